/*
 * Dagger factory that exposes one shared instance, whose get builds a new AppUpdateDataMapper on
 * every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class AppUpdateDataMapperFactory implements Factory<AppUpdateDataMapper> {

  private static final AppUpdateDataMapperFactory INSTANCE =
      new AppUpdateDataMapperFactory();

  public static AppUpdateDataMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public AppUpdateDataMapper get() {
    return new AppUpdateDataMapper();
  }
}
