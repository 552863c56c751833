package com.dalvenex.zoom.ui.bookings.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.a.f.c_2;

/**
 * Holds no state, so one shared instance serves every BookingItem row.
 */
final class ViewHolderCreator implements c_2 {
	private static final ViewHolderCreator INSTANCE = new ViewHolderCreator();

	private ViewHolderCreator() {
	}

	public static c_2 getInstance() {
		return INSTANCE;
	}

	@Override
	public RecyclerView.ViewHolder a(View v) {
		return new BookingItem.ViewHolder(v);
	}
}
