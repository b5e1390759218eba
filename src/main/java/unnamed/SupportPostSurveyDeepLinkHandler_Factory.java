/*
 * Dagger factory for SupportPostSurveyDeepLinkHandler. createFactory captures providers for the
 * resource lookup and the open-post-survey command, and each get() resolves both and builds a new
 * handler.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportPostSurveyDeepLinkHandler_Factory implements Factory<SupportPostSurveyDeepLinkHandler> {
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<OpenPostSurveyActionCommand> openPostSurveyActionCommand;

    private SupportPostSurveyDeepLinkHandler_Factory(Provider<ResourceProvider> provider, Provider<OpenPostSurveyActionCommand> provider2) {
        this.resourceProvider = provider;
        this.openPostSurveyActionCommand = provider2;
    }

    public static SupportPostSurveyDeepLinkHandler_Factory createFactory(Provider<ResourceProvider> provider, Provider<OpenPostSurveyActionCommand> provider2) {
        return new SupportPostSurveyDeepLinkHandler_Factory(provider, provider2);
    }

    @Override
    public final SupportPostSurveyDeepLinkHandler get() {
        // The resource provider goes first and the command second, matching the handler's
        // constructor, which rejects either argument if it is null.
        return new SupportPostSurveyDeepLinkHandler(this.resourceProvider.get(), this.openPostSurveyActionCommand.get());
    }
}
