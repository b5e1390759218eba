package unnamed;

import com.elrefen.messenger.receiver.MessengerBootReceiver;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The screens' side of the app component (what ApplicationInjectionComponent asks of it): each
 * builder gives the injector that fills its screen's fields. One splash-finished monitor is
 * shared by every screen, so the splash animator and what waits on the splash see the same end.
 * The builders that cannot be wired yet stay abstract here: MainActivity's component is also the
 * parent of its fragments' components, so it is built once those exist, and injects through
 * injectMainActivity.
 */
public abstract class ScreenComponents implements ApplicationInjectionComponent {
    final Provider<SplashFinishedMonitor> splashFinishedMonitorProvider =
            DoubleCheck.provider(SplashFinishedMonitorFactory.getInstance());

    /** The fields of MainActivity (and of its BaseActivity) that can be filled now. */
    protected void injectMainActivity(MainActivity activity, ActivityModule module) {
        BaseActivityInjector.injectContactsPresenter(activity, splashFinishedMonitorProvider.get());
        MainActivityInjector.injectSplashNavigator(activity,
                SplashScreenAnimatorFactory.provideSplashScreenAnimator(splashFinishedMonitorProvider.get()));
        MainActivityInjector.injectFeedbackProvider(activity, new FeedbackProvider(module.activity));
        MainActivityInjector.injectDeferredFactory(activity, new DeferredFactory());
    }

    /** The boot receiver has no fields to fill. */
    @Override
    public MessengerBootReceiver.Builder messengerBootReceiverBuilder() {
        return receiver -> { };
    }
}
