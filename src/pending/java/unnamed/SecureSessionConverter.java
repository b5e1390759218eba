package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

/**
 * Builds an AssistantConfiguration from a secure session. The result is a promise because
 * resolving the bot can be asynchronous.
 */
public final class SecureSessionConverter
    extends AbstractMapper<Promise<AssistantConfiguration, Void, Void>, GetSecureSessionResponse> {

  private final OnboardingCardResolver sessionStore;
  private final DeferredFactory deferredFactory;

  SecureSessionConverter(OnboardingCardResolver sessionStore, DeferredFactory deferredFactory) {
    this.sessionStore = sessionStore;
    this.deferredFactory = deferredFactory;
  }

  @Override public Promise<AssistantConfiguration, Void, Void> map(GetSecureSessionResponse secureSession) {
    return convert(secureSession);
  }

  public Promise<AssistantConfiguration, Void, Void> convert(GetSecureSessionResponse secureSession) {
    // The deferred is returned right away. In the voice branch it settles later, inside a
    // callback.
    final Deferred<AssistantConfiguration, Void, Void> deferred = deferredFactory.createDeferred();
    final AssistantConfiguration assistantConfiguration = new AssistantConfiguration();
    // These four fields are copied whatever voiceEnabled is. assistantConfig must be non-null or
    // this line throws.
    assistantConfiguration.enabled = secureSession.assistantConfig.enabled;
    assistantConfiguration.connectionStrategy = secureSession.assistantConfig.connectionStrategy;
    assistantConfiguration.countryCode = secureSession.assistantConfig.countryCode;
    assistantConfiguration.localeTag = secureSession.assistantConfig.localeTag;
    if (secureSession.assistantConfig.voiceEnabled) {
      // Voice sessions wait for the resolver. A failed resolution still resolves the promise, with
      // voice switched off.
      sessionStore.resolveCard(secureSession.assistantConfig).onDone(
              botResolved(assistantConfiguration, secureSession, deferred)).onFail(
              endResolution(assistantConfiguration, deferred));
    } else {
      // voiceEnabled is false here, and the session's botId is copied as it is.
      assistantConfiguration.voiceEnabled = secureSession.assistantConfig.voiceEnabled;
      assistantConfiguration.botId = secureSession.assistantConfig.botId;
      deferred.resolve(assistantConfiguration);
    }
    return deferred;
  }

  private static Observable3.Consumer<String> botResolved(
          final AssistantConfiguration assistantConfiguration, final GetSecureSessionResponse secureSession,
          final Deferred<AssistantConfiguration, Void, Void> deferred) {
    return botId -> finish(assistantConfiguration, secureSession, deferred, botId);

  }

  private static CallbackFailure.FailListener<Void> endResolution(
          final AssistantConfiguration assistantConfiguration, final Deferred<AssistantConfiguration, Void, Void> deferred) {
    return error -> finishWithoutBot(assistantConfiguration, deferred, error);
  }

  private static void finish(final AssistantConfiguration assistantConfiguration,
                             final GetSecureSessionResponse secureSession,
                             final Deferred<AssistantConfiguration, Void, Void> deferred, final String botId) {
    assistantConfiguration.voiceEnabled = secureSession.assistantConfig.voiceEnabled;
    assistantConfiguration.botId = botId;
    deferred.resolve(assistantConfiguration);
  }

  /**
   * Both code paths resolve the deferred, so the returned promise is never rejected. The error
   * value is ignored.
   */
  private static void finishWithoutBot(final AssistantConfiguration assistantConfiguration,
                                       final Deferred<AssistantConfiguration, Void, Void> deferred, final Void error1) {
    assistantConfiguration.voiceEnabled = false;
    assistantConfiguration.botId = null;
    deferred.resolve(assistantConfiguration);
  }

}
