package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.ui.modal.item.PartnerItem;

/**
 * Stateless, so one shared instance serves every caller. Each call forwards the item to
 * PartnerActivity.toRemark.
 */
final class PartnerItemMapper implements rx.functions.Func1<PartnerItem, Object> {
  private static final PartnerItemMapper INSTANCE = new PartnerItemMapper();

  private PartnerItemMapper() {
  }

  public static rx.functions.Func1<PartnerItem, Object> getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(PartnerItem partnerItem) {
    return PartnerActivity.toRemark(partnerItem);
  }
}
