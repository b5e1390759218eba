package unnamed;

import com.elrefen.phone.PhoneFactory;

/**
 * Returns a new UserInfoMapper on every get(). Each dependency is taken from its provider at that
 * call, not when the factory is built.
 */
public final class UserInfoMapperFactory implements mdq<UserInfoMapper> {
  private final mlg<EndpointFactory> avatarHelperProvider;
  private final mlg<PhoneFactory> phoneFactoryProvider;
  private final mlg<PhoneNumberCache> userRepositoryProvider;
  private final mlg<ContactEntryBuilder> avatarLoaderProvider;

  /**
   * Private; instances come only from create.
   */
  private UserInfoMapperFactory(
      mlg<EndpointFactory> avatarHelperProvider,
      mlg<PhoneFactory> phoneFactoryProvider,
      mlg<PhoneNumberCache> userRepositoryProvider,
      mlg<ContactEntryBuilder> avatarLoaderProvider) {
    this.avatarHelperProvider = avatarHelperProvider;
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
  }

  public static UserInfoMapperFactory create(
    mlg<EndpointFactory> avatarHelperProvider, 
    mlg<PhoneFactory> phoneFactoryProvider, 
    mlg<PhoneNumberCache> userRepositoryProvider, 
    mlg<ContactEntryBuilder> avatarLoaderProvider) { 
    return new UserInfoMapperFactory(avatarHelperProvider, phoneFactoryProvider,
    userRepositoryProvider, avatarLoaderProvider); }

  @Override
  public final UserInfoMapper get() {
    // Argument order must match the UserInfoMapper constructor.
    return new UserInfoMapper(
        avatarHelperProvider.get(),
        phoneFactoryProvider.get(),
        userRepositoryProvider.get(),
        avatarLoaderProvider.get());
  }

}
