package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.ui.modal.item.PartnerItem;

/**
 * Forwards each item to PartnerActivity.onLastItem. The activity stays referenced for as long as
 * this consumer is held.
 */
final class PartnerItemConsumer implements rx.functions.Action1<PartnerItem> {
  private final PartnerActivity activity;

  private PartnerItemConsumer(PartnerActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1<PartnerItem> create(PartnerActivity activity) {
    return new PartnerItemConsumer(activity);
  }

  @Override
  public void call(PartnerItem partnerItem) {
    PartnerActivity.onLastItem(this.activity, partnerItem);
  }
}
