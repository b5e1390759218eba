package com.elrefen.messenger;

import com.elrefen.messenger.push2talk.ui.recording.AmplitudeFeedbackWave;
import com.elrefen.messenger.voip.StartCallActivity;
import com.elrefen.messenger.voip.feature.dialer.ui.view.DialerActivity;
import com.elrefen.messenger.voip.feature.newcall.ui.NewCallActivity;
import com.elrefen.messenger.voip.feature.osintegration.ui.view.OutgoingCallChooserActivity;
import com.elrefen.messenger.voip.feature.osintegration.ui.view.OutgoingCallChooserSettingsActivity;
import com.elrefen.messenger.voip.service.VoipService;
import com.elrefen.messenger.voip.ui.component.SignalStrengthView;
import com.elrefen.messenger.voip.ui.component.networkquality.NetworkQualityFeedback;
import com.elrefen.messenger.voip.ui.view.VoiceActivity;
import unnamed.ActivityModule;
import unnamed.CallModuleSecondProvidesFactory;
import unnamed.CallOnboardingCounterHolder;
import unnamed.CallOnboardingCounterImpl;
import unnamed.OutgoingCallChooserSettingsImpl;
import unnamed.ScreenComponents;
import unnamed.AmplitudeFeedbackView;
import unnamed.AppComponent;
import unnamed.Clock;
import unnamed.CompatSystemPermissionsManager;
import unnamed.BackgroundFeature;
import unnamed.ServiceFeature;
import unnamed.SignalStrengthListener;
import unnamed.TimeFormatterFactory;

/**
 * The voip part's builders of the app component (ActivityComponentFactory): each gives the
 * injector that fills its screen's, service's or receiver's fields from the app component's providers.
 */
public final class VoipScreens {
    private final MessengerAppComponent app;
    final ScreenComponents components;

    public VoipScreens(MessengerAppComponent app, ScreenComponents components) {
        this.app = app;
        this.components = components;
    }

    public StartCallActivity.Builder startCallBuilder(ActivityModule module) {
        return activity -> components.injectBaseActivity(activity, module);
    }

    public VoiceActivity.Builder voiceBuilder(ActivityModule module) {
        // The call's presenter, audio and bluetooth wait on the voip engine's classes (VoipConnectivity, CallHelper).
        return activity -> components.injectBaseActivity(activity, module);
    }

    public OutgoingCallChooserActivity.Builder outgoingCallChooserBuilder(ActivityModule module) {
        // The call's features, preferences, starter and participants wait on the voip engine's classes and the
        // chat's ParticipantRepositoryImpl.
        return activity -> components.injectBaseActivity(activity, module);
    }

    public DialerActivity.Builder dialerBuilder(ActivityModule module) {
        return activity -> components.injectBaseActivity(activity, module);
    }

    public NewCallActivity.Builder newCallBuilder(ActivityModule module) {
        return activity -> components.injectBaseActivity(activity, module);
    }

    public OutgoingCallChooserSettingsActivity.Builder outgoingCallChooserSettingsBuilder(ActivityModule module) {
        // The preference's setter waits on CallOperations (VoipFeatures: VoipStateMonitor, VoipFlagsManager).
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.settings = new OutgoingCallChooserSettingsImpl(new CallOnboardingCounterHolder(
                    CallModuleSecondProvidesFactory.provideSecond(new CallOnboardingCounterImpl(app.keyValueStorageProvider.get()))));
        };
    }

    public VoipService.Builder voipServiceBuilder() {
        throw new UnsupportedOperationException("voipServiceBuilder: not wired yet");
    }

    public BackgroundFeature.Builder backgroundFeatureBuilder() {
        return new BackgroundFeature.Builder() { };
    }

    public ServiceFeature.Builder serviceFeatureBuilder() {
        return new ServiceFeature.Builder() { };
    }

    public void inject(AmplitudeFeedbackWave amplitudeFeedbackWave) {
        inject((AmplitudeFeedbackView) amplitudeFeedbackWave);
    }

    public void inject(SignalStrengthView signalStrengthView) {
        signalStrengthView.signalStrengthListener = new SignalStrengthListener(signalStrengthView.getContext(),
                new CompatSystemPermissionsManager(app.contextProvider.get()));
    }

    public void inject(NetworkQualityFeedback networkQualityFeedback) {
        // The view has no injected fields: the call screen sets its quality.
    }

    public void inject(AmplitudeFeedbackView amplitudeFeedbackView) {
        amplitudeFeedbackView.timeFormatter = TimeFormatterFactory.create(Clock::new, () -> AppComponent.instance).get();
    }
}
