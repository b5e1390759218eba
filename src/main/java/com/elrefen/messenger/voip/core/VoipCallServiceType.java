package com.elrefen.messenger.voip.core;

/**
 * How a call is carried: bridged to the phone network, app to app, or chosen automatically.
 */
public enum VoipCallServiceType {
    BRIDGING,
    APP2APP,
    AUTO
}
