package com.dalvenex.zoom.ui.schedule;

import java.util.List;

/**
 * Forwards each emitted list to PartnerActivity.access$1000 and holds the activity by strong
 * reference.
 */
final class PartnerListConsumer implements rx.c.b_2<List> {
  private final PartnerActivity activity;

  private PartnerListConsumer(PartnerActivity activity) {
    this.activity = activity;
  }

  public static rx.c.b_2<List> create(PartnerActivity activity) {
    return new PartnerListConsumer(activity);
  }

  @Override
  public void call(List partnerItems) {
    PartnerActivity.access$1000(activity, partnerItems);
  }
}
