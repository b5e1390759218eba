/*
 * Pushes each entry of a string map to the analytics tracker as a user property, making one
 * setUserProperty call per entry in the map's iteration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class StatisticsUserPropertiesUpdater {

  private final AnalyticsTracker analyticsTracker;

  public StatisticsUserPropertiesUpdater(AnalyticsTracker analyticsTracker) {
    Intrinsics.checkParameterIsNotNull(analyticsTracker, "analyticsTracker");
    this.analyticsTracker = analyticsTracker;
  }

  public final void execute(Map<String, String> userPropertiesMap) {
    // A null map throws here; an empty map makes no tracker calls at all.
    Intrinsics.checkParameterIsNotNull(userPropertiesMap, "userPropertiesMap");
    Iterator iterator = userPropertiesMap.entrySet().iterator();
    while (iterator.hasNext()) {
      Entry entry = (Entry) iterator.next();
      String key = (String) entry.getKey();
      String value = (String) entry.getValue();
      // Keys and values are passed on unchanged, so a null value reaches the tracker as null.
      analyticsTracker.setUserProperty(key, value);
    }
  }
}
