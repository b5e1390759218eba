/*
 * Returns the Application stored in its AppModule. If that field holds null, checkNotNull throws a
 * NullPointerException with the message below.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Application get() {
    return (Application) Preconditions.checkNotNull(module.application, "Cannot return null from a non-@Nullable @Provides method");
  }
}
