package com.elrefen.messenger.voip.network.operation.response;

/**
 * The app config's "voipDisableConfig" section (ApplicationConfig), as SessionConfigUpdater hands it
 * to FeatureConfiguration; nothing reads its contents yet.
 */
public class VoipDisableConfig {
}
