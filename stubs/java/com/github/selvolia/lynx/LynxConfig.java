// Missing piece of the Lynx log viewer (com.github.selvolia.lynx, a renamed copy partly in the tree,
// with its model under `unnamed`; not served by any registry), written from its callers.
package com.github.selvolia.lynx;

import java.io.Serializable;

/** What the log viewer shows: how many traces at most, and the text that they must hold. */
public class LynxConfig implements Serializable {
    private int maxNumberOfTracesToShow = 2500;
    private String filter = "";

    public LynxConfig setMaxNumberOfTracesToShow(int maxNumberOfTracesToShow) {
        this.maxNumberOfTracesToShow = maxNumberOfTracesToShow;
        return this;
    }

    public LynxConfig setFilter(String filter) {
        this.filter = filter;
        return this;
    }

    public int getMaxNumberOfTracesToShow() {
        return maxNumberOfTracesToShow;
    }

    public String getFilter() {
        return filter;
    }
}
