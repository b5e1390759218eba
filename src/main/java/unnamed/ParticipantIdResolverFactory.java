package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() creates a new ParticipantIdResolverImpl on every call. The hidden-number checker is read from
 * its provider at that moment.
 */
public final class ParticipantIdResolverFactory implements Factory<ParticipantIdResolverImpl> {
   private final Provider<HiddenNumberChecker> phoneNumberHelperProvider;

   private ParticipantIdResolverFactory(Provider<HiddenNumberChecker> phoneNumberHelperProvider) {
      this.phoneNumberHelperProvider = phoneNumberHelperProvider;
   }

   public static ParticipantIdResolverFactory create(Provider<HiddenNumberChecker> phoneNumberHelperProvider) {
      return new ParticipantIdResolverFactory(phoneNumberHelperProvider);
   }

   @Override
   public final ParticipantIdResolverImpl get() {
      return new ParticipantIdResolverImpl(this.phoneNumberHelperProvider.get());
   }
}
