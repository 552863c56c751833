/*
 * Screen for editing the user's name. After injection it builds its presenter, prefills the name
 * field from the cached profile and sends a ProfileUpdateRequest when Done is tapped. The
 * presenter answers through the UpdateProfileView callbacks. A save dialog is shown first, then a
 * success or failure dialog. On success the activity posts a ProfileUpdatedEvent on the bus and
 * finishes once the success dialog is dismissed.
 */
package com.dalvenex.zoom.ui.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.UserProfile;
import com.dalvenex.zoom.data.remote.model.ProfileUpdateRequest;
import com.dalvenex.zoom.ui.base.MvpActivity;
import com.dalvenex.zoom.ui.modal.state.ProfileUpdatedEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UpdateProfileActivity extends MvpActivity<UpdateProfileView, UpdateProfilePresenter> implements UpdateProfileView {
    @Inject
    UpdateProfilePresenter presenter;

    @Inject
    RxBusWrapper eventBus;

    @BindView(R.id.nav_title) TextView mNavTitle;
    @BindView(R.id.text_name) TextView mTextName;

    private List<String> accountTypes;

    public static Intent createIntent(Context context) {
        return new Intent(context, UpdateProfileActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_profile;
    }

    @Override
    protected UpdateProfileView getMvpView() {
        return this;
    }

    @Override
    protected UpdateProfilePresenter createPresenter() {
        // Returns the injected field, so injectDependencies must have run before MvpActivity asks
        // for the presenter, or this returns null.
        return presenter;
    }

    @Override
    protected void injectDependencies() {
        // Fills presenter and eventBus on this activity through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected void setupViews() {
        // This goes through the overridden setTitle below, so mNavTitle must already be bound
        // here.
        setTitle(R.string.title_update_profile);
        accountTypes = new ArrayList<>();
        accountTypes.add("Savings");
        accountTypes.add("Current");
    }

    @Override
    protected void setupListeners() {
        // Prefills the name field from the profile the repository has cached, with no network
        // call.
        presenter.loadProfile();
    }

    /**
     * Keeps the custom navigation bar title in step with the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mNavTitle.setText(title);
    }

    @OnClick(R.id.nav_menu_back)
    public void onClickNavMenuBack() {
        onBackPressed();
    }

    @OnClick(R.id.nav_menu_done)
    public void onClickNavMenuDone() {
        // Only the name is sent. Its text is read as typed, with no trimming and no empty check
        // before the request.
        ProfileUpdateRequest newData = ProfileUpdateRequest
                .builder()
                .name(mTextName.getText().toString())
                .build();
        presenter.updateProfile(newData);
    }

    @Override
    public void showSavingDialog() {
        // The saving dialog cannot be cancelled. setDialog receives the dialog the presenter's
        // next callback replaces.
        setDialog(createNonCancelableDialogBuilder()
                .title("Saving")
                .content("Please wait...")
                .show()
        );
    }

    @Override
    public void onSaveSucceed(String message) {
        // This is posted before the dialog is shown, so listeners for ProfileUpdatedEvent.TYPE can react
        // while this screen is still open.
        eventBus.post(ProfileUpdatedEvent.TYPE, new ProfileUpdatedEvent());
        setDialog(createDialogBuilderWithClose()
                .title("Save succeed")
                .content(message)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        // The screen closes only after the user dismisses the success dialog.
                        finish();
                    }
                })
                .show()
        );
    }

    /**
     * The dialog can be closed, and the activity stays open so the user can edit and retry.
     */
    @Override
    public void onSaveFailed(String message) {
        setDialog(createDialogBuilderWithClose()
                .title("Save failed")
                .content(message)
                .show()
        );
    }

    @Override
    public void showProfile(final UserProfile profile) {
        // Shows fullName(). The profile is assumed non-null.
        mTextName.setText(profile.fullName());
    }
}
