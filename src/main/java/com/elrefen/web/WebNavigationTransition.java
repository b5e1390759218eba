package com.elrefen.web;

/** How a web section opens a URL (KeepOnSameWindowTransition's two kinds: the page stays in its window). */
public enum WebNavigationTransition {
    KEEP_ON_SAME_WINDOW,
    KEEP_ON_SAME_WINDOW_AND_CLEAR_HISTORY
}
