/*
 * Dagger factory that builds a new GetUserStatusImpl on each get call, asking its provider for the
 * UserStatusRepository at that moment rather than at construction.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserStatusImplFactory implements Factory<GetUserStatusImpl> {
  private final Provider<UserStatusRepository> userStatusRepository;

  public GetUserStatusImplFactory(Provider<UserStatusRepository> userStatusRepository) {
    this.userStatusRepository = userStatusRepository;
  }

  @Override
  public GetUserStatusImpl get() {
    return new GetUserStatusImpl(this.userStatusRepository.get());
  }
}
