/*
 * Base for RxLifecycle fragments hosted by a BaseActivity: the injector and dialog helpers are
 * forwarded to the host, and the dialog the host holds is dismissed when this fragment's view is
 * destroyed.
 */
package com.dalvenex.zoom.ui.base;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvenex.zoom.di.ViewInjector;

public abstract class BaseRxFragment extends com.trello.rxlifecycle.components.support.RxFragment {

    @Override
    public void onDestroyView() {
        dismissDialog();
        super.onDestroyView();
    }

    public BaseActivity getBaseActivity() {
        // Also throws when detached, since getActivity is then null and fails instanceof.
        if (!(getActivity() instanceof BaseActivity)) {
            throw new WrongActivityException();
        }

        return (BaseActivity) getActivity();
    }

    /**
     * Streams composed with this stop at DESTROY_VIEW, so subscriptions made while a view exists
     * end with that view rather than with the fragment.
     */
    public final <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindUntilDestroyView() {
        return bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW);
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

    public MaterialDialog.Builder createDialogBuilder() {
        return getBaseActivity().createDialogBuilder();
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
