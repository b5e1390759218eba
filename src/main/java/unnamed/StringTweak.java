/*
 * String tweak backed by a task. The task runs once at construction to supply the base default,
 * then again on each getValue call, which ignores any base override.
 */
package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.List;

public final class StringTweak extends Tweak<String> {
  public final List<String> options;
  private final ResultTask<String> valueSupplier;

  public StringTweak(TweakId id, ResultTask<String> valueSupplier, List<String> options) {
    super(id, valueSupplier.execute());
    this.valueSupplier = valueSupplier;
    this.options = options;
  }

  @Override public final String getValue() {
    return this.valueSupplier.execute();
  }
}
