/*
 * Pull-to-refresh handler for SelectActivity that reloads whichever list the activity's mode field
 * selects by calling the matching AddressPresenter load method.
 */
package com.dalvenex.zoom.ui.modal;

import android.support.v4.widget.SwipeRefreshLayout;

final class SelectActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final SelectActivity activity;

  private SelectActivityRefreshListener(SelectActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(SelectActivity activity) {
    return new SelectActivityRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    // Mode 0 reloads e-mails, 1 mobiles, 2 addresses and 3 banks; any other value falls through
    // the switch and starts no request.
    switch (activity.mode) {
      case 0:
        activity.presenter.loadEmails();
        break;
      case 1:
        activity.presenter.loadMobiles();
        break;
      case 2:
        activity.presenter.loadAddresses();
        break;
      case 3:
        activity.presenter.loadBanks();
        break;
    }
  }
}
