/*
 * Answers an asynchronous yes/no check from session settings and the VoIP feature gate.
 * isAvailable waits for the config provider to become ready, then resolves a deferred from those
 * settings. A config failure also resolves it, so the returned promise is resolved, not rejected,
 * on both paths.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

import javax.inject.Inject;

public final class ConfigAvailabilityCheck implements AsyncBooleanCheck {
  private final DeferredFactory deferredFactory;
  private final VoipFeatures featureGate;
  private final SectionFilter sectionFilter;
  private final SessionStateProvider configProvider;

  @Inject
  public ConfigAvailabilityCheck(
      DeferredFactory deferredFactory,
      VoipFeatures featureGate,
      SectionFilter sectionFilter,
      SessionStateProvider configProvider
  ) {
    this.deferredFactory = deferredFactory;
    this.featureGate = featureGate;
    this.sectionFilter = sectionFilter;
    this.configProvider = configProvider;
  }

  @Override public Promise<Boolean, Void, Void> isAvailable() {
    // Each call gets its own deferred, so separate checks never share a result.
    Deferred<Boolean, Void, Void> result = deferredFactory.createDeferred();
    ConfigAvailabilityCheck check = this;
    configProvider.isReady().onDone((PromiseHandlers.Consumer<IpCommsSettings>) settings -> {
      check.resolveFromConfig(result, settings);
    }).onFail((FailCallbacks.CatchCallback<ConfigNotAvailableException>) e -> {
      resolveUnavailable(result, e);
    });
    return result;
  }

  private void resolveFromConfig(Deferred<Boolean, Void, Void> result, IpCommsSettings settings) {
    boolean configAllowed = sectionFilter.isAllowed(settings.isMobileEnabled());

    // The result is true only when the filter rejects the mobile-enabled flag and VoIP calling is
    // off: allowed=false with gate=false gives true, and either one true gives false.
    if (configAllowed || featureGate.isVoipCallingEnabled()) {
      result.resolve(false);
    } else {
      result.resolve(true);
    }
  }

  /**
   * The exception is ignored, and missing config counts as false.
   */
  private static void resolveUnavailable(Deferred<Boolean, Void, Void> result,
      ConfigNotAvailableException e) {
    result.resolve(false);
  }
}
