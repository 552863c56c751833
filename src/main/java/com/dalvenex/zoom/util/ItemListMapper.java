/*
 * Casts each emitted item to IItem and collects all of them into one list, emitted when the source
 * completes. A single stateless instance serves every caller.
 */
package com.dalvenex.zoom.util;

import rx.Observable;

final class ItemListMapper implements Observable.Transformer {
  private static final ItemListMapper instance = new ItemListMapper();

  private ItemListMapper() {}

  public static Observable.Transformer getInstance() {
    return instance;
  }

  @Override
  public Object call(Object sourceObservable) {
    final Observable observable = (Observable) sourceObservable;
    return observable.cast(com.mikepenz.fastadapter.IItem.class).toList();
  }
}
