/*
 * Dagger-style factory that builds a new TextSizeFitter on each get, so the once-only height
 * pinning flag is never shared between fitters.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class TextSizeFitterFactory implements Factory<TextSizeFitter> {
  private final Provider<Context> contextProvider;

  public TextSizeFitterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final TextSizeFitter get() {
    return new TextSizeFitter(this.contextProvider.get());
  }
}
