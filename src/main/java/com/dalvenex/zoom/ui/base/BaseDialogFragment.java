/*
 * Base for dialog fragments hosted by a BaseActivity: it shows an untitled, full-width, centered
 * dialog on a transparent window, and forwards the injector and dialog helpers to the host
 * activity. The dialog slot belongs to the activity, so dismissDialog here clears whatever dialog
 * the activity holds.
 */
package com.dalvenex.zoom.ui.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvenex.zoom.di.ViewInjector;

public abstract class BaseDialogFragment extends android.support.v4.app.DialogFragment {

    @Override
    public void onDestroyView() {
        dismissDialog();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Layout is reapplied on each resume: full width, height wrapping the content, centered,
        // with a transparent window background.
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        super.onResume();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Window features must be requested before content is set, which is why the title is
        // removed here and not in onResume.
        final android.app.Dialog dialog = super.onCreateDialog(savedInstanceState);

        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    public BaseActivity getBaseActivity() {
        // A host that is not a BaseActivity throws WrongActivityException, and so does no host at
        // all, since null fails instanceof.
        if (!(getActivity() instanceof BaseActivity)) {
            throw new WrongActivityException();
        }

        return (BaseActivity) getActivity();
    }

    public ViewInjector getActivityComponent() {
        return getBaseActivity().getActivityComponent();
    }

    public void setDialog(MaterialDialog dialog) {
        getBaseActivity().setDialog(dialog);
    }

    public void dismissDialog() {
        getBaseActivity().dismissDialog();
    }

    public MaterialDialog.Builder createDialogBuilderWithClose() {
        return getBaseActivity().createDialogBuilderWithClose();
    }

    public MaterialDialog.Builder createNonCancelableDialogBuilder() {
        return getBaseActivity().createNonCancelableDialogBuilder();
    }

    private static class WrongActivityException extends RuntimeException {
        WrongActivityException() {
            super("This activity should extend BaseActivity");
        }
    }
}
