/*
 * Chooses which onboarding bot card id to show. A non-empty tweak value replaces the matching
 * config id, and both overrides are read before the accounts load. The returned promise settles
 * only when AccountsSource.load() reports done, because only that callback is registered. With
 * fewer than two accounts it resolves with the single-login id. With more, it resolves with the
 * multi-login id only if at least one account is active and verified and every inactive one is
 * unverified; otherwise it rejects with null.
 */
package unnamed;

import com.annimon.stream.Stream;

import com.elrefen.deferred.Promise;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.List;

public final class OnboardingCardResolver {

    private final AccountsSource accountsRepository;
    private final DeferredFactory deferredFactory;
    private final GetTweakOnboardingBotCardId onboardingCardProvider;
    private final GetTweakMultiloginOnboardingBotCardId multiLoginCardProvider;

    public OnboardingCardResolver(AccountsSource accountsRepository, DeferredFactory deferredFactory, GetTweakOnboardingBotCardId getOnboardingBotCardIdTweak, GetTweakMultiloginOnboardingBotCardId getMultiloginOnboardingBotCardIdTweak) {
        this.accountsRepository = accountsRepository;
        this.deferredFactory = deferredFactory;
        this.onboardingCardProvider = getOnboardingBotCardIdTweak;
        this.multiLoginCardProvider = getMultiloginOnboardingBotCardIdTweak;
    }

    public final Promise<String, Void, Void> resolveCard(final OnboardingBotConfig onboardingBotConfig) {
        Deferred2 deferred = this.deferredFactory.createDeferred();
        // orElse(null) lets resolveOverride fall back to the config id when no tweak is stored.
        final String tweakedCardId = resolveOverride(onboardingBotConfig.onboardingBotCardId, (String) this.onboardingCardProvider.tweakRepository.getOptional(TweakId.ONBOARDING_CARD_ID).orElse(null));
        final String tweakedMultiloginCardId = resolveOverride(onboardingBotConfig.multiloginOnboardingBotCardId, (String) this.multiLoginCardProvider.tweakRepository.getOptional(TweakId.MULTILOGIN_ONBOARDING_CARD_ID).orElse(null));
        this.accountsRepository.load().onDone((DoneCallback) ((PromiseHandlers.DoneHandler<List<UserAccount>>) item -> {
            this.completeResolution(deferred, tweakedCardId, tweakedMultiloginCardId, item);
        }));
        return deferred;
    }

    private void completeResolution(Deferred2 deferred, String tweakedCardId, String tweakedMultiloginCardId, List<UserAccount> list) {
        // Zero or one account, so an empty list also gets the single-login card.
        if ((list.size() < 2)) {
            deferred.resolve(tweakedCardId);
        } else if (list.size() > 1 && Stream.of(list).anyMatch(OnboardingCardResolver::isActiveAndVerified) && Stream.of(list).filter(OnboardingCardResolver::isInactive).allMatch(OnboardingCardResolver::isUnverified)) {
            deferred.resolve(tweakedMultiloginCardId);
        } else {
            deferred.reject(null);
        }
    }

    /**
     * Example: a tweak of "" or null returns the config id, while a tweak of "x" returns "x".
     */
    private static String resolveOverride(String fromConfig, String fromTweak) {
        String s2;
        if (fromTweak != null && !fromTweak.isEmpty()) {
            s2 = fromTweak;
        } else {
            s2 = fromConfig;
        }

        return s2;
    }

    private static boolean isActiveAndVerified(UserAccount account) {
        return (account.isActive()) && (account.isVerified());
    }

    private static boolean isInactive(UserAccount account) {
        return !account.isActive();
    }

    private static boolean isUnverified(UserAccount account) {
        return !account.isVerified();
    }

}
