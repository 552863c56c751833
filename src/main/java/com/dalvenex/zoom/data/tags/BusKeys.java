/*
 * Declares one shared bus queue, keyed by the BusKeys class.
 */
package com.dalvenex.zoom.data.tags;

import net.jokubasdargis.rxbus.Queue;

public class BusKeys {
    public static final Queue<BusKeys> busKey = Queue.of(BusKeys.class).build();
}
