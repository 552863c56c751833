package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.TimestampedName;

final class CityCombiner implements rx.c.e_2 {
  private static final CityCombiner INSTANCE = new CityCombiner();

  private CityCombiner() {
  }

  public static rx.c.e_2 getInstance() {
    return INSTANCE;
  }

  /**
   * Stateless shared instance; both arguments must be TimestampedName or the casts throw.
   */
  @Override
  public Object b(Object a1, Object a2) {
    return SelectCityActivity.access$1100((TimestampedName) a1, (TimestampedName) a2);
  }
}
