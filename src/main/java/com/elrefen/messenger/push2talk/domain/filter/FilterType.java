package com.elrefen.messenger.push2talk.domain.filter;

/** The kinds of voice filter, under the names the server and the items use. */
public enum FilterType {
    none, pitch
}
