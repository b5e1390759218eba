/*
 * Setting with a title, an optional key, group and subtitle, and a default value; getValue returns
 * the override when present, otherwise the default.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.storage.tweaks.domain.TweakGroup;
import com.elrefen.storage.tweaks.domain.TweakId;

public class Tweak<T> {

  public Optional<String> key = Optional.empty();
  private Optional<T> overrideValue = Optional.empty();
  public Optional<TweakGroup> group = Optional.empty();
  public Optional<String> subtitle = Optional.empty();
  public final String title;
  private final T defaultValue;

  /**
   * Copies group, title, subtitle and key from the TweakId; key and subtitle are filled only by
   * this constructor.
   */
  public Tweak(TweakId tweakId, T defaultValue) {
    this.defaultValue = defaultValue;
    this.group = Optional.of(tweakId.getGroup());
    this.title = tweakId.getTitle();
    this.subtitle = tweakId.getSubtitle();
    this.key = Optional.of(tweakId.getKey());
  }

  /**
   * A null group becomes an empty Optional; key and subtitle stay empty.
   */
  public Tweak(String title, TweakGroup group, T defaultValue) {
    this.defaultValue = defaultValue;
    this.group = Optional.ofNullable(group);
    this.title = title;
  }

  public Tweak(String title, T defaultValue) {
    this(title, null, defaultValue);
  }

  public T getValue() {
    return overrideValue.orElse(defaultValue);
  }
}
