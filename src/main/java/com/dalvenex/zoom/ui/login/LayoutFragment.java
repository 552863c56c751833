/*
 * Shows a single layout resource chosen by the caller. newInstance stores its id in the argument
 * bundle, onCreate reads it back, and onCreateView then inflates it.
 */
package com.dalvenex.zoom.ui.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutFragment extends Fragment {
	private int layoutRes;

	public static LayoutFragment newInstance(int layoutRes) {
		Bundle args = new Bundle();
		args.putInt("LAYOUT", layoutRes);

		LayoutFragment fragment = new LayoutFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Requires creation through newInstance, because getArguments returns null for a fragment
		// given no arguments, and that would throw here.
		layoutRes = getArguments().getInt("LAYOUT");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(layoutRes, container, false);
	}
}
