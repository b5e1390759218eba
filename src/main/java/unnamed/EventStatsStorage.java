/*
 * Reads EventStats from SharedPreferences and stages writes of them, storing each stats object
 * under four keys built from a prefix plus a fixed suffix. One editor is created lazily and reused
 * by every write, so all puts accumulate in that same editor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

final class EventStatsStorage {
   SharedPreferences.Editor editor;
   private final SharedPreferences preferences;

   EventStatsStorage(SharedPreferences preferences) {
      this.preferences = preferences;
   }

   final EventStats loadStats(String key) {
      // Missing keys read as zero, so an unknown prefix yields empty stats whose last timestamp is
      // 0 rather than the Long.MIN_VALUE of a new EventStats.
      int eventCount = this.preferences.getInt(key + ".event_count", 0);
      long totalMillis = this.preferences.getLong(key + ".total_millis", 0L);
      long lastEventTimestamp = this.preferences.getLong(key + ".last_event_timestamp", 0L);
      long activeMillis = this.preferences.getLong(key + ".active_millis", 0L);
      return new EventStats(eventCount, totalMillis, lastEventTimestamp, activeMillis);
   }

   final long getLong(String key) {
      return this.preferences.getLong(key, 0L);
   }

   final void saveStats(String key, EventStats stats) {
      this.ensureEditor();
      // Holding the stats lock across the snapshot and the puts fixes the values written; snapshot
      // takes the same lock again, which Java's reentrant monitors allow.
      synchronized(stats) {
         EventStats.EventStatsSnapshot snapshot = stats.snapshot();
         this.editor.putInt(key + ".event_count", snapshot.eventCount);
         this.editor.putLong(key + ".total_millis", snapshot.totalMillis);
         this.editor.putLong(key + ".last_event_timestamp", snapshot.lastEventTimestamp);
         this.editor.putLong(key + ".active_millis", snapshot.activeMillis);
      }
   }

   final synchronized void putLong(String key, long value) {
      this.ensureEditor();
      this.editor.putLong(key, value);
   }

   @SuppressLint({"CommitPrefEdits"})
   private synchronized void ensureEditor() {
      if(this.editor == null) {
         this.editor = this.preferences.edit();
      }
   }
}
