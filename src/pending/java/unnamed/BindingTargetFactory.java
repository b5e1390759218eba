/*
 * Dagger factory that exposes the provided BindingAdapter as BindingTarget. It goes through the
 * static provideAdapter, which casts and null-checks it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.BindingAdapter;

public final class BindingTargetFactory implements Factory<BindingTarget> {
  private Provider<BindingAdapter> implProvider;

  /**
   * Static, so it can be called without a factory instance. It throws on a null impl instead of
   * returning null.
   */
  public static BindingTarget provideAdapter(BindingAdapter impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return Preconditions.checkNotNull((BindingTarget) impl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final BindingTarget get() {
    return provideAdapter(implProvider.get());
  }
}
