/*
 * Creates BookingItem holders for FastAdapter from one shared instance; the private constructor
 * keeps other instances from being made.
 */
package com.dalvenex.zoom.ui.bookings.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.utils.ViewHolderFactory;

final class ViewHolderCreator implements ViewHolderFactory {
	private static final ViewHolderCreator INSTANCE = new ViewHolderCreator();

	private ViewHolderCreator() {
	}

	public static ViewHolderFactory getInstance() {
		return INSTANCE;
	}

	@Override
	public RecyclerView.ViewHolder create(View v) {
		return new BookingItem.ViewHolder(v);
	}
}
