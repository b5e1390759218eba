/*
 * Holds call quality thresholds, codec choices and switches for each audio processing option.
 * Thresholds and codecs are public mutable fields with defaults, while audio options are seeded in
 * the constructor: standard processing on, experimental variants off.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.voip.core.constants.AudioCodec;
import com.elrefen.messenger.voip.core.constants.AudioOption;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.HashMap;
import java.util.Map;

public final class VoipQualityConfig {

  private static final AudioCodec DEFAULT_AUDIO_CODEC = AudioCodec.OPUS_8000_CBR_NOFEC;
  private final TweakPreferences remoteConfig;

  public VoipQualityConfig(TweakPreferences remoteConfig) {
    this.remoteConfig = remoteConfig;

    // audio options
    audioOptions.put(AudioOption.ECHO_CANCELLATION, true);
    audioOptions.put(AudioOption.AUTO_GAIN_CONTROL, true);
    audioOptions.put(AudioOption.NOISE_SUPRESSION, true);
    audioOptions.put(AudioOption.HIGHPASS_FILTER, true);

    // Experimental audio options
    audioOptions.put(AudioOption.EXPERIMENTAL_AGC, false);
    audioOptions.put(AudioOption.EXPERIMENTAL_EC, false);
    audioOptions.put(AudioOption.EXPERIMENTAL_NS, false);
  }

  public int minRecvPacketsToStart = 3;
  public int maxJitter = 35;
  public double maxPacketLoss = 0.05;
  public int maxRtt = 350;
  public int timePeriodMs = 1000;
  public int statsWindowSize = 5;
  public AudioCodec preferredAudioCodec = DEFAULT_AUDIO_CODEC;
  public AudioCodec fallbackAudioCodec = DEFAULT_AUDIO_CODEC;
  /**
   * This field is declared below the constructor but initialized before its body runs, because
   * Java runs field initializers first, so the puts above find a ready map.
   */
  private Map<AudioOption, Boolean> audioOptions = new HashMap<>();
  public boolean isPreferredAudioCodecForced = false;

  public boolean isAudioOptionEnabled(AudioOption audioOption) {
    // The answer comes from the map seeded in the constructor; an option with no entry there
    // unboxes null and throws a NullPointerException.
    return Optional.<TweakId>ofNullable(null)
        .flatMap(remoteConfig::getBooleanOptional)
        .orElse(audioOptions.get(audioOption));
  }

  @Override
  public String toString() {
    // Lists the thresholds and the preferred codec; fallbackAudioCodec and the audio options are
    // not included.
    return "VoipQualityConfigInfo: {" +
        "minRecvPacketsToStart=" + minRecvPacketsToStart +
        ", maxJitter=" + maxJitter +
        ", maxPacketLoss=" + maxPacketLoss +
        ", maxRtt=" + maxRtt +
        ", timePeriodMs=" + timePeriodMs +
        ", statsWindowSize=" + statsWindowSize +
        ", preferredAudioCodec=" + preferredAudioCodec +
        ", isPreferredAudioCodecForced=" + isPreferredAudioCodecForced +
        '}';
  }
}
