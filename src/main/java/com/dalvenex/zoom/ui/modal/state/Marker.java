package com.dalvenex.zoom.ui.modal.state;

import net.jokubasdargis.rxbus.Queue;

/**
 * Carries no data; only its TYPE constant, built once when the class loads.
 */
public class Marker {
    public static final Queue<Marker> TYPE = Queue.of(Marker.class).build();
}
