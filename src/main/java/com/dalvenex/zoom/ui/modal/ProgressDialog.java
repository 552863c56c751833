/*
 * Shows a modal with a title, an optional message and a spinning progress bar, with the text taken
 * from the fragment's "TITLE" and "MESSAGE" arguments once the view exists.
 */
package com.dalvenex.zoom.ui.modal;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.base.BaseDialogFragment;

public class ProgressDialog extends BaseDialogFragment {

  @BindView(R.id.text_title) TextView mTextTitle;
  @BindView(R.id.text_message) TextView mTextMessage;
  @BindView(R.id.progress_bar) ProgressBar mProgressBar;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.modal_progress, container);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);

    mTextTitle.setText(getArguments().getString("TITLE"));

    mTextMessage.setText(getArguments().getString("MESSAGE"));

    // Checks the text the view now holds, so both a missing and an empty "MESSAGE" argument hide
    // the line entirely instead of leaving a blank gap.
    if (TextUtils.isEmpty(mTextMessage.getText())) {
      mTextMessage.setVisibility(View.GONE);
    }

    // SRC_IN recolours the spinner's indeterminate drawable with the accent colour while keeping
    // its shape.
    mProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.accent2), PorterDuff.Mode.SRC_IN);
  }
}
