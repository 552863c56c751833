/*
 * Wraps BusHelper: observe moves delivery to the Android main thread with observeOn, and post
 * forwards each event to the bus directly.
 */
package com.dalvenex.zoom.data;

import com.dalvenex.zoom.data.helper.BusHelper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class RxBusWrapper {
    private final BusHelper bus;

    public RxBusWrapper(BusHelper bus) {
        this.bus = bus;
    }

    public <T> Observable<T> observe(net.jokubasdargis.rxbus.Queue<T> key){
        return bus.observe(key).observeOn(AndroidSchedulers.mainThread());
    }

    public <T> void post(net.jokubasdargis.rxbus.Queue<T> key, T event){
        bus.post(key, event);
    }
}
