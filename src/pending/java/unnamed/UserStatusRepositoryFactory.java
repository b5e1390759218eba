/*
 * Dagger factory that builds a new UserStatusRepository around the UserStatusNeoDataSource its
 * provider returns, once per get call.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStatusRepositoryFactory implements Factory<UserStatusRepository> {
  private final Provider<UserStatusNeoDataSource> dataSource;

  public UserStatusRepositoryFactory(Provider<UserStatusNeoDataSource> dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public UserStatusRepository get() {
    return new UserStatusRepository(this.dataSource.get());
  }
}
