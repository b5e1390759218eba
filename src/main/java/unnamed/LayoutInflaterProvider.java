/*
 * Dagger factory that obtains a LayoutInflater for the context supplied by its provider.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutInflaterProvider implements Factory<LayoutInflater> {
  private Provider<Context> contextProvider;

  @Override
  public LayoutInflater get() {
    return provideLayoutInflater(contextProvider.get());
  }

  /**
   * Static, so callers with a context can use it directly; the null check enforces the binding's
   * non-null contract.
   */
  public static LayoutInflater provideLayoutInflater(Context context) {
    return Preconditions.checkNotNull(LayoutInflater.from(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
