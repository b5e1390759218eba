/*
 * Dagger factory for the DtmfSender binding, built only through the static create. get takes a
 * VoipDtmfSender from its provider and hands it to the static provideDtmfSender, which can also be
 * called directly without a factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Binds DtmfSender to VoipDtmfSender.
 */
public final class ProvideDtmfSenderFactory implements Factory<DtmfSender> {
  private final PhoneModule2 phoneModule;
  private final Provider<VoipDtmfSender> voipDtmfSenderProvider;

  private ProvideDtmfSenderFactory(
      PhoneModule2 phoneModule, Provider<VoipDtmfSender> voipDtmfSenderProvider) {
    this.phoneModule = phoneModule;
    this.voipDtmfSenderProvider = voipDtmfSenderProvider;
  }

  public static ProvideDtmfSenderFactory create(
      PhoneModule2 phoneModule, Provider<VoipDtmfSender> voipDtmfSenderProvider) {
    return new ProvideDtmfSenderFactory(phoneModule, voipDtmfSenderProvider);
  }

  public static DtmfSender provideDtmfSender(VoipDtmfSender voipDtmfSender) {
    // Returns the argument unchanged, or throws a NullPointerException with this message when it
    // is null.
    return Preconditions.checkNotNull(
        voipDtmfSender, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final DtmfSender get() {
    return provideDtmfSender(voipDtmfSenderProvider.get());
  }
}
