package com.dalvenex.zoom.ui.modal.state;

import d.a.a.d_2;

/**
 * Data-free type; its only member is the static TYPE built at class load.
 */
public class Token {
    public static final d_2<Token> TYPE = d_2.a(Token.class).a();
}
