/*
 * Marker with no methods; bounds the view type presenters accept.
 */
package com.dalvenex.zoom.ui.base;

public interface MvpView {
}
