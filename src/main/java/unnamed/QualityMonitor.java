/*
 * Holds a quality level and a CallQualityStats for one call, and can return both to their starting
 * point. The constructor and reset share init, which sets the level to BAD and replaces the stats
 * with an empty set sized by settings.statsWindowSize.
 */
package unnamed;

import com.elrefen.messenger.voip.quality.QualityLevel;

public final class QualityMonitor implements Resettable {
  private final CallQualityHolder holder;
  private final QualityNotifier bitrateSource;
  private final VoipQualityConfig settings;
  private final Observers qualityConfig;
  private CallQualityStats stats;
  private QualityLevel level;

  public QualityMonitor(CallQualityHolder holder, QualityNotifier bitrateSource, VoipQualityConfig settings, Observers qualityConfig) {
    this.holder = holder;
    this.bitrateSource = bitrateSource;
    this.settings = settings;
    this.qualityConfig = qualityConfig;
    this.init();
  }

  @Override
  public final void reset() {
    this.init();
  }

  private void init() {
    this.level = QualityLevel.BAD;
    this.stats = new CallQualityStats(this.settings.statsWindowSize);
  }
}
