package com.elrefen.messenger.voip.feature.osintegration.ui.view;

/**
 * The ways the outgoing call chooser offers to place a call the phone was about to make: through
 * the app (Voz Digital) or on the phone's own line.
 */
public final class AlertCallPreferences {

    public enum Type {
        VOZ_DIGITAL_CALL,
        GSM_CALL
    }
}
