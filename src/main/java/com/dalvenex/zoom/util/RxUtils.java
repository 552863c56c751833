package com.dalvenex.zoom.util;

import java.util.List;

import rx.Observable;
import rx.k;

public class RxUtils {
  /**
   * Null or already unsubscribed input is ignored, so this can be called repeatedly.
   */
  public static void unsubscribe(k subscription) {
    if (subscription != null && !subscription.isUnsubscribed())
      subscription.unsubscribe();
  }

  /**
  * Returns the shared transformer that maps an observable to a list of items.
  */
  public static <T> Observable.Transformer<T, List<com.mikepenz.a.h>> mapToItemList() {
    return ItemListMapper.getInstance();
  }
}
