/*
 * Static entry point that hands callers a new ModelAdapterFactory as a Gson TypeAdapterFactory.
 */
package com.dalvenex.zoom.data.adapters;

import com.google.gson.TypeAdapterFactory;

public abstract class BaseAdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory createFactory() {
        return new ModelAdapterFactory();
    }
}
