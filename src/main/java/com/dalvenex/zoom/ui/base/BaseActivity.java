/*
 * Gives every screen a shared base: the context is wrapped with Calligraphy, one ViewInjector is
 * built lazily from the application's AppComponent, and at most one MaterialDialog is held at a
 * time. The dialog builders share a dark theme and the primary widget color, and fragments reach
 * all of this through getBaseActivity.
 */
package com.dalvenex.zoom.ui.base;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ZoomApplication;
import com.dalvenex.zoom.di.AppComponent;
import com.dalvenex.zoom.di.UiComponentImpl;
import com.dalvenex.zoom.di.ViewInjector;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends com.trello.rxlifecycle.components.support.RxAppCompatActivity {

    private ViewInjector activityComponent;
    private MaterialDialog dialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Done in attachBaseContext so every later inflation goes through the wrapped context.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }

    public ViewInjector getActivityComponent() {
        // Built on the first request and cached, so the activity and all its fragments share one
        // component.
        if(activityComponent == null) {
            AppComponent appComponent = ZoomApplication.from(this).getAppComponent();
            activityComponent = UiComponentImpl.builder()
                    .appComponent(appComponent)
                    .build();
        }
        return activityComponent;
    }

    public void setDialog(MaterialDialog dialog) {
        // Any held dialog is dismissed first; passing null just clears the slot.
        dismissDialog();
        this.dialog = dialog;
    }

    public void dismissDialog() {
        if(dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public MaterialDialog.Builder createDialogBuilder() {
        return new MaterialDialog.Builder(this)
                .theme(Theme.DARK)
                .widgetColorRes(R.color.primary);
    }

    public MaterialDialog.Builder createDialogBuilderWithClose() {
        return createDialogBuilder()
                .positiveText("CLOSE");
    }

    public MaterialDialog.Builder createNonCancelableDialogBuilder() {
        return createDialogBuilder()
                .progress(true, 0)
                .cancelable(false);
    }
}
