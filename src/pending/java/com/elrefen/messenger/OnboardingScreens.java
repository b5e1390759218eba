package com.elrefen.messenger;

import com.elrefen.common.concurrent.jobschedule.workmanager.SyncWorker;
import com.elrefen.core.systemstatistics.SystemStatisticsBroadcastReceiver;
import com.elrefen.messenger.contacts.ContactSyncService;
import com.elrefen.messenger.global.login.view.FacebookLoginActivity;
import com.elrefen.messenger.global.login.view.ForgotPasswordActivity;
import com.elrefen.messenger.global.login.view.GoogleLoginActivity;
import com.elrefen.messenger.global.login.view.StartActivity;
import com.elrefen.messenger.global.novum.ui.view.SignUpActivity;
import com.elrefen.messenger.global.signup.view.SignUpWithEmailActivity;
import com.elrefen.messenger.global.signup.view.SignUpWithOAuthActivity;
import com.elrefen.messenger.login.MessengerAuthenticatorService;
import com.elrefen.messenger.nfe.ui.NfeActivity;
import com.elrefen.messenger.notifications.fcm.FcmIntentService;
import com.elrefen.messenger.notifications.push.notifications.MvnoNotificationDismissedReceiver;
import com.elrefen.messenger.pim.ui.AskSyncContactsPermissionsActivity;
import com.elrefen.messenger.secure.session.view.PinActivity;
import com.elrefen.messenger.secure.session.view.PinNfeActivity;
import com.elrefen.messenger.tracking.AppsFlyerDeepLinkingActivity;
import com.elrefen.messenger.verifyphone.view.CountryCodePickerActivity;
import com.elrefen.messenger.verifyphone.view.VerifyPhoneActivity;
import unnamed.ActivityModule;
import unnamed.LoginSession;

/**
 * The onboarding part's builders of the app component (ActivityComponentFactory): each gives the
 * injector that fills its screen's, service's or receiver's fields from the app component's providers.
 */
public final class OnboardingScreens {
    private final MessengerAppComponent app;

    public OnboardingScreens(MessengerAppComponent app) {
        this.app = app;
    }

    public CountryCodePickerActivity.CountryCodePickerComponent countryCodePickerBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("countryCodePickerBuilder: not wired yet");
    }

    public FacebookLoginActivity.Builder facebookLoginBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("facebookLoginBuilder: not wired yet");
    }

    public GoogleLoginActivity.Builder googleLoginBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("googleLoginBuilder: not wired yet");
    }

    public SystemStatisticsBroadcastReceiver.Injector systemStatisticsReceiverBuilder() {
        throw new UnsupportedOperationException("systemStatisticsReceiverBuilder: not wired yet");
    }

    public MessengerAuthenticatorService.AuthenticatorComponent messengerAuthenticatorBuilder() {
        throw new UnsupportedOperationException("messengerAuthenticatorBuilder: not wired yet");
    }

    public LoginSession createLoginSession() {
        throw new UnsupportedOperationException("createLoginSession: not wired yet");
    }

    public VerifyPhoneActivity.VerifyPhoneComponent verifyPhoneBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("verifyPhoneBuilder: not wired yet");
    }

    public NfeActivity.NfeComponent nfeBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("nfeBuilder: not wired yet");
    }

    public ForgotPasswordActivity.Builder forgotPasswordBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("forgotPasswordBuilder: not wired yet");
    }

    public SignUpActivity.Component signUpBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("signUpBuilder: not wired yet");
    }

    public StartActivity.Builder startBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("startBuilder: not wired yet");
    }

    public SignUpWithEmailActivity.Builder signUpWithEmailBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("signUpWithEmailBuilder: not wired yet");
    }

    public SignUpWithOAuthActivity.Builder signUpWithOAuthBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("signUpWithOAuthBuilder: not wired yet");
    }

    public PinActivity.Builder pinBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("pinBuilder: not wired yet");
    }

    public PinNfeActivity.Builder pinNfeBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("pinNfeBuilder: not wired yet");
    }

    public AppsFlyerDeepLinkingActivity.Builder appsFlyerDeepLinkingBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("appsFlyerDeepLinkingBuilder: not wired yet");
    }

    public AskSyncContactsPermissionsActivity.Builder askSyncContactsBuilder() {
        throw new UnsupportedOperationException("askSyncContactsBuilder: not wired yet");
    }

    public ContactSyncService.ContactSyncInjector contactSyncServiceBuilder() {
        throw new UnsupportedOperationException("contactSyncServiceBuilder: not wired yet");
    }

    public FcmIntentService.FcmIntentServiceComponent fcmIntentServiceComponent() {
        throw new UnsupportedOperationException("fcmIntentServiceComponent: not wired yet");
    }

    public SyncWorker.Builder syncWorkerBuilder() {
        throw new UnsupportedOperationException("syncWorkerBuilder: not wired yet");
    }

    public MvnoNotificationDismissedReceiver.Builder mvnoNotificationDismissedBuilder() {
        throw new UnsupportedOperationException("mvnoNotificationDismissedBuilder: not wired yet");
    }
}
