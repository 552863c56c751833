package com.dalvenex.zoom.ui.modal.state;

import d.a.a.d_2;

/**
 * Carries no data; only its TYPE constant, built once when the class loads.
 */
public class Marker {
    public static final d_2<Marker> TYPE = d_2.a(Marker.class).a();
}
