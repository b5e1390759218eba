/*
 * Dagger factory that builds a new UserInfoMapper on each get call, taking the endpoint factory,
 * phone factory, phone number cache and contact entry builder from their four providers at that
 * moment. Instances come only from the static create method, since the constructor is private. The
 * providers are stored as given and not resolved until get.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.phone.PhoneFactory;

public final class UserInfoMapperFactory implements Factory<UserInfoMapper> {
  private final Provider<EndpointFactory> avatarHelperProvider;
  private final Provider<PhoneFactory> phoneFactoryProvider;
  private final Provider<PhoneNumberCache> userRepositoryProvider;
  private final Provider<ContactEntryBuilder> avatarLoaderProvider;

  private UserInfoMapperFactory(
      Provider<EndpointFactory> avatarHelperProvider,
      Provider<PhoneFactory> phoneFactoryProvider,
      Provider<PhoneNumberCache> userRepositoryProvider,
      Provider<ContactEntryBuilder> avatarLoaderProvider) {
    this.avatarHelperProvider = avatarHelperProvider;
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
  }

  public static UserInfoMapperFactory create(
    Provider<EndpointFactory> avatarHelperProvider, 
    Provider<PhoneFactory> phoneFactoryProvider, 
    Provider<PhoneNumberCache> userRepositoryProvider, 
    Provider<ContactEntryBuilder> avatarLoaderProvider) { 
    return new UserInfoMapperFactory(avatarHelperProvider, phoneFactoryProvider,
    userRepositoryProvider, avatarLoaderProvider); }

  @Override
  public final UserInfoMapper get() {
    // Each provider is queried on every call, so whether the dependencies are shared between
    // mappers is decided by the providers, not here.
    return new UserInfoMapper(
        avatarHelperProvider.get(),
        phoneFactoryProvider.get(),
        userRepositoryProvider.get(),
        avatarLoaderProvider.get());
  }

}
