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
import unnamed.AmplitudeFeedbackView;
import unnamed.BackgroundFeature;
import unnamed.ServiceFeature;

/**
 * The voip part's builders of the app component (ActivityComponentFactory): each gives the
 * injector that fills its screen's, service's or receiver's fields from the app component's providers.
 */
public final class VoipScreens {
    private final MessengerAppComponent app;

    public VoipScreens(MessengerAppComponent app) {
        this.app = app;
    }

    public StartCallActivity.Builder startCallBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("startCallBuilder: not wired yet");
    }

    public VoiceActivity.Builder voiceBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("voiceBuilder: not wired yet");
    }

    public OutgoingCallChooserActivity.Builder outgoingCallChooserBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("outgoingCallChooserBuilder: not wired yet");
    }

    public DialerActivity.Builder dialerBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("dialerBuilder: not wired yet");
    }

    public NewCallActivity.Builder newCallBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("newCallBuilder: not wired yet");
    }

    public OutgoingCallChooserSettingsActivity.Builder outgoingCallChooserSettingsBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("outgoingCallChooserSettingsBuilder: not wired yet");
    }

    public VoipService.Builder voipServiceBuilder() {
        throw new UnsupportedOperationException("voipServiceBuilder: not wired yet");
    }

    public BackgroundFeature.Builder backgroundFeatureBuilder() {
        throw new UnsupportedOperationException("backgroundFeatureBuilder: not wired yet");
    }

    public ServiceFeature.Builder serviceFeatureBuilder() {
        throw new UnsupportedOperationException("serviceFeatureBuilder: not wired yet");
    }

    public void inject(AmplitudeFeedbackWave amplitudeFeedbackWave) {
        throw new UnsupportedOperationException("inject: not wired yet");
    }

    public void inject(SignalStrengthView signalStrengthView) {
        throw new UnsupportedOperationException("inject: not wired yet");
    }

    public void inject(NetworkQualityFeedback networkQualityFeedback) {
        throw new UnsupportedOperationException("inject: not wired yet");
    }

    public void inject(AmplitudeFeedbackView amplitudeFeedbackView) {
        throw new UnsupportedOperationException("inject: not wired yet");
    }
}
