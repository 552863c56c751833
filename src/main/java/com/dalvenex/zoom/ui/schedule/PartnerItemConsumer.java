package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.ui.modal.item.PartnerItem;

/**
 * Forwards each item to PartnerActivity.access$1100. The activity stays referenced for as long as
 * this consumer is held.
 */
final class PartnerItemConsumer implements rx.c.b_2<PartnerItem> {
  private final PartnerActivity activity;

  private PartnerItemConsumer(PartnerActivity activity) {
    this.activity = activity;
  }

  public static rx.c.b_2<PartnerItem> create(PartnerActivity activity) {
    return new PartnerItemConsumer(activity);
  }

  @Override
  public void call(PartnerItem partnerItem) {
    PartnerActivity.access$1100(this.activity, partnerItem);
  }
}
