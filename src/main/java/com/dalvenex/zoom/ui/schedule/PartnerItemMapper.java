package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.ui.modal.item.PartnerItem;

/**
 * Stateless, so one shared instance serves every caller. Each call forwards the item to
 * PartnerActivity.access$900.
 */
final class PartnerItemMapper implements rx.c.d_2<PartnerItem, Object> {
  private static final PartnerItemMapper INSTANCE = new PartnerItemMapper();

  private PartnerItemMapper() {
  }

  public static rx.c.d_2<PartnerItem, Object> getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(PartnerItem partnerItem) {
    return PartnerActivity.access$900(partnerItem);
  }
}
