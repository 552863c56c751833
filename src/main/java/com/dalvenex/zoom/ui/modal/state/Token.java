package com.dalvenex.zoom.ui.modal.state;

import net.jokubasdargis.rxbus.Queue;

/**
 * Data-free type; its only member is the static TYPE built at class load.
 */
public class Token {
    public static final Queue<Token> TYPE = Queue.of(Token.class).build();
}
