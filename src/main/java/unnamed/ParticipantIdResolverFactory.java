package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() creates a new ParticipantIdResolver2 on every call. The hidden-number checker is read from
 * its provider at that moment.
 */
public final class ParticipantIdResolverFactory implements Factory<ParticipantIdResolver2> {
   private final Provider<HiddenNumberChecker> phoneNumberHelperProvider;

   private ParticipantIdResolverFactory(Provider<HiddenNumberChecker> phoneNumberHelperProvider) {
      this.phoneNumberHelperProvider = phoneNumberHelperProvider;
   }

   public static ParticipantIdResolverFactory create(Provider<HiddenNumberChecker> phoneNumberHelperProvider) {
      return new ParticipantIdResolverFactory(phoneNumberHelperProvider);
   }

   @Override
   public final ParticipantIdResolver2 get() {
      return new ParticipantIdResolver2(this.phoneNumberHelperProvider.get());
   }
}
