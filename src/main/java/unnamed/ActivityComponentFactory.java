/*
 * Declares the lookup points for per-screen and per-component injection objects, and callers reach
 * an instance through ActivityComponents.getActivityComponent, which returns the application's
 * getAppComponent(). Of its 80 methods, 55 take an ActivityModule and return a type nested in the
 * named activity or feature. Another 20 take no argument and cover receiver, service and other
 * non-screen types, three activities and a LoginSession. The last 5 are void inject overloads that
 * fill an object the caller has already built. The name of a method does not fix the kind of
 * object it returns.
 */
package unnamed;

import com.elrefen.common.concurrent.jobschedule.workmanager.SyncWorker;
import com.elrefen.core.systemstatistics.SystemStatisticsBroadcastReceiver;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.accountwidget.ui.AccountWidgetSettingsActivity;
import com.elrefen.messenger.albums.ui.AlbumActivity;
import com.elrefen.messenger.albums.ui.PhotoViewActivity;
import com.elrefen.messenger.appupdate.ui.AppUpdateActivity;
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity;
import com.elrefen.messenger.bugvideoreport.BugVideoReportService;
import com.elrefen.messenger.cacheviewer.view.CacheViewerActivity;
import com.elrefen.messenger.contactpicker.view.ContactPickerActivity;
import com.elrefen.messenger.contacts.ContactSyncService;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.GifViewActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.VideoPlayerActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.GroupCreatorPreviewActivity;
import com.elrefen.messenger.conversations.groupchat.profile.GroupProfileActivity;
import com.elrefen.messenger.conversations.groupchat.ui.activity.GroupCreatorActivity;
import com.elrefen.messenger.conversations.muteconversation.MuteBroadcastReceiver;
import com.elrefen.messenger.conversations.recentsv2.search.SearchActivity;
import com.elrefen.messenger.conversations.startflow.ui.view.StartFlowActivity;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.explore.detail.ui.view.ExploreDetailActivity;
import com.elrefen.messenger.explore.resolveurl.ui.view.ExploreResolveUrlActivity;
import com.elrefen.messenger.explore.termsandconditions.ui.view.ExploreTermsAndConditionsActivity;
import com.elrefen.messenger.global.login.view.FacebookLoginActivity;
import com.elrefen.messenger.global.login.view.ForgotPasswordActivity;
import com.elrefen.messenger.global.login.view.GoogleLoginActivity;
import com.elrefen.messenger.global.login.view.StartActivity;
import com.elrefen.messenger.global.signup.view.SignUpActivity;
import com.elrefen.messenger.global.signup.view.SignUpWithEmailActivity;
import com.elrefen.messenger.global.signup.view.SignUpWithOAuthActivity;
import com.elrefen.messenger.ipcommlineselector.view.IpCommsLineSelectorActivity;
import com.elrefen.messenger.login.MessengerAuthenticatorService;
import com.elrefen.messenger.nfe.ui.NfeActivity;
import com.elrefen.messenger.notifications.fcm.FcmIntentService;
import com.elrefen.messenger.notifications.interactivenotifications.stat.InteractiveNotificationDismissedReceiver;
import com.elrefen.messenger.notifications.push.notifications.MvnoNotificationDismissedReceiver;
import com.elrefen.messenger.notifications.wearable.WearableChatNotificationsReceiver;
import com.elrefen.messenger.pim.ui.AskSyncContactsPermissionsActivity;
import com.elrefen.messenger.push2talk.ui.recording.AmplitudeFeedbackWave;
import com.elrefen.messenger.receiver.MessengerBootReceiver;
import com.elrefen.messenger.secure.session.view.PinActivity;
import com.elrefen.messenger.secure.session.view.PinNfeActivity;
import com.elrefen.messenger.settings.ui.view.SettingsGroupActivity;
import com.elrefen.messenger.settingsdetail.ui.view.ChatStatusActivity;
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity;
import com.elrefen.messenger.shareinchat.forwardmessage.view.ForwardMessageActivity;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.messenger.shareinchat.location.ui.ShareLocationActivity;
import com.elrefen.messenger.support.chat.ui.view.OpenSupportChatActivity;
import com.elrefen.messenger.support.legacyticketing.ui.view.CreateLegacyTicketActivity;
import com.elrefen.messenger.support.postsurvey.ui.PostSurveyActivity;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivity;
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketDetailActivity;
import com.elrefen.messenger.support.ticketing.list.ui.view.TicketsListActivity;
import com.elrefen.messenger.telcoprofile.view.TelcoProfileActivity;
import com.elrefen.messenger.tracking.AppsFlyerDeepLinkingActivity;
import com.elrefen.messenger.transfer.view.TransferActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.messenger.verifyphone.view.CountryCodePickerActivity;
import com.elrefen.messenger.verifyphone.view.VerifyPhoneActivity;
import com.elrefen.messenger.videoplayer.ui.YoutubePlayerActivity;
import com.elrefen.messenger.voip.StartCallActivity;
import com.elrefen.messenger.voip.feature.dialer.ui.view.DialerActivity;
import com.elrefen.messenger.voip.feature.newcall.ui.NewCallActivity;
import com.elrefen.messenger.voip.feature.osintegration.ui.view.OutgoingCallChooserActivity;
import com.elrefen.messenger.voip.feature.osintegration.ui.view.OutgoingCallChooserSettingsActivity;
import com.elrefen.messenger.voip.service.VoipService;
import com.elrefen.messenger.voip.ui.component.SignalStrengthView;
import com.elrefen.messenger.voip.ui.component.networkquality.NetworkQualityFeedback;
import com.elrefen.messenger.voip.ui.view.VoiceActivity;

public interface ActivityComponentFactory {
    /**
     * Each method that takes an ActivityModule pairs one module with one target and returns that
     * target's own nested type. What that builder accepts is therefore defined on the activity,
     * not in this interface.
     */
    ContactPickerActivity.Builder contactPickerBuilder(ActivityModule module);

    GroupCreatorPreviewActivity.Builder groupCreatorPreviewBuilder(ActivityModule module);

    GroupProfileActivity.Builder groupProfileBuilder(ActivityModule module);

    /**
     * Although it is named ...Builder, this returns a ForwardMessageActivityComponent. Across this
     * interface a method name does not show whether the result is a Builder, Component,
     * InjectionComponent or ComponentFactory, so check the declared type before chaining calls on
     * it.
     */
    ForwardMessageActivity.ForwardMessageActivityComponent forwardMessageBuilder(ActivityModule module);

    CountryCodePickerActivity.CountryCodePickerComponent countryCodePickerBuilder(ActivityModule module);

    FacebookLoginActivity.Builder facebookLoginBuilder(ActivityModule module);

    GoogleLoginActivity.Builder googleLoginBuilder(ActivityModule module);

    DeepLinkingActivity.InjectionComponent deepLinkingBuilder(ActivityModule module);

    AppsFlyerDeepLinkingActivity.Builder appsFlyerDeepLinkingBuilder(ActivityModule module);

    AppUpdateActivity.AppUpdateComponent appUpdateBuilder(ActivityModule module);

    /**
     * EventFeature is neither imported nor an activity, so it resolves within package unnamed. It
     * still takes an ActivityModule like the screens around it.
     */
    EventFeature.Builder eventBuilder(ActivityModule module);

    GifViewActivity.Builder gifViewBuilder(ActivityModule module);

    /**
     * This is the only return typed ComponentFactory, so use that nested type's own methods rather
     * than assuming it behaves like a Builder.
     */
    VideoPlayerActivity.ComponentFactory videoPlayerBuilder(ActivityModule module);

    AssistantMainActivity.Builder assistantMainBuilder(ActivityModule module);

    PinActivity.Builder pinBuilder(ActivityModule module);

    TransferActivity.Builder transferBuilder(ActivityModule module);

    CreateTicketActivity.InjectionComponent createTicketBuilder(ActivityModule module);

    /**
     * Legacy and current ticket creation have separate entries with different nested kinds:
     * Builder here and InjectionComponent for CreateTicketActivity. Changing one leaves the other
     * untouched.
     */
    CreateLegacyTicketActivity.Builder createLegacyTicketBuilder(ActivityModule module);

    OpenSupportChatActivity.Builder openSupportChatBuilder(ActivityModule module);

    TicketsListActivity.Builder ticketsListBuilder(ActivityModule module);

    TicketDetailActivity.Builder ticketDetailBuilder(ActivityModule module);

    SettingsGroupActivity.SettingsGroupComponent settingsGroupBuilder(ActivityModule module);

    IpCommsLineSelectorActivity.Builder ipCommsLineSelectorBuilder(ActivityModule module);

    ExploreResolveUrlActivity.InjectionComponent exploreResolveUrlBuilder(ActivityModule module);

    ExploreDetailActivity.InjectionComponent exploreDetailBuilder(ActivityModule module);

    ExploreTermsAndConditionsActivity.Builder exploreTermsBuilder(ActivityModule module);

    StartCallActivity.Builder startCallBuilder(ActivityModule module);

    /**
     * The five inject overloads take an object the caller has already created and return nothing.
     * Java picks the overload by the argument's static type at compile time. For example, a
     * SignalStrengthView subclass held in a SignalStrengthView variable goes to
     * inject(SignalStrengthView).
     */
    void inject(MessengerApplication messengerApplication);

    void inject(AmplitudeFeedbackWave amplitudeFeedbackWave);

    void inject(SignalStrengthView signalStrengthView);

    void inject(NetworkQualityFeedback networkQualityFeedback);

    /**
     * AmplitudeFeedbackView resolves within package unnamed, while the similarly named
     * AmplitudeFeedbackWave is imported. They are distinct overloads, and a call picks whichever
     * one matches the argument's type.
     */
    void inject(AmplitudeFeedbackView amplitudeFeedbackView);

    AccountWidgetSettingsActivity.Builder accountWidgetSettingsBuilder(ActivityModule module);

    YoutubePlayerActivity.InjectionComponent youtubePlayerBuilder(ActivityModule module);

    PostSurveyActivity.Builder postSurveyBuilder(ActivityModule module);

    /**
     * From here to fcmIntentServiceComponent the builders take no ActivityModule, including three
     * activities; adding a module parameter would change every caller.
     */
    AskSyncContactsPermissionsActivity.Builder askSyncContactsBuilder();

    ChatStatusActivity.ChatStatusComponent chatStatusBuilder();

    CacheViewerActivity.InjectionComponent cacheViewerBuilder();

    /**
     * The MediaFeature, BackgroundFeature and ServiceFeature builders take no module, unlike
     * EventFeature.Builder, which needs one.
     */
    MediaFeature.Builder mediaBuilder();

    InteractiveNotificationDismissedReceiver.Builder interactiveNotificationDismissedBuilder();

    MessengerBootReceiver.Builder messengerBootReceiverBuilder();

    MvnoNotificationDismissedReceiver.Builder mvnoNotificationDismissedBuilder();

    /**
     * Returns SystemStatisticsBroadcastReceiver.Injector, for a receiver that comes from the core
     * package rather than the messenger one.
     */
    SystemStatisticsBroadcastReceiver.Injector systemStatisticsReceiverBuilder();

    WearableChatNotificationsReceiver.Builder wearableChatNotificationsBuilder();

    /**
     * This entry breaks the naming pattern with a get prefix, so look up a target's entry by its
     * return type rather than by a Builder suffix.
     */
    MuteBroadcastReceiver.InjectionComponent getMuteReceiverComponent();

    /**
     * SyncWorker comes from a common package outside messenger, yet it is built through this same
     * factory without a module.
     */
    SyncWorker.Builder syncWorkerBuilder();

    SettingsSyncTask.InjectionComponent settingsSyncTaskComponent();

    BugVideoReportService.InjectionComponent bugVideoReportBuilder();

    VoipService.Builder voipServiceBuilder();

    ContactSyncService.ContactSyncInjector contactSyncServiceBuilder();

    MessengerAuthenticatorService.AuthenticatorComponent messengerAuthenticatorBuilder();

    BackgroundFeature.Builder backgroundFeatureBuilder();

    ServiceFeature.Builder serviceFeatureBuilder();

    FcmIntentService.FcmIntentServiceComponent fcmIntentServiceComponent();

    /**
     * Returns a LoginSession itself rather than a builder or component, and takes no argument.
     */
    LoginSession createLoginSession();

    /**
     * The ActivityModule methods resume here, so the argument-free group sits between two runs of
     * module-taking ones. Where a new entry is placed in the file does not change how it is
     * called.
     */
    VerifyPhoneActivity.VerifyPhoneComponent verifyPhoneBuilder(ActivityModule module);

    VoiceActivity.Builder voiceBuilder(ActivityModule module);

    OutgoingCallChooserActivity.Builder outgoingCallChooserBuilder(ActivityModule module);

    NfeActivity.NfeComponent nfeBuilder(ActivityModule module);

    PinNfeActivity.Builder pinNfeBuilder(ActivityModule module);

    GroupCreatorActivity.Builder groupCreatorBuilder(ActivityModule module);

    AlbumActivity.Builder albumBuilder(ActivityModule module);

    DialerActivity.Builder dialerBuilder(ActivityModule module);

    SettingsDetailActivity.SettingsDetailComponent settingsDetailBuilder(ActivityModule module);

    TelcoProfileActivity.Builder telcoProfileBuilder(ActivityModule module);

    ShareLocationActivity.Builder shareLocationBuilder(ActivityModule module);

    PhotoViewActivity.Builder photoViewBuilder(ActivityModule module);

    ForgotPasswordActivity.Builder forgotPasswordBuilder(ActivityModule module);

    /**
     * GalleryActivity's nested type is named ActivityComponent rather than Builder, even though
     * the method follows the ...Builder naming.
     */
    GalleryActivity.ActivityComponent galleryBuilder(ActivityModule module);

    StartFlowActivity.InjectionComponent startFlowBuilder(ActivityModule module);

    NewCallActivity.Builder newCallBuilder(ActivityModule module);

    WebViewActivity.InjectionComponent webViewBuilder(ActivityModule module);

    /**
     * MainActivity's entry is named create...Component rather than ...Builder, and it returns the
     * nested Component type.
     */
    MainActivity.Component createMainActivityComponent(ActivityModule module);

    StartActivity.Builder startBuilder(ActivityModule module);

    SignUpActivity.Builder signUpBuilder(ActivityModule module);

    SignUpWithEmailActivity.Builder signUpWithEmailBuilder(ActivityModule module);

    SignUpWithOAuthActivity.Builder signUpWithOAuthBuilder(ActivityModule module);

    OutgoingCallChooserSettingsActivity.Builder outgoingCallChooserSettingsBuilder(ActivityModule module);

    /**
     * ChatActivity's entry is named plus and gives no hint of its target, so find it by its
     * ChatActivity.Component return type.
     */
    ChatActivity.Component plus(ActivityModule module);

    SearchActivity.Builder searchBuilder(ActivityModule module);
}
