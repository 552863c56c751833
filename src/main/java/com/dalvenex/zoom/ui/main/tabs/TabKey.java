package com.dalvenex.zoom.ui.main.tabs;

import d.a.a.d_2;

/**
 * Shared key for TabKey, created once when the class loads.
 */
public class TabKey {

  public static final d_2<TabKey> KEY = d_2.a(TabKey.class).a();

}
