package com.elrefen.commons.util.persistence;

/** A stored value that was asked for is absent. */
public class ValueNotFound extends Exception {
    public ValueNotFound() {
    }
}
