/*
 * Dagger factory that creates a new ItemProvider from the current Context on every get call, and
 * the private constructor leaves create as the only entry point.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportContextPresenterFactory implements Factory<ItemProvider> {
  private final Provider<Context> context;

  private SupportContextPresenterFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public ItemProvider get() {
    return new ItemProvider(context.get());
  }

  public static SupportContextPresenterFactory create(Provider<Context> context) {
    return new SupportContextPresenterFactory(context);
  }
}
