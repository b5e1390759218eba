/*
 * convert first copies the assistant config fields, then branches on loadOnboardingBot. Without
 * it, the card id is used at once. With it, OnboardingCardResolver resolves the card, and its
 * success or failure callback fills voiceEnabled and botId. Every branch here ends in resolve and
 * none rejects, so a failed resolution shows up only as voiceEnabled false and a null botId.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

/**
 * Builds an ConversationConfig from a secure session. The result is a promise because
 * resolving the bot can be asynchronous.
 */
public final class SecureSessionConverter
    extends AbstractMapper<GetSecureSessionResponse, Promise<ConversationConfig, Void, Void>> {

  /**
   * Resolves the onboarding bot card when the session asks for one.
   */
  private final OnboardingCardResolver sessionStore;
  /**
   * Supplies the Deferred that convert hands back as its promise.
   */
  private final DeferredFactory deferredFactory;

  SecureSessionConverter(OnboardingCardResolver sessionStore, DeferredFactory deferredFactory) {
    this.sessionStore = sessionStore;
    this.deferredFactory = deferredFactory;
  }

  /**
   * Delegates to convert, so map and direct callers share one path.
   */
  @Override public Promise<ConversationConfig, Void, Void> map(GetSecureSessionResponse secureSession) {
    return convert(secureSession);
  }

  public Promise<ConversationConfig, Void, Void> convert(GetSecureSessionResponse secureSession) {
    // The deferred may be returned while still pending, so callers must attach handlers rather
    // than read the config at once.
    final Deferred<ConversationConfig, Void, Void> deferred = deferredFactory.createDeferred();
    // The shared fields are copied before the branch, so both outcomes carry them.
    final ConversationConfig assistantConfiguration = new ConversationConfig();
    assistantConfiguration.enabled = secureSession.assistantConfig.enabled;
    assistantConfiguration.version = secureSession.assistantConfig.notificationCount;
    assistantConfiguration.countryCode = secureSession.assistantConfig.country;
    assistantConfiguration.localeTag = secureSession.assistantConfig.interfaceLanguage;
    if (secureSession.assistantConfig.loadOnboardingBot) {
      sessionStore.resolveCard(secureSession.assistantConfig).onDone(
              botResolved(assistantConfiguration, secureSession, deferred)).onFail(
              endResolution(assistantConfiguration, deferred));
    } else {
      // Here loadOnboardingBot is false, so voiceEnabled becomes false and the card id is taken
      // straight from the config without resolution.
      assistantConfiguration.voiceEnabled = secureSession.assistantConfig.loadOnboardingBot;
      assistantConfiguration.botId = secureSession.assistantConfig.onboardingBotCardId;
      deferred.resolve(assistantConfiguration);
    }
    // Still pending if the resolver has not finished.
    return deferred;
  }

  private static PromiseHandlers.Consumer<String> botResolved(
          final ConversationConfig assistantConfiguration, final GetSecureSessionResponse secureSession,
          final Deferred<ConversationConfig, Void, Void> deferred) {
    // The lambda captures the same config and deferred, so the callback completes the promise that
    // convert already returned.
    return botId -> finish(assistantConfiguration, secureSession, deferred, botId);

  }

  private static CallbackFailure.FailListener<Void> endResolution(
          final ConversationConfig assistantConfiguration, final Deferred<ConversationConfig, Void, Void> deferred) {
    // Also captures the returned deferred, so a failed resolution still completes it.
    return error -> finishWithoutBot(assistantConfiguration, deferred, error);
  }

  private static void finish(final ConversationConfig assistantConfiguration,
                             final GetSecureSessionResponse secureSession,
                             final Deferred<ConversationConfig, Void, Void> deferred, final String botId) {
    // Reached only through the resolver's success, where loadOnboardingBot was true. The flag is
    // read again when the callback runs.
    assistantConfiguration.voiceEnabled = secureSession.assistantConfig.loadOnboardingBot;
    // The resolved id replaces onboardingBotCardId.
    assistantConfiguration.botId = botId;
    deferred.resolve(assistantConfiguration);
  }

  private static void finishWithoutBot(final ConversationConfig assistantConfiguration,
                                       final Deferred<ConversationConfig, Void, Void> deferred, final Void error1) {
    // A failed resolution still resolves the promise, just without voice and bot, so consumers
    // never see the failure itself.
    assistantConfiguration.voiceEnabled = false;
    assistantConfiguration.botId = null;
    deferred.resolve(assistantConfiguration);
  }

}
