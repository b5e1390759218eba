/*
 * Builds, for Dagger, the list of deep-link handlers by fetching twenty injected dependencies and
 * handing them to DeepLinkHandlersModule.provideDeepLinkHandlers, which assembles the List. Most
 * of those dependencies are handler types, such as the Explore, phone book, start screen and
 * developer settings handlers; four, the post-survey router and renderer, the data holder and the
 * login config, are passed along with them. get() resolves every provider on each call and then
 * delegates to the static provideDeepLinkHandlers, which can also be called with instances already
 * in hand. A null list from the module becomes an exception instead of being returned.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

/**
 * As a Factory of a List, each get() hands out whatever list the module builds from that call's
 * instances; this class keeps no list between calls.
 */
public final class DeepLinkHandlersProvider implements Factory<List<DeepLinkHandler>> {
    private final DeepLinkHandlersModule module;
    /**
     * Each provider field lines up with one parameter of provideDeepLinkHandlers; the twenty types
     * are all distinct, so a value passed in the wrong position fails to compile rather than
     * reaching the wrong parameter.
     */
    private final Provider<AccountDeepLinkHandler> accountHandlerProvider;
    private final Provider<AccountRecoveryDeepLinkHandler> accountRecoveryHandlerProvider;
    private final Provider<ConversationsDeepLinkHandler> conversationsHandlerProvider;
    /**
     * Any ExploreDeepLinkHandler in the list checks its enable state each time it is asked about a
     * path, not when the list is built, so a tweak change can take effect without rebuilding the
     * list.
     */
    private final Provider<ExploreDeepLinkHandler> exploreHandlerProvider;
    private final Provider<PhoneBookDeepLinkHandler> phoneBookHandlerProvider;
    private final Provider<ProfileDeepLinkHandler> profileHandlerProvider;
    private final Provider<SupportConversationDeepLinkHandlerTracker> supportConversationTrackerProvider;
    private final Provider<TelcoProfileDeepLinkHandler> telcoProfileHandlerProvider;
    private final Provider<SingleConversationDeepLinkHandler> singleConversationHandlerProvider;
    private final Provider<AssistantDeepLinkHandler> assistantHandlerProvider;
    private final Provider<StartConversationDeepLinkHandler> startConversationHandlerProvider;
    private final Provider<ContextDeepLinkHandler2> contextHandlerProvider;
    /**
     * These four providers feed collaborators whose names are not handler names into the module
     * alongside the handlers; they are resolved on each get() like the rest.
     */
    private final Provider<PostSurveyRouter> postSurveyRouterProvider;
    private final Provider<PostSurveyRenderer> postSurveyRendererProvider;
    private final Provider<DeepLinkDataHolder> deepLinkDataHolderProvider;
    private final Provider<LoginConfig> loginConfigProvider;
    /**
     * Handlers with different authentication requirements share this one list: the start screen
     * handler reports NON_AUTHENTICATED, the developer settings handler NONE, and the Explore and
     * phone book handlers AUTHENTICATED.
     */
    private final Provider<NovumStartScreenDeepLinkHandler> novumStartHandlerProvider;
    private final Provider<DeepLinkHandlerWithRouters> routersHandlerProvider;
    private final Provider<SupportPostSurveyDeepLinkHandler> supportPostSurveyHandlerProvider;
    private final Provider<DeveloperSettingsDeepLinkHandler> developerSettingsHandlerProvider;

    /**
     * Only stores the module and the providers; no provider is invoked here, so no dependency is
     * created when the factory is built.
     */
    private DeepLinkHandlersProvider(DeepLinkHandlersModule module, Provider<AccountDeepLinkHandler> accountHandlerProvider, Provider<AccountRecoveryDeepLinkHandler> accountRecoveryHandlerProvider, Provider<ConversationsDeepLinkHandler> conversationsHandlerProvider, Provider<ExploreDeepLinkHandler> exploreHandlerProvider, Provider<PhoneBookDeepLinkHandler> phoneBookHandlerProvider, Provider<ProfileDeepLinkHandler> profileHandlerProvider, Provider<SupportConversationDeepLinkHandlerTracker> supportConversationTrackerProvider, Provider<TelcoProfileDeepLinkHandler> telcoProfileHandlerProvider, Provider<SingleConversationDeepLinkHandler> singleConversationHandlerProvider, Provider<AssistantDeepLinkHandler> assistantHandlerProvider, Provider<StartConversationDeepLinkHandler> startConversationHandlerProvider, Provider<ContextDeepLinkHandler2> contextHandlerProvider, Provider<PostSurveyRouter> postSurveyRouterProvider, Provider<PostSurveyRenderer> postSurveyRendererProvider, Provider<DeepLinkDataHolder> deepLinkDataHolderProvider, Provider<LoginConfig> loginConfigProvider, Provider<NovumStartScreenDeepLinkHandler> novumStartHandlerProvider, Provider<DeepLinkHandlerWithRouters> routersHandlerProvider, Provider<SupportPostSurveyDeepLinkHandler> supportPostSurveyHandlerProvider, Provider<DeveloperSettingsDeepLinkHandler> developerSettingsHandlerProvider) {
        this.module = module;
        this.accountHandlerProvider = accountHandlerProvider;
        this.accountRecoveryHandlerProvider = accountRecoveryHandlerProvider;
        this.conversationsHandlerProvider = conversationsHandlerProvider;
        this.exploreHandlerProvider = exploreHandlerProvider;
        this.phoneBookHandlerProvider = phoneBookHandlerProvider;
        this.profileHandlerProvider = profileHandlerProvider;
        this.supportConversationTrackerProvider = supportConversationTrackerProvider;
        this.telcoProfileHandlerProvider = telcoProfileHandlerProvider;
        this.singleConversationHandlerProvider = singleConversationHandlerProvider;
        this.assistantHandlerProvider = assistantHandlerProvider;
        this.startConversationHandlerProvider = startConversationHandlerProvider;
        this.contextHandlerProvider = contextHandlerProvider;
        this.postSurveyRouterProvider = postSurveyRouterProvider;
        this.postSurveyRendererProvider = postSurveyRendererProvider;
        this.deepLinkDataHolderProvider = deepLinkDataHolderProvider;
        this.loginConfigProvider = loginConfigProvider;
        this.novumStartHandlerProvider = novumStartHandlerProvider;
        this.routersHandlerProvider = routersHandlerProvider;
        this.supportPostSurveyHandlerProvider = supportPostSurveyHandlerProvider;
        this.developerSettingsHandlerProvider = developerSettingsHandlerProvider;
    }

    /**
     * Sole public way to build this factory, since the constructor is private; the arguments go
     * through unchanged and in the same order.
     */
    public static DeepLinkHandlersProvider create(DeepLinkHandlersModule module, Provider<AccountDeepLinkHandler> accountHandlerProvider, Provider<AccountRecoveryDeepLinkHandler> accountRecoveryHandlerProvider, Provider<ConversationsDeepLinkHandler> conversationsHandlerProvider, Provider<ExploreDeepLinkHandler> exploreHandlerProvider, Provider<PhoneBookDeepLinkHandler> phoneBookHandlerProvider, Provider<ProfileDeepLinkHandler> profileHandlerProvider, Provider<SupportConversationDeepLinkHandlerTracker> supportConversationTrackerProvider, Provider<TelcoProfileDeepLinkHandler> telcoProfileHandlerProvider, Provider<SingleConversationDeepLinkHandler> singleConversationHandlerProvider, Provider<AssistantDeepLinkHandler> assistantHandlerProvider, Provider<StartConversationDeepLinkHandler> startConversationHandlerProvider, Provider<ContextDeepLinkHandler2> contextHandlerProvider, Provider<PostSurveyRouter> postSurveyRouterProvider, Provider<PostSurveyRenderer> postSurveyRendererProvider, Provider<DeepLinkDataHolder> deepLinkDataHolderProvider, Provider<LoginConfig> loginConfigProvider, Provider<NovumStartScreenDeepLinkHandler> novumStartHandlerProvider, Provider<DeepLinkHandlerWithRouters> routersHandlerProvider, Provider<SupportPostSurveyDeepLinkHandler> supportPostSurveyHandlerProvider, Provider<DeveloperSettingsDeepLinkHandler> developerSettingsHandlerProvider) {
        DeepLinkHandlersProvider deepLinkHandlersProvider = new DeepLinkHandlersProvider(module, accountHandlerProvider, accountRecoveryHandlerProvider, conversationsHandlerProvider, exploreHandlerProvider, phoneBookHandlerProvider, profileHandlerProvider, supportConversationTrackerProvider, telcoProfileHandlerProvider, singleConversationHandlerProvider, assistantHandlerProvider, startConversationHandlerProvider, contextHandlerProvider, postSurveyRouterProvider, postSurveyRendererProvider, deepLinkDataHolderProvider, loginConfigProvider, novumStartHandlerProvider, routersHandlerProvider, supportPostSurveyHandlerProvider, developerSettingsHandlerProvider);
        return deepLinkHandlersProvider;
    }

    /**
     * Static form that lets the providing step run with instances that already exist; it forwards
     * all twenty arguments, in their declared order, to
     * DeepLinkHandlersModule.provideDeepLinkHandlers.
     */
    public static List<DeepLinkHandler> provideDeepLinkHandlers(AccountDeepLinkHandler accountDeepLinkHandler, AccountRecoveryDeepLinkHandler accountRecoveryDeepLinkHandler, ConversationsDeepLinkHandler conversationsDeepLinkHandler, ExploreDeepLinkHandler exploreDeepLinkHandler, PhoneBookDeepLinkHandler phoneBookDeepLinkHandler, ProfileDeepLinkHandler profileDeepLinkHandler, SupportConversationDeepLinkHandlerTracker supportConversationDeepLinkHandlerTracker, TelcoProfileDeepLinkHandler telcoProfileDeepLinkHandler, SingleConversationDeepLinkHandler singleConversationDeepLinkHandler, AssistantDeepLinkHandler assistantDeepLinkHandler, StartConversationDeepLinkHandler startConversationDeepLinkHandler, ContextDeepLinkHandler2 contextDeepLinkHandler2, PostSurveyRouter postSurveyRouter, PostSurveyRenderer postSurveyRenderer, DeepLinkDataHolder deepLinkDataHolder, LoginConfig loginConfig, NovumStartScreenDeepLinkHandler novumStartScreenDeepLinkHandler, DeepLinkHandlerWithRouters deepLinkHandlerWithRouters, SupportPostSurveyDeepLinkHandler supportPostSurveyDeepLinkHandler, DeveloperSettingsDeepLinkHandler developerSettingsDeepLinkHandler) {
        // Preconditions.checkNotNull throws a NullPointerException carrying the quoted message if
        // the module returns null, so callers of get() never receive a null list; an empty list is
        // returned as it is.
        return Preconditions.checkNotNull(DeepLinkHandlersModule.provideDeepLinkHandlers(accountDeepLinkHandler, accountRecoveryDeepLinkHandler, conversationsDeepLinkHandler, exploreDeepLinkHandler, phoneBookDeepLinkHandler, profileDeepLinkHandler, supportConversationDeepLinkHandlerTracker, telcoProfileDeepLinkHandler, singleConversationDeepLinkHandler, assistantDeepLinkHandler, startConversationDeepLinkHandler, contextDeepLinkHandler2, postSurveyRouter, postSurveyRenderer, deepLinkDataHolder, loginConfig, novumStartScreenDeepLinkHandler, deepLinkHandlerWithRouters, supportPostSurveyDeepLinkHandler, developerSettingsDeepLinkHandler), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Adding or removing a handler means changing the fields, the constructor, create,
     * provideDeepLinkHandlers and this call together, keeping the same argument order in each.
     */
    @Override
    public final List<DeepLinkHandler> get() {
        // Providers are resolved left to right, account handler first and developer settings
        // handler last; if one of them throws, the providers after it are not called and no list
        // is built.
        return provideDeepLinkHandlers(this.accountHandlerProvider.get(), this.accountRecoveryHandlerProvider.get(), this.conversationsHandlerProvider.get(), this.exploreHandlerProvider.get(), this.phoneBookHandlerProvider.get(), this.profileHandlerProvider.get(), this.supportConversationTrackerProvider.get(), this.telcoProfileHandlerProvider.get(), this.singleConversationHandlerProvider.get(), this.assistantHandlerProvider.get(), this.startConversationHandlerProvider.get(), this.contextHandlerProvider.get(), this.postSurveyRouterProvider.get(), this.postSurveyRendererProvider.get(), this.deepLinkDataHolderProvider.get(), this.loginConfigProvider.get(), this.novumStartHandlerProvider.get(), this.routersHandlerProvider.get(), this.supportPostSurveyHandlerProvider.get(), this.developerSettingsHandlerProvider.get());
    }
}
