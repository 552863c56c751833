/*
 * Callbacks the profile-edit presenter uses to prefill the name and report the saving, success and
 * failure states.
 */
package com.dalvenex.zoom.ui.settings;

import com.dalvenex.zoom.data.model.UserProfile;
import com.dalvenex.zoom.ui.base.MvpView;

public interface UpdateProfileView extends MvpView{
    void showProfile(UserProfile profileResp);

    void onSaveSucceed(String value);
    void onSaveFailed(String e);

    void showSavingDialog();
}
