/*
 * Dagger members injector that sets only the dataManager field of a SelectProvinceActivity, asking
 * the provider on each injectMembers call; a null target throws NullPointerException first.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.RxBusWrapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectProvinceActivityInjector implements MembersInjector<SelectProvinceActivity> {

    private final Provider<RxBusWrapper> dataProvider;

    public SelectProvinceActivityInjector(Provider<RxBusWrapper> dataProvider) {
        // This assert runs only when assertions are enabled.
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static MembersInjector<SelectProvinceActivity> create(Provider<RxBusWrapper> dataProvider) {
        return new SelectProvinceActivityInjector(dataProvider);
    }

    @Override
    public void injectMembers(SelectProvinceActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataManager = dataProvider.get();
    }
}
