package com.elrefen.messenger.pendingtasks.domain;

/** The screen that asks for pending tasks, so that each task decides whether it shows there. */
public enum ScreenContext {
    MAIN,
    MAIN_WITH_RECENT,
    PIN_FINGERPRINT
}
