/*
 * Holds the Application that ApplicationFactory and ContextFactory both return unchanged.
 */
package unnamed;

import android.app.Application;

public final class AppModule {
  final Application application;

  public AppModule(Application application) {
    this.application = application;
  }
}
