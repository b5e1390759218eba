/*
 * Dagger factory that builds a new UserStatusNeoDataSource from the Neo its provider returns, once
 * for every get call.
 */
package unnamed;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStatusDataSourceFactory implements Factory<UserStatusNeoDataSource> {
  private final Provider<Neo> neo;

  public UserStatusDataSourceFactory(Provider<Neo> neo) {
    this.neo = neo;
  }

  @Override
  public UserStatusNeoDataSource get() {
    return new UserStatusNeoDataSource(this.neo.get());
  }
}
