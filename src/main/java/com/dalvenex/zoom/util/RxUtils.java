package com.dalvenex.zoom.util;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public class RxUtils {
  /**
   * Null or already unsubscribed input is ignored, so this can be called repeatedly.
   */
  public static void unsubscribe(Subscription subscription) {
    if (subscription != null && !subscription.isUnsubscribed())
      subscription.unsubscribe();
  }

  /**
  * Returns the shared transformer that maps an observable to a list of items.
  */
  public static <T> Observable.Transformer<T, List<com.mikepenz.fastadapter.IItem>> mapToItemList() {
    return ItemListMapper.getInstance();
  }
}
