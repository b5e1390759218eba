package unnamed;

import com.elrefen.messenger.receiver.MessengerBootReceiver;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.ui.feedback.FeedbackProvider;

import com.elrefen.common.concurrent.jobschedule.workmanager.SyncWorker;
import com.elrefen.core.systemstatistics.SystemStatisticsBroadcastReceiver;
import com.elrefen.messenger.AssistantScreens;
import com.elrefen.messenger.CareScreens;
import com.elrefen.messenger.ChatScreens;
import com.elrefen.messenger.MainScreens;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.OnboardingScreens;
import com.elrefen.messenger.VoipScreens;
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
import com.elrefen.messenger.global.novum.ui.view.SignUpActivity;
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
    private final ChatScreens chatScreens;
    private final OnboardingScreens onboardingScreens;
    private final CareScreens careScreens;
    private final VoipScreens voipScreens;
    private final AssistantScreens assistantScreens;
    private final MainScreens mainScreens;

    /** The parts' builders, each reading the app component's providers when a screen asks for its injector. */
    protected ScreenComponents() {
        MessengerAppComponent app = (MessengerAppComponent) this;
        chatScreens = new ChatScreens(app);
        onboardingScreens = new OnboardingScreens(app);
        careScreens = new CareScreens(app);
        voipScreens = new VoipScreens(app);
        assistantScreens = new AssistantScreens(app);
        mainScreens = new MainScreens(app);
    }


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
    @Override
    public ContactPickerActivity.Builder contactPickerBuilder(ActivityModule module) {
        return chatScreens.contactPickerBuilder(module);
    }

    @Override
    public GroupCreatorPreviewActivity.Builder groupCreatorPreviewBuilder(ActivityModule module) {
        return chatScreens.groupCreatorPreviewBuilder(module);
    }

    @Override
    public GroupProfileActivity.Builder groupProfileBuilder(ActivityModule module) {
        return chatScreens.groupProfileBuilder(module);
    }

    @Override
    public ForwardMessageActivity.ForwardMessageActivityComponent forwardMessageBuilder(ActivityModule module) {
        return chatScreens.forwardMessageBuilder(module);
    }

    @Override
    public GifViewActivity.Builder gifViewBuilder(ActivityModule module) {
        return chatScreens.gifViewBuilder(module);
    }

    @Override
    public VideoPlayerActivity.ComponentFactory videoPlayerBuilder(ActivityModule module) {
        return chatScreens.videoPlayerBuilder(module);
    }

    @Override
    public YoutubePlayerActivity.InjectionComponent youtubePlayerBuilder(ActivityModule module) {
        return chatScreens.youtubePlayerBuilder(module);
    }

    @Override
    public ChatStatusActivity.ChatStatusComponent chatStatusBuilder() {
        return chatScreens.chatStatusBuilder();
    }

    @Override
    public MuteBroadcastReceiver.InjectionComponent getMuteReceiverComponent() {
        return chatScreens.getMuteReceiverComponent();
    }

    @Override
    public BugVideoReportService.InjectionComponent bugVideoReportBuilder() {
        return chatScreens.bugVideoReportBuilder();
    }

    @Override
    public GalleryActivity.ActivityComponent galleryBuilder(ActivityModule module) {
        return chatScreens.galleryBuilder(module);
    }

    @Override
    public StartFlowActivity.InjectionComponent startFlowBuilder(ActivityModule module) {
        return chatScreens.startFlowBuilder(module);
    }

    @Override
    public ChatActivity.Component plus(ActivityModule module) {
        return chatScreens.plus(module);
    }

    @Override
    public GroupCreatorActivity.Builder groupCreatorBuilder(ActivityModule module) {
        return chatScreens.groupCreatorBuilder(module);
    }

    @Override
    public AlbumActivity.Builder albumBuilder(ActivityModule module) {
        return chatScreens.albumBuilder(module);
    }

    @Override
    public PhotoViewActivity.Builder photoViewBuilder(ActivityModule module) {
        return chatScreens.photoViewBuilder(module);
    }

    @Override
    public ShareLocationActivity.Builder shareLocationBuilder(ActivityModule module) {
        return chatScreens.shareLocationBuilder(module);
    }

    @Override
    public SearchActivity.Builder searchBuilder(ActivityModule module) {
        return chatScreens.searchBuilder(module);
    }

    @Override
    public MediaFeature.Builder mediaBuilder() {
        return chatScreens.mediaBuilder();
    }

    @Override
    public WearableChatNotificationsReceiver.Builder wearableChatNotificationsBuilder() {
        return chatScreens.wearableChatNotificationsBuilder();
    }

    @Override
    public InteractiveNotificationDismissedReceiver.Builder interactiveNotificationDismissedBuilder() {
        return chatScreens.interactiveNotificationDismissedBuilder();
    }

    @Override
    public EventFeature.Builder eventBuilder(ActivityModule module) {
        return chatScreens.eventBuilder(module);
    }

    @Override
    public CountryCodePickerActivity.CountryCodePickerComponent countryCodePickerBuilder(ActivityModule module) {
        return onboardingScreens.countryCodePickerBuilder(module);
    }

    @Override
    public FacebookLoginActivity.Builder facebookLoginBuilder(ActivityModule module) {
        return onboardingScreens.facebookLoginBuilder(module);
    }

    @Override
    public GoogleLoginActivity.Builder googleLoginBuilder(ActivityModule module) {
        return onboardingScreens.googleLoginBuilder(module);
    }

    @Override
    public SystemStatisticsBroadcastReceiver.Injector systemStatisticsReceiverBuilder() {
        return onboardingScreens.systemStatisticsReceiverBuilder();
    }

    @Override
    public MessengerAuthenticatorService.AuthenticatorComponent messengerAuthenticatorBuilder() {
        return onboardingScreens.messengerAuthenticatorBuilder();
    }

    @Override
    public LoginSession createLoginSession() {
        return onboardingScreens.createLoginSession();
    }

    @Override
    public VerifyPhoneActivity.VerifyPhoneComponent verifyPhoneBuilder(ActivityModule module) {
        return onboardingScreens.verifyPhoneBuilder(module);
    }

    @Override
    public NfeActivity.NfeComponent nfeBuilder(ActivityModule module) {
        return onboardingScreens.nfeBuilder(module);
    }

    @Override
    public ForgotPasswordActivity.Builder forgotPasswordBuilder(ActivityModule module) {
        return onboardingScreens.forgotPasswordBuilder(module);
    }

    @Override
    public SignUpActivity.Component signUpBuilder(ActivityModule module) {
        return onboardingScreens.signUpBuilder(module);
    }

    @Override
    public StartActivity.Builder startBuilder(ActivityModule module) {
        return onboardingScreens.startBuilder(module);
    }

    @Override
    public SignUpWithEmailActivity.Builder signUpWithEmailBuilder(ActivityModule module) {
        return onboardingScreens.signUpWithEmailBuilder(module);
    }

    @Override
    public SignUpWithOAuthActivity.Builder signUpWithOAuthBuilder(ActivityModule module) {
        return onboardingScreens.signUpWithOAuthBuilder(module);
    }

    @Override
    public PinActivity.Builder pinBuilder(ActivityModule module) {
        return onboardingScreens.pinBuilder(module);
    }

    @Override
    public PinNfeActivity.Builder pinNfeBuilder(ActivityModule module) {
        return onboardingScreens.pinNfeBuilder(module);
    }

    @Override
    public AppsFlyerDeepLinkingActivity.Builder appsFlyerDeepLinkingBuilder(ActivityModule module) {
        return onboardingScreens.appsFlyerDeepLinkingBuilder(module);
    }

    @Override
    public AskSyncContactsPermissionsActivity.Builder askSyncContactsBuilder() {
        return onboardingScreens.askSyncContactsBuilder();
    }

    @Override
    public ContactSyncService.ContactSyncInjector contactSyncServiceBuilder() {
        return onboardingScreens.contactSyncServiceBuilder();
    }

    @Override
    public FcmIntentService.FcmIntentServiceComponent fcmIntentServiceComponent() {
        return onboardingScreens.fcmIntentServiceComponent();
    }

    @Override
    public SyncWorker.Builder syncWorkerBuilder() {
        return onboardingScreens.syncWorkerBuilder();
    }

    @Override
    public MvnoNotificationDismissedReceiver.Builder mvnoNotificationDismissedBuilder() {
        return onboardingScreens.mvnoNotificationDismissedBuilder();
    }

    @Override
    public SettingsGroupActivity.SettingsGroupComponent settingsGroupBuilder(ActivityModule module) {
        return careScreens.settingsGroupBuilder(module);
    }

    @Override
    public SettingsDetailActivity.SettingsDetailComponent settingsDetailBuilder(ActivityModule module) {
        return careScreens.settingsDetailBuilder(module);
    }

    @Override
    public DeepLinkingActivity.InjectionComponent deepLinkingBuilder(ActivityModule module) {
        return careScreens.deepLinkingBuilder(module);
    }

    @Override
    public AppUpdateActivity.AppUpdateComponent appUpdateBuilder(ActivityModule module) {
        return careScreens.appUpdateBuilder(module);
    }

    @Override
    public CreateTicketActivity.InjectionComponent createTicketBuilder(ActivityModule module) {
        return careScreens.createTicketBuilder(module);
    }

    @Override
    public CreateLegacyTicketActivity.Builder createLegacyTicketBuilder(ActivityModule module) {
        return careScreens.createLegacyTicketBuilder(module);
    }

    @Override
    public OpenSupportChatActivity.Builder openSupportChatBuilder(ActivityModule module) {
        return careScreens.openSupportChatBuilder(module);
    }

    @Override
    public TicketsListActivity.Builder ticketsListBuilder(ActivityModule module) {
        return careScreens.ticketsListBuilder(module);
    }

    @Override
    public TicketDetailActivity.Builder ticketDetailBuilder(ActivityModule module) {
        return careScreens.ticketDetailBuilder(module);
    }

    @Override
    public ExploreResolveUrlActivity.InjectionComponent exploreResolveUrlBuilder(ActivityModule module) {
        return careScreens.exploreResolveUrlBuilder(module);
    }

    @Override
    public ExploreDetailActivity.InjectionComponent exploreDetailBuilder(ActivityModule module) {
        return careScreens.exploreDetailBuilder(module);
    }

    @Override
    public ExploreTermsAndConditionsActivity.Builder exploreTermsBuilder(ActivityModule module) {
        return careScreens.exploreTermsBuilder(module);
    }

    @Override
    public CacheViewerActivity.InjectionComponent cacheViewerBuilder() {
        return careScreens.cacheViewerBuilder();
    }

    @Override
    public WebViewActivity.InjectionComponent webViewBuilder(ActivityModule module) {
        return careScreens.webViewBuilder(module);
    }

    @Override
    public TransferActivity.Builder transferBuilder(ActivityModule module) {
        return careScreens.transferBuilder(module);
    }

    @Override
    public TelcoProfileActivity.Builder telcoProfileBuilder(ActivityModule module) {
        return careScreens.telcoProfileBuilder(module);
    }

    @Override
    public AccountWidgetSettingsActivity.Builder accountWidgetSettingsBuilder(ActivityModule module) {
        return careScreens.accountWidgetSettingsBuilder(module);
    }

    @Override
    public PostSurveyActivity.Builder postSurveyBuilder(ActivityModule module) {
        return careScreens.postSurveyBuilder(module);
    }

    @Override
    public IpCommsLineSelectorActivity.Builder ipCommsLineSelectorBuilder(ActivityModule module) {
        return careScreens.ipCommsLineSelectorBuilder(module);
    }

    @Override
    public StartCallActivity.Builder startCallBuilder(ActivityModule module) {
        return voipScreens.startCallBuilder(module);
    }

    @Override
    public VoiceActivity.Builder voiceBuilder(ActivityModule module) {
        return voipScreens.voiceBuilder(module);
    }

    @Override
    public OutgoingCallChooserActivity.Builder outgoingCallChooserBuilder(ActivityModule module) {
        return voipScreens.outgoingCallChooserBuilder(module);
    }

    @Override
    public DialerActivity.Builder dialerBuilder(ActivityModule module) {
        return voipScreens.dialerBuilder(module);
    }

    @Override
    public NewCallActivity.Builder newCallBuilder(ActivityModule module) {
        return voipScreens.newCallBuilder(module);
    }

    @Override
    public OutgoingCallChooserSettingsActivity.Builder outgoingCallChooserSettingsBuilder(ActivityModule module) {
        return voipScreens.outgoingCallChooserSettingsBuilder(module);
    }

    @Override
    public VoipService.Builder voipServiceBuilder() {
        return voipScreens.voipServiceBuilder();
    }

    @Override
    public BackgroundFeature.Builder backgroundFeatureBuilder() {
        return voipScreens.backgroundFeatureBuilder();
    }

    @Override
    public ServiceFeature.Builder serviceFeatureBuilder() {
        return voipScreens.serviceFeatureBuilder();
    }

    @Override
    public void inject(AmplitudeFeedbackWave amplitudeFeedbackWave) {
        voipScreens.inject(amplitudeFeedbackWave);
    }

    @Override
    public void inject(SignalStrengthView signalStrengthView) {
        voipScreens.inject(signalStrengthView);
    }

    @Override
    public void inject(NetworkQualityFeedback networkQualityFeedback) {
        voipScreens.inject(networkQualityFeedback);
    }

    @Override
    public void inject(AmplitudeFeedbackView amplitudeFeedbackView) {
        voipScreens.inject(amplitudeFeedbackView);
    }

    @Override
    public AssistantMainActivity.Builder assistantMainBuilder(ActivityModule module) {
        return assistantScreens.assistantMainBuilder(module);
    }

    @Override
    public MainActivity.Component createMainActivityComponent(ActivityModule module) {
        return mainScreens.createMainActivityComponent(module);
    }
}
