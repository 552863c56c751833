/*
 * Loads the cities of one province for a CityView. loadCities asks the repository for that
 * province id, passes the stream through the base presenter's two transformers, and routes success
 * and failure to the city actions.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.ui.base.RxPresenter;

public class CityPresenter extends RxPresenter<CityView> {

  private final AccountRepository api;

  public CityPresenter(AccountRepository api) {
    this.api = api;
  }

  public void loadCities(int provinceId) {
    api.getCities(provinceId)
        .compose(bindUntilDetach())
        .compose(lifecycleTransformer())
        .subscribe(
            CityLoadSuccessAction.create(this),
            CityLoadErrorAction.create(this)
        );
  }

}
