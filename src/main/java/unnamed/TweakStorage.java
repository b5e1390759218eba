/*
 * Holds the SharedPreferences for tweaks; it reads values by TweakId key and removes many keys in
 * one edit.
 */
package unnamed;

import com.annimon.stream.Stream;

import android.content.SharedPreferences;

import com.annimon.stream.Optional;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.List;

public final class TweakStorage {

  public final SharedPreferences sharedPreferences;
  public final DeferredFactory deferredFactory;

  public TweakStorage(SharedPreferences sharedPreferences,
      DeferredFactory deferredFactory) {
    this.sharedPreferences = sharedPreferences;
    this.deferredFactory = deferredFactory;
  }

  /**
   * Reads through getAll, so the Optional holds whatever type was stored and is empty when the key
   * is missing; callers cast the value.
   */
  public final <T> Optional getOptionalValue(TweakId id) {
    return Optional.ofNullable(sharedPreferences.getAll().get(id.getKey()));
  }

  /**
   * All removals go into one editor and a single apply, so they are committed together.
   */
  public final void removeAll(List<TweakId> keys) {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    Stream.of(keys)
        .forEach(key -> removeFromEditor(editor, key));
    editor.apply();
  }

  private static void removeFromEditor(SharedPreferences.Editor editor, TweakId key) {
    editor.remove(key.getKey());
  }
}
