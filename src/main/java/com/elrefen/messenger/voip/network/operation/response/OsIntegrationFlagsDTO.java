package com.elrefen.messenger.voip.network.operation.response;

/**
 * The OS integration section of the VoIP flags: how the app takes part in the phone's own calls.
 */
public final class OsIntegrationFlagsDTO {

    public enum Scenario {
        NONE,
        INTENTS
    }

    public Scenario scenario;
}
