package com.elrefen.messenger.voip.network.operation.response;

/**
 * The app config's "voipDisableConfig" section (ApplicationConfig); the feature configuration
 * keeps it as set. No caller reads a field of it yet.
 */
public class VoipDisableConfig {
}
