/*
 * Supplies IP comms settings from the session state repository, with tweak values optionally
 * overriding them. The asynchronous isReady and the synchronous getState both pass the
 * repository's settings through getTweakedConfig. That method returns the settings unchanged
 * unless the IPCOMMS_FLAGS_OVERRIDE tweak is on. When it is on, it builds new settings whose
 * statuses come from tweak strings mapped by UserStatusMapper, OtherStatusMapper and
 * IpCommsStatusMapper, where those tweaks are present.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.annimon.stream.function.Function;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.ipcomms.domain.IpCommsStatus;
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus;
import com.elrefen.storage.tweaks.domain.TweakId;

public final class GetIpCommsConfigInteractor implements SessionStateProvider {
   private final SessionStateRepository repository;
   private final TweakPreferences tweakRepository;

   public GetIpCommsConfigInteractor(SessionStateRepository repository, TweakPreferences tweakRepository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
      this.repository = repository;
      this.tweakRepository = tweakRepository;
   }

   /**
    * The override check runs when the fetch resolves, not when isReady is called, so a tweak
    * changed in between is taken into account.
    */
   @Override
   public final Promise<IpCommsSettings, ConfigNotAvailableException, Void> isReady() {
      // The promise resolves with the fetched settings after the tweak override is applied.
      Promise<IpCommsSettings, ConfigNotAvailableException, Void> promise = this.repository.fetchState().then((DeferredChainHandler)(new DeferredChainHandler() {
         @Override
         public final Object filterDone(Object result) {
            IpCommsSettings settings = (IpCommsSettings)result;
            GetIpCommsConfigInteractor interactor = GetIpCommsConfigInteractor.this;
            Intrinsics.checkNotNullExpressionValue(settings, "it");
            return interactor.getTweakedConfig(settings);
         }
      }));
      Intrinsics.checkNotNullExpressionValue(promise, "repository.retrieve().th\u2026s.getTweakedConfig(it) })");
      return promise;
   }

   /**
    * Synchronous counterpart of isReady; a null from the repository makes the Kotlin null check
    * throw before any tweak is applied.
    */
   @Override
   public final IpCommsSettings getState() {
      IpCommsSettings settings = this.repository.getState();
      Intrinsics.checkNotNullExpressionValue(settings, "repository.retrieveSync()");
      return this.getTweakedConfig(settings);
   }

   private final boolean shouldOverride() {
      // A missing override tweak counts as false, which leaves settings unchanged.
      Object value = this.tweakRepository.getBooleanOptional(TweakId.IPCOMMS_FLAGS_OVERRIDE).orElse(false);
      Intrinsics.checkNotNullExpressionValue(value, "tweakRepository.getBoole\u2026S_OVERRIDE).orElse(false)");
      return (Boolean)value;
   }

   final IpCommsSettings getTweakedConfig(IpCommsSettings config) {
      if (!this.shouldOverride()) {
         return config;
      } else {
         // Each tweak that is present replaces the matching status; an absent one keeps the value
         // from config.
         SubscriptionStatus mobileStatus = (SubscriptionStatus)this.tweakRepository.getStringOptional(TweakId.IPCOMMS_USER_STATUS).map((Function)UserStatusMapper.INSTANCE).orElse(config.getMobileStatus());
         SubscriptionStatus otherStatus = (SubscriptionStatus)this.tweakRepository.getStringOptional(TweakId.OTHER_IPCOMMS_SUBSCRIPTIONS_STATUS).map((Function)OtherStatusMapper.INSTANCE).orElse(config.getOtherStatus());
         IpCommsStatus ipCommsStatus = (IpCommsStatus)this.tweakRepository.getStringOptional(TweakId.IPCOMMS_STATUS_FLAG).map((Function)IpCommsStatusMapper.INSTANCE).orElse(config.getIpCommsStatus());
         // Validity and a copy of the candidates carry over, but the user token does not, so
         // getUserToken on the result is empty.
         return new IpCommsSettings(config.isValid(), config.getCandidates().copy(), mobileStatus, otherStatus, (String)null, ipCommsStatus);
      }
   }
}
