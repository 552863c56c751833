/*
 * Holds one shared rxbus Queue key typed to carry TabKey objects.
 */
package com.dalvenex.zoom.ui.main.tabs;

import net.jokubasdargis.rxbus.Queue;

public class TabKey {

  public static final Queue<TabKey> KEY = Queue.of(TabKey.class).build();

}
