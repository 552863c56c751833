package com.dalvenex.zoom.ui.schedule;

import java.util.List;

/**
 * Forwards each emitted list to PartnerActivity.onPartnersCollected and holds the activity by strong
 * reference.
 */
final class PartnerListConsumer implements rx.functions.Action1<List> {
  private final PartnerActivity activity;

  private PartnerListConsumer(PartnerActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1<List> create(PartnerActivity activity) {
    return new PartnerListConsumer(activity);
  }

  @Override
  public void call(List partnerItems) {
    PartnerActivity.onPartnersCollected(activity, partnerItems);
  }
}
