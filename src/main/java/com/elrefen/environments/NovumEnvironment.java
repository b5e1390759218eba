package com.elrefen.environments;

/** The server environment the app talks to; the app ships on LIVE. */
public enum NovumEnvironment {
    LIVE
}
