/*
 * Dagger factory that builds a SectionNavigationBusinessLogic. The get method resolves five
 * providers and hands them, together with the stored NavigationModule, to a static helper. The
 * helper null-checks each dependency, creates a fresh BehaviorSubject and constructs the business
 * logic with it. Nothing is cached, so each get call yields a new logic object with its own
 * subject, and any shared state comes only through the resolved dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds providers rather than values, so each dependency is looked up anew on every get.
 */
public final class NavigationStateProvider implements Factory<SectionNavigationBusinessLogic> {
    private final NavigationModule module;
    /**
     * Supplies the FallbackStorage that the repository provider builds. Its three type arguments
     * must match SectionNavigationStateRepositoryProvider's Factory type for the two factories to
     * connect.
     */
    private final Provider<FallbackStorage<SectionNavigationState, NavigationEvent, String>> navigationStateRepositoryProvider;
    private final Provider<MainNavigationConfig> mainNavigationConfigProvider;
    private final Provider<NavigationItemsProvider> navigationItemsProviderProvider;
    private final Provider<TweakPreferences> tweakRepositoryProvider;
    private final Provider<IsAssistantEnabled> assistantEnabledProvider;

    public NavigationStateProvider(NavigationModule module,
                                   Provider<FallbackStorage<SectionNavigationState, NavigationEvent, String>> navigationStateRepositoryProvider,
                                   Provider<MainNavigationConfig> mainNavigationConfigProvider,
                                   Provider<NavigationItemsProvider> navigationItemsProviderProvider,
                                   Provider<TweakPreferences> tweakRepositoryProvider,
                                   Provider<IsAssistantEnabled> assistantEnabledProvider) {
        this.module = module;
        this.navigationStateRepositoryProvider = navigationStateRepositoryProvider;
        this.mainNavigationConfigProvider = mainNavigationConfigProvider;
        this.navigationItemsProviderProvider = navigationItemsProviderProvider;
        this.tweakRepositoryProvider = tweakRepositoryProvider;
        this.assistantEnabledProvider = assistantEnabledProvider;
    }

    /**
     * Resolves the five providers in the order the helper takes them. A provider that throws stops
     * the build before any later one is called.
     */
    public SectionNavigationBusinessLogic get() {
        return provideSectionNavigationLogic(
                this.module,
                navigationStateRepositoryProvider.get(),
                mainNavigationConfigProvider.get(),
                navigationItemsProviderProvider.get(),
                tweakRepositoryProvider.get(),
                assistantEnabledProvider.get());
    }

    /**
     * Static helper that takes the module first, followed by the five resolved dependencies.
     */
    private static SectionNavigationBusinessLogic provideSectionNavigationLogic(NavigationModule navigationModule,
                                                                                FallbackStorage<SectionNavigationState, NavigationEvent, String> sectionNavigationStateRepository,
                                                                                MainNavigationConfig mainNavigationConfigRepository,
                                                                                NavigationItemsProvider navigationItemsProvider,
                                                                                TweakPreferences tweakRepository,
                                                                                IsAssistantEnabled isAssistantEnabled) {
        // Each dependency goes through Intrinsics.f with its parameter's name as text; keep those strings
        // in step if a parameter is renamed.
        Intrinsics.checkParameterIsNotNull(sectionNavigationStateRepository, "sectionNavigationStateRepository");
        // Each check throws on null with the given name in its message, so the first null
        // dependency in this order is the one reported.
        Intrinsics.checkParameterIsNotNull(mainNavigationConfigRepository, "mainNavigationConfigRepository");
        Intrinsics.checkParameterIsNotNull(navigationItemsProvider, "navigationItemsProvider");
        Intrinsics.checkParameterIsNotNull(tweakRepository, "tweakRepository");
        Intrinsics.checkParameterIsNotNull(isAssistantEnabled, "isAssistantEnabled");
        // A new subject is created on every call and passed in as Subject, so two business logic
        // instances never share one subject.
        BehaviorSubject behaviorSubject = BehaviorSubject.create();
        // Checks that create returned a value, using the expression text as the message.
        Intrinsics.checkExpressionValueIsNotNull(behaviorSubject, "BehaviorSubject.create()");
        // The constructor takes the subject third, between the navigation config and the items
        // provider, which is not the helper's parameter order. The result is then passed through
        // the null check for @Provides methods.
        return (SectionNavigationBusinessLogic) Preconditions.checkNotNull(new SectionNavigationBusinessLogic(sectionNavigationStateRepository, mainNavigationConfigRepository, (Subject) behaviorSubject, navigationItemsProvider, tweakRepository, isAssistantEnabled), "Cannot return null from a non-@Nullable @Provides method");
    }
}
