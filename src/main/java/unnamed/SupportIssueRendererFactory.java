/*
 * Dagger factory that builds a new OpenSupportIssueView on every get call from four providers.
 * Each provider is resolved only inside get, so the view receives whatever instances those
 * providers yield at that time, and create is the sole entry point because the constructor is
 * private.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportIssueRendererFactory implements Factory<OpenSupportIssueView> {
  private final Provider<SoftKeyboardDetector> keyboardDetector;

  private final Provider<CreateTicketFlowAnimator> optionsProvider;

  private final Provider<ResourceProvider> supportRepository;

  private final Provider<Context> context;

  private SupportIssueRendererFactory(Provider<SoftKeyboardDetector> keyboardDetector,
      Provider<CreateTicketFlowAnimator> optionsProvider,
      Provider<ResourceProvider> supportRepository, Provider<Context> context) {
    this.keyboardDetector = keyboardDetector;
    this.optionsProvider = optionsProvider;
    this.supportRepository = supportRepository;
    this.context = context;
  }

  @Override
  public OpenSupportIssueView get() {
    // Java evaluates arguments left to right, so each provider's get runs once per call in the
    // order keyboard detector, animator, resource provider, context.
    return new OpenSupportIssueView(
        keyboardDetector.get(),
        optionsProvider.get(),
        supportRepository.get(),
        context.get());
  }

  public static SupportIssueRendererFactory create(
      Provider<SoftKeyboardDetector> keyboardDetector,
      Provider<CreateTicketFlowAnimator> optionsProvider,
      Provider<ResourceProvider> supportRepository, Provider<Context> context) {
    return new SupportIssueRendererFactory(
        keyboardDetector, optionsProvider, supportRepository, context);
  }
}
