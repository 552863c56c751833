/*
 * Dialog fragment with two password fields. The right button sends both texts to the presenter,
 * and the left button dismisses the fragment. The presenter reports back through showLoading,
 * showSuccess and showFailure, and each of them passes a new dialog to setDialog. Closing the
 * success dialog also dismisses this fragment, while the failure dialog leaves it open. Builder
 * creates the fragment with an empty argument Bundle and can show it under a fixed tag.
 */
package com.dalvenex.zoom.ui.modal;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.ui.base.MvpDialogFragment;
import com.dalvenex.zoom.ui.base.MvpView;

import javax.inject.Inject;

public class UpdatePasswordDialog extends MvpDialogFragment<UpdatePasswordView, UpdatePasswordPresenter> implements UpdatePasswordView {

    @BindView(R.id.text_password_1)
    TextView mTextPassword1;
    @BindView(R.id.text_password_2)
    TextView mTextPassword2;

    @Inject
    UpdatePasswordPresenter presenter;

    @Inject
    RxBusWrapper dataManager;

    @OnClick(R.id.button_left)
    public void onClickButtonLeft() {
        dismiss();
    }

    @OnClick(R.id.button_right)
    public void onClickButtonRight() {
        // Both raw field texts are passed unchanged; nothing is checked here.
        presenter.updatePassword(
                mTextPassword1.getText().toString(), mTextPassword2.getText().toString());
    }

    @Override
    protected UpdatePasswordPresenter createPresenter() {
        return providePresenter();
    }

    @Override
    protected UpdatePasswordView getMvpView() {
        return getViewInterface();
    }

    @Override
    public void showLoading() {
        // Shown when the save starts; the success or failure dialog is the next one passed to
        // setDialog.
        setDialog(createNonCancelableDialogBuilder()
                .title("Saving")
                .content("Please wait...")
                .show());
    }

    @Override
    public void showSuccess(String message) {
        setDialog(createDialogBuilderWithClose()
                .title("Save successful")
                .content(message)
                .dismissListener(UpdatePasswordDismissListener.create(this))
                .show());
    }

    /**
     * Called through UpdatePasswordDismissListener; the DialogInterface argument is not used.
     */
    static void onDismiss(UpdatePasswordDialog dialog, DialogInterface dialogInterface) {
        // Closing the success message closes the password dialog with it.
        dialog.dismiss();
    }

    @Override
    public void showFailure(String message) {
        // No dismiss listener is set here, so the password fields stay open for another try.
        setDialog(createDialogBuilderWithClose()
                .title("Save failed")
                .content(message)
                .show());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.modal_reset;
    }

    /**
     * Returns the injected field, which is null until injectDependencies runs.
     */
    protected UpdatePasswordPresenter providePresenter() {
        return presenter;
    }

    protected UpdatePasswordView getViewInterface() {
        return this;
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void setupListeners() {

    }

    /**
     * Creates the fragment and can show it through the given FragmentManager.
     */
    public static class Builder {
        private final android.support.v4.app.FragmentManager fragmentManager;
        /**
         * No setter writes to it, so every fragment built here gets an empty argument Bundle.
         */
        private final Bundle args;

        public Builder(android.support.v4.app.FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            this.args = new Bundle();
        }

        public UpdatePasswordDialog build() {
            final UpdatePasswordDialog fragment = new UpdatePasswordDialog();
            fragment.setArguments(args);
            return fragment;
        }

        public UpdatePasswordDialog show() {
            final UpdatePasswordDialog fragment = build();
            // The tag "UPDATE_PASSWORD_DIALOG" lets this fragment be found again through the
            // FragmentManager.
            fragment.show(fragmentManager, "UPDATE_PASSWORD_DIALOG");
            return fragment;
        }
    }
}
