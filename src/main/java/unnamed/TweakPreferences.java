/*
 * Reads and writes tweak values in the SharedPreferences held by TweakStorage, and publishes
 * changes on a TweakChangeTask bus. After a write, the registered listener maps the changed key
 * back to a TweakId and publishes a TweakChange for selected ids. Removals reach subscribers the
 * same way, with a fallback value for each id.
 */
package unnamed;

import com.annimon.stream.Stream;

import android.content.SharedPreferences;

import com.annimon.stream.Optional;
import com.elrefen.storage.tweaks.domain.TweakGroup;
import com.elrefen.storage.tweaks.domain.TweakId;

public final class TweakPreferences implements TweakRepository {

  public final TweakStorage storage;
  private final TweakChangeTask bus;

  /**
   * Kept in a field because SharedPreferences holds registered listeners only weakly, so an inline
   * lambda could be collected.
   */
  private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener =
      this::onPreferenceChanged;

  public TweakPreferences(TweakStorage storage,
      SharedPreferences preferences,
      TweakChangeTask bus) {
    this.storage = storage;
    this.bus = bus;
    preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
  }

  public final <T> Optional<T> getOptional(TweakId id) {
    return this.storage.getOptionalValue(id);
  }

  public final <T> void putValue(TweakId id, T value) {
    SharedPreferences.Editor editor = this.storage.sharedPreferences.edit();

    // Only String values are written; for any other type, apply runs with no pending change.
    if (value instanceof String) {
      editor.putString(id.getKey(), (String) value);
    }

    editor.apply();
  }

  public final void removeValue(TweakId id) {
    this.storage.sharedPreferences.edit()
        .remove(id.getKey())
        .apply();
  }

  public final Optional<Boolean> getBooleanOptional(TweakId id) {
    return this.getOptional(id);
  }

  public final Optional<String> getStringOptional(TweakId id) {
    return this.getOptional(id);
  }

  /**
   * Each matching id is removed with its own edit and apply, so the listener fires once for each
   * id that had a value.
   */
  public final void resetGroup(TweakGroup group) {
    Stream.of(TweakId.values())
        .filter(tweakId -> isInGroup(group, tweakId))
        .forEach(this::removeValue);
  }

  private static boolean isInGroup(TweakGroup group, TweakId tweakId) {
    return tweakId.getGroup().equals(group);
  }

  private void notifyChanged(TweakId id) {
    // Fallbacks when no value is stored: LEAK_CANARY and RECORD_SCREEN publish false, EXPLORE
    // publishes null, logger-group ids publish true, and the three String ids publish nothing.
    // Example: removing LEAK_CANARY publishes TweakChange(LEAK_CANARY, false).
    switch (id) {
      case LEAK_CANARY:
        bus.notifyChange(new TweakChange<>(id, getBooleanOptional(id).orElse(false)));
        break;
      case RECORD_SCREEN:
        bus.notifyChange(new TweakChange<>(id, getBooleanOptional(id).orElse(false)));
        break;
      case ENVIRONMENT:
        getOptional(id).ifPresent(value -> notifyEnvironmentChanged(id, (String) value));
        break;
      case API_SERVER:
        getOptional(id).ifPresent(value -> notifyApiServerChanged(id, (String) value));
        break;
      case ACCOUNT_DOMAIN:
        getOptional(id).ifPresent(value -> notifyAccountDomainChanged(id, (String) value));
        break;
      case EXPLORE:
        bus.notifyChange(new TweakChange<>(id, getBooleanOptional(id).orElse(null)));
        break;
      default:
        // Ids outside the logger group that match no case are not published.
        if (id.getGroup().equals(TweakGroup.LOGGER_PREFERENCES)) {
          bus.notifyChange(new TweakChange<>(id, getBooleanOptional(id).orElse(true)));
        }
    }
  }

  private void notifyEnvironmentChanged(TweakId id, String value) {
    bus.notifyChange(new TweakChange<>(id, value));
  }

  private void notifyApiServerChanged(TweakId id, String value) {
    bus.notifyChange(new TweakChange<>(id, value));
  }

  private void notifyAccountDomainChanged(TweakId id, String value) {
    bus.notifyChange(new TweakChange<>(id, value));
  }

  private void onPreferenceChanged(SharedPreferences preferences, String key) {
    // Keys that map to no TweakId are ignored.
    TweakId.fromKey(key).ifPresent(this::notifyChanged);
  }
}
