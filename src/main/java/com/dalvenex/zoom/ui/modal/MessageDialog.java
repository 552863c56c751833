/*
 * Shows a dialog whose title and message come from the fragment's "TITLE" and "MESSAGE" argument
 * strings, and closes it when the done button is tapped.
 */
package com.dalvenex.zoom.ui.modal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.base.BaseDialogFragment;

public class MessageDialog extends BaseDialogFragment {

  @BindView(R.id.text_title) TextView mTextTitle;
  @BindView(R.id.text_message) TextView mTextMessage;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.modal_message, container);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding must run before the text is set, since it fills both TextView fields, which are null
    // until then.
    ButterKnife.bind(this, view);

    mTextTitle.setText(getArguments().getString("TITLE"));
    mTextMessage.setText(getArguments().getString("MESSAGE"));
  }

  @OnClick(R.id.button_done)
  public void onClickButtonDone() {
    com.orhanobut.logger.Logger.d("GOT IT");
    dismiss();
  }
}
