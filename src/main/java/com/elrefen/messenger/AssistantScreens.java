package com.elrefen.messenger;

import android.app.Activity;
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;
import javax.inject.Provider;
import unnamed.ActivityModule;
import unnamed.ScreenComponents;
import unnamed.AssistantAnalyticsTracker;
import unnamed.AssistantAnimator;
import unnamed.Clock;
import unnamed.ImageLoader;
import unnamed.LocalizedDateFormatter;
import unnamed.NavigationHelper;
import unnamed.NotificationRenderer;
import unnamed.NotificationRendererBuilder;
import unnamed.ResponseAnimator;
import unnamed.TitleRenderer;
import unnamed.AnalyticsTracker;
import unnamed.AssistantListeningFragment;
import unnamed.AssistantNotificationsFragment;
import unnamed.AssistantResponseFragment;
import unnamed.AssistantThinkingFragment;
import unnamed.AssistantTypingFragment;
import unnamed.AssistantWelcomeFragment;
import unnamed.BaseFragment;
import unnamed.InputAnimator;
import unnamed.LastShownScreen;
import unnamed.ListeningAnimations;
import unnamed.NavigatorLookup;
import unnamed.RequestAnimator;
import unnamed.RequestFormatter;
import unnamed.ScreenTransitionController;
import unnamed.WelcomeAnimations;

/**
 * The assistant part's builders of the app component (ActivityComponentFactory): each gives the
 * injector that fills its screen's, service's or receiver's fields from the app component's providers.
 */
public final class AssistantScreens {
    private final MessengerAppComponent app;
    final ScreenComponents components;
    /** The app's analytics (shared with the other parts' screens) and the screen it saw last. */
    final Provider<AnalyticsTracker> analyticsTrackerProvider;
    final Provider<LastShownScreen> lastShownScreenProvider;

    public AssistantScreens(MessengerAppComponent app, ScreenComponents components) {
        this.app = app;
        this.components = components;
        analyticsTrackerProvider = app.analyticsTrackerProvider;
        lastShownScreenProvider = app.lastShownScreenProvider;
    }

    public AssistantMainActivity.Builder assistantMainBuilder(ActivityModule module) {
        return new AssistantMainActivity.Builder() {
            /** The screen's own fields are BaseActivity's; its fragments are filled by the components below. */
            @Override
            public void onResult(AssistantMainActivity activity) {
                components.injectBaseActivity(activity, module);
            }

            @Override
            public AssistantWelcomeFragment.AssistantWelcomeInjectionComponent getAssistantWelcomeInjectionComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module.activity);
                    fragment.animations = new WelcomeAnimations(module.activity);
                };
            }

            @Override
            public AssistantTypingFragment.Subcomponent buildComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module.activity);
                    fragment.inputAnimator = new InputAnimator(module.activity);
                };
            }

            @Override
            public AssistantListeningFragment.AssistantListeningInjectionComponent getAssistantListeningInjectionComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module.activity);
                    fragment.animations = new ListeningAnimations(module.activity);
                };
            }

            @Override
            public AssistantThinkingFragment.Subcomponent buildThinkingComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module.activity);
                    fragment.requestFormatter = new RequestFormatter();
                    fragment.requestAnimator = new RequestAnimator(module.activity);
                };
            }

            @Override
            public AssistantResponseFragment.Subcomponent buildResponseComponent() {
                // The cards' renderer, the links' dispatcher and the markdown that opens links wait on
                // the cards' and deep links' classes.
                return fragment -> {
                    injectBaseFragment(fragment, module.activity);
                    fragment.jobRunner = app.jobDispatcherProvider.get();
                    fragment.imageLoader = new ImageLoader(module.activity);
                    fragment.requestFormatter = new RequestFormatter();
                    fragment.interactionTracker = new NavigationHelper(analyticsTrackerProvider.get());
                    fragment.assistantViewModel = new AssistantAnalyticsTracker(analyticsTrackerProvider.get());
                    fragment.responseAnimator = new ResponseAnimator(module.activity);
                };
            }

            @Override
            public AssistantNotificationsFragment.Subcomponent getSubcomponent2() {
                // The presenter waits on the assistant's notification repository and event handler.
                return fragment -> {
                    injectBaseFragment(fragment, module.activity);
                    fragment.rendererBuilder = new NotificationRendererBuilder(
                            new NotificationRenderer(new LocalizedDateFormatter(module.activity, new Clock())),
                            new TitleRenderer());
                    fragment.animator = new AssistantAnimator(module.activity);
                };
            }
        };
    }

    /** BaseFragment's fields: the action bar lookup and the screen tracking of the fragment's activity. */
    void injectBaseFragment(BaseFragment fragment, Activity activity) {
        fragment.actionBarHelper = new NavigatorLookup();
        fragment.fragmentNavigator = new ScreenTransitionController(
                new ScreenAnalyticsTracker(analyticsTrackerProvider.get()), activity,
                lastShownScreenProvider.get(), app.jobDispatcherProvider.get());
    }
}
