package com.dalvenex.zoom.ui.dashboard;

import com.dalvenex.zoom.data.model.ItemBatch;
import com.dalvenex.zoom.ui.base.MvpView;

/**
 * The dashboard presenter drives this view. Position, color and badge take a boxed Integer, so
 * implementations may receive null.
 */
public interface DashboardView extends MvpView {

    void showLoading();

    void hideLoading();

    void showError(String message);

    void showMessage(String message);

    void showEmptyState();

    void hideEmptyState();

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showPosition(Integer position);

    void showColor(Integer color);

    void showProfile(ItemBatch profile);

    void showBadge(Integer count);
}
