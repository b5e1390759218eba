/*
 * Holds a user-properties updater and an AppsFlyer reference as public final fields for callers to
 * use. Both are rejected if null when the object is built, and the companion has no members. No
 * behaviour of its own is defined here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SetAppsFlyerStatisticsUserProperties {

  public static final Companion Companion = new Companion((byte) 0);

  public final StatisticsUserPropertiesUpdater statisticsUserPropertiesUpdater;

  public final AppsFlyer appsFlyer;

  public SetAppsFlyerStatisticsUserProperties(StatisticsUserPropertiesUpdater statisticsUserPropertiesUpdater, AppsFlyer appsFlyer) {
    Intrinsics.checkParameterIsNotNull(statisticsUserPropertiesUpdater, "statisticsUserPropertiesUpdater");
    Intrinsics.checkParameterIsNotNull(appsFlyer, "appsFlyer");
    this.statisticsUserPropertiesUpdater = statisticsUserPropertiesUpdater;
    this.appsFlyer = appsFlyer;
  }
  
  public static final class Companion {
      private Companion() {
      }
      public Companion(byte b) {
          this();
      }
  }
}
