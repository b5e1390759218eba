/*
 * Dagger factory that supplies ShowCallPermissionFeedback. Each get asks the provider for a
 * ShowCallPermissionFeedbackAdapter and returns that same object cast to the interface, without
 * wrapping it. Build it through create, because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class ActionsModuleProvideShowCallPermissionFeedbackFactory implements Factory<ShowCallPermissionFeedback> {
  private final ActionsModule module;

  private final Provider<ShowCallPermissionFeedbackAdapter> implProvider;

  private ActionsModuleProvideShowCallPermissionFeedbackFactory(ActionsModule module,
      Provider<ShowCallPermissionFeedbackAdapter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static ActionsModuleProvideShowCallPermissionFeedbackFactory create(ActionsModule module,
      Provider<ShowCallPermissionFeedbackAdapter> impl) {
    return new ActionsModuleProvideShowCallPermissionFeedbackFactory(module, impl);
  }

  @Override
  public final ShowCallPermissionFeedback get() {
    // A new adapter is requested on every get, so whether callers share one instance depends on
    // the provider passed to create.
    ShowCallPermissionFeedbackAdapter impl = implProvider.get();
    // A null adapter fails here, at the Kotlin parameter check, before the Dagger null check is
    // reached.
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return (ShowCallPermissionFeedback) Preconditions.checkNotNull((ShowCallPermissionFeedback) impl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
