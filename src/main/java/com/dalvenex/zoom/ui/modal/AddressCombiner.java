package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Setting;

/**
 * Stateless shared instance; both arguments must be Setting or the casts throw ClassCastException.
 */
final class AddressCombiner implements rx.c.e_2 {
  private static final AddressCombiner INSTANCE = new AddressCombiner();

  private AddressCombiner() {
  }

  public static rx.c.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object b(Object a1, Object a2) {
    return AddAddressActivity.access$1000((Setting) a1, (Setting) a2);
  }
}
