package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Province;

/**
 * Stateless shared instance; both arguments must be Province or the casts throw ClassCastException.
 */
final class AddressCombiner implements rx.functions.Func2 {
  private static final AddressCombiner INSTANCE = new AddressCombiner();

  private AddressCombiner() {
  }

  public static rx.functions.Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object first, Object second) {
    return ((Province) first).name().compareTo(((Province) second).name());
  }
}
