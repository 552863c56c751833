/*
 * Graph interface that exposes the account repository and the bus wrapper, and fills
 * ZoomApplication's injected fields.
 */
package com.dalvenex.zoom.di;

import com.dalvenex.zoom.ZoomApplication;
import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.RxBusWrapper;

public interface AppComponent {

    AccountRepository getDataManager();

    RxBusWrapper getRxBusWrapper();

    ZoomApplication inject(ZoomApplication application);

}
