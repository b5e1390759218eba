package com.elrefen.web.domain;

import java.util.ArrayList;
import java.util.Set;

import unnamed.Pair;

/** Each navigation mode with the url patterns it applies to, in the order they are tried. */
public final class WebNavigationModesPatterns extends ArrayList<Pair<WebNavigationMode, Set<String>>> {

    public WebNavigationModesPatterns copy() {
        WebNavigationModesPatterns copy = new WebNavigationModesPatterns();
        copy.addAll(this);
        return copy;
    }
}
