package com.elrefen.common.imageloader.interfaces;

/** The order in which waiting image loads run: HIGH before NORMAL before LOW. */
public enum Priority {
    HIGH, NORMAL, LOW
}
