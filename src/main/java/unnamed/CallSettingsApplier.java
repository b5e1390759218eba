/*
 * Copies a fetched VoipCallConfig into the app's stored VoipSettings. When onDone receives a
 * config and a current user is present, it writes the quality limits and codec choices into the
 * quality section and the network test parameters into the connection section. It also sets the
 * updateRequired flag, then stores the settings object back through setCallSettings. With no
 * current user, nothing is written.
 */
package unnamed;

import com.elrefen.messenger.voip.core.constants.AudioCodec;

public final class CallSettingsApplier implements SoundsAndFiltersListener {
    private final AppContext callConfig;
    private final AppPreferences session;

    public CallSettingsApplier(AppContext callConfig, AppPreferences session) {
        this.callConfig = callConfig;
        this.session = session;
    }

    @Override
    public final void onDone(VoipCallConfig arg) {
        VoipCallConfig voipCallConfig = (VoipCallConfig) arg;
        // Without a signed-in user there are no per-user settings to update, so the whole config
        // is dropped.
        if (!session.getCurrentUser().isPresent()) {
            return;
        }
        VoipSettings callSettings = callConfig.getCallSettings();
        VoipQualityConfig qualityConfig = callSettings.qualityConfig;
        ConnectionSettings connectionSettings = callSettings.connectionSettings;

        // The limits are copied field by field, so the stored values always match the latest
        // fetched config.
        qualityConfig.maxJitter = voipCallConfig.jitterMs;
        qualityConfig.maxRtt = voipCallConfig.roundTripTimeMs;
        qualityConfig.minRecvPacketsToStart = voipCallConfig.minRecvPacketsToStart;
        qualityConfig.maxPacketLoss = voipCallConfig.packetLossAverage;
        qualityConfig.timePeriodMs = voipCallConfig.timePeriodMs;
        qualityConfig.statsWindowSize = voipCallConfig.statsWindowSize;

        // A codec name that yields null leaves the current preferred codec as it is.
        AudioCodec audioCodec = AudioCodec.fromCodecName(voipCallConfig.androidCodec);
        // isPreferredAudioCodecForced blocks server-driven changes, so a locally forced codec is
        // never overwritten.
        if (!qualityConfig.isPreferredAudioCodecForced && audioCodec != null) {
            qualityConfig.preferredAudioCodec = audioCodec;
        }

        // The same forced flag also guards the fallback codec, so forcing the preferred codec
        // freezes both choices.
        AudioCodec bridgingCodec = AudioCodec.fromCodecName(voipCallConfig.androidBridgingCodec);
        if (!qualityConfig.isPreferredAudioCodecForced && bridgingCodec != null) {
            qualityConfig.fallbackAudioCodec = bridgingCodec;
        }

        // Sets the flag from the config on every call, so a false value clears an earlier true
        // one.
        callSettings.updateRequired = voipCallConfig.updateRequired;

        // These are the settings that ConnectionTask later reads: the remote host and port, the
        // sample window and the good/acceptable thresholds.
        QualityTestConfig dtoSettings = voipCallConfig.networkQualityTest;
        connectionSettings.localPort = dtoSettings.localPort;
        connectionSettings.remoteHost = dtoSettings.remoteHost;
        connectionSettings.remotePort = dtoSettings.remotePort;
        connectionSettings.sampleWindow = dtoSettings.sampleWindow;
        connectionSettings.goodLatencyMs = dtoSettings.goodLatencyMs;
        connectionSettings.acceptableLatencyMs = dtoSettings.acceptableLatencyMs;
        connectionSettings.goodJitterMs = dtoSettings.goodJitterMs;
        connectionSettings.acceptableJitterMs = dtoSettings.acceptableJitterMs;
        connectionSettings.goodPacketLoss = dtoSettings.goodPacketLoss;
        connectionSettings.acceptablePacketLoss = dtoSettings.acceptablePacketLoss;
        connectionSettings.maxBitrate = dtoSettings.maxBitrate;
        connectionSettings.minBitrate = dtoSettings.minBitrate;

        // The edited object is written back through the setter, so the change goes through the
        // config holder's own storage path.
        callConfig.setCallSettings(callSettings);
    }
}
