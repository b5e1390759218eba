/*
 * Hosts one conversation screen. Launch extras become NotificationTrackingData, which is handed to
 * ChatPresenter; the presenter then calls back through the ChatView methods here to fill the
 * toolbar, the message RecyclerView, the chat bar, banners and the empty case. The lifecycle
 * callbacks drive the presenter directly: onCreate creates the UI-state session and loads the
 * conversation, onStart and onResume attach views, buses and listeners, and onPause and onDestroy
 * detach them and null the references. The layout manager state saved in onStop waits in
 * pendingScrollState until showEmptyHistory restores it, and each send path discards it.
 * Permission and activity results are routed by request code to lazily created handlers, and
 * gallery uris wait in pendingUris until a conversation model can take them.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.view;

import dagger.Lazy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.chat.data.message.ChatAudioMessage;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.commons.log.Logger;
import com.elrefen.core.view.emptycase.EmptyCaseView;
import com.elrefen.lifecycle.AppToBackgroundListener;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.UnreadScrollerView;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElementCollection;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.richmedia.RichMediaAudioChunk;
import com.elrefen.messenger.richmedia.RichMediaGifChunk;
import com.elrefen.messenger.richmedia.RichMediaLocationChunk;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter.EventsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.presenter.ActionsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.presenter.HiddenPanelPresenter;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.filters.presenter.FiltersPanelPresenter;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.soundstickers.presenter.SoundStickersPanelPresenter;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;
import com.elrefen.messenger.shareinchat.chatbar.view.ChatBar;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.messenger.shareinchat.gallery.ImagePicker;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;
import unnamed.SnackbarBuilder;
import com.elrefen.xmpp.data.Jid;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityHolder;
import unnamed.ActivityModule;
import unnamed.ActivityResultStarter;
import unnamed.AnalyticsEvent;
import unnamed.AudioClipInfo;
import unnamed.BannerBinder;
import unnamed.ConversationBannerCard;
import unnamed.BaseActivity;
import unnamed.CameraPermissionFlow;
import unnamed.CameraPermissionFlowCreator;
import unnamed.ChatAdapter;
import unnamed.ChatBarListener;
import unnamed.ChatBarPresenter;
import unnamed.ChatBarState;
import unnamed.ChatHistoryPageState;
import unnamed.ChatMessageFactory;
import unnamed.ChatMessageSender;
import unnamed.ChatPresenter;
import unnamed.ChatScrollListener;
import unnamed.ConfirmActionDialogBuilder;
import unnamed.ConversationBanner;
import unnamed.ConversationDiffCalculator;
import unnamed.ConversationEditMode;
import unnamed.ConversationElementsPage;
import unnamed.ConversationHeader;
import unnamed.ConversationMenuItem;
import unnamed.ConversationPresentationModel;
import unnamed.ConversationScrollHelper;
import unnamed.Deferred;
import unnamed.DelayedCallbackScheduler;
import unnamed.EmptyCaseAction;
import unnamed.GalleryPermissionHandler;
import unnamed.GalleryPermissionHandlerFactory;
import unnamed.Injector;
import unnamed.LoadingDotsAnimator;
import unnamed.LocationProviders;
import unnamed.MenuItemStateRegistry;
import unnamed.PermissionDependencies;
import unnamed.NotificationDismissTaskFactory;
import unnamed.NotificationFlags;
import unnamed.NotificationTrackingData;
import unnamed.OptionalIndex;
import unnamed.OutgoingMessage;
import unnamed.PermissionRequester;
import unnamed.PhotoSavePermissionHandler;
import unnamed.ProgressIndicatorFlag;
import unnamed.RequestBalanceDialogFragment;
import unnamed.RichMediaChunkList;
import unnamed.ShareLocationAction;
import unnamed.SharePermissionDependencies;
import unnamed.SoundSticker;
import unnamed.StringChecks;
import unnamed.PromiseUtils;
import unnamed.SupportChatLoader;
import unnamed.TextDisplay;
import unnamed.TrackingLabel;
import unnamed.ValueChecks;
import unnamed.VideoBubbleAttachListener;
import unnamed.AppLifecycleOwner;
import androidx.appcompat.app.ActionBar;
import com.elrefen.messenger.chat.typing.ChatTyping;
import unnamed.MuteController;
import unnamed.RequestListener;
import unnamed.SubjectController;
import unnamed.WeakCallbackHolder;
import android.Manifest;
import androidx.recyclerview.widget.LinearSmoothScroller;

@TrackingLabel(label = "chat")
public class ChatActivity extends BaseActivity implements ActivityResultStarter, DelayedCallbackScheduler.Listener,
        ChatPresenter.ChatView, RequestListener, ChatBarListener, ChatBarPresenter.ChatBarNavigator, TextDisplay {
    /**
     * One component that serves as the Injector for this activity and as the injection provider
     * for ImagePicker and RequestBalanceDialogFragment; createInjector builds it from an
     * ActivityModule around this activity.
     */
    public interface Component extends ImagePicker.InjectionComponentProvider,
            Injector<ChatActivity>, RequestBalanceDialogFragment.InjectionComponentProvider {
    }

    /**
     * Handler message code. refreshMessages queues it at most once while it is pending, and
     * handleMessage turns it into chatPresenter.resetState().
     */
    private static final int RESET_STATE = 90002;

    public ChatPresenter chatPresenter;
    public ChatBarPresenter chatBarPresenter;
    public Lazy<CameraPermissionFlowCreator> cameraHandlerProvider;
    public Lazy<SharePermissionDependencies> shareHandlerProvider;
    public Lazy<PermissionDependencies> microphoneHandlerProvider;
    public Lazy<ShareLocationAction> locationHandlerProvider;
    public GalleryPermissionHandlerFactory galleryLauncher;
    public BannerBinder bannerBinder;
    /**
     * Its activity is set to this activity in onCreate; showReleaseError locks the screen
     * orientation through it and showPauseError releases the lock.
     */
    public ActivityHolder orientationController;
    public ChatAnalyticsTracker chatAnalyticsTracker;
    public NotificationFlags loadingSubject;
    public ConversationEditMode chatViewModel;
    public SoftKeyboardDetector softKeyboardDetector;
    /**
     * Animates the subtitle while typing or start states are shown. Its view is set in onCreate
     * and nulled in onDestroy, where its pending dots callback is also removed.
     */
    public LoadingDotsAnimator chatTitleUpdater;
    public ChatStateProvider chatStateProvider;
    public FeedbackProvider feedbackProvider;
    public NotificationDismissTaskFactory notificationManager;
    public ChatAdapter chatAdapter;
    /**
     * Typing-indicator timeout: showTypingIndicator registers this activity as its listener,
     * hideTypingIndicator cancels its timeoutPromise, and onDestroy clears the listener so
     * onDelayElapsed can no longer reach a destroyed activity.
     */
    public DelayedCallbackScheduler chatPresenterHolder;
    public ConfirmActionDialogBuilder dialogFactory;
    public MenuItemStateRegistry optionsMenuHandler;
    public ConversationScrollHelper conversationScrollHelper;
    @BindView(R.id.ll_screen_chat)
    protected LinearLayout mainView;
    @BindView(R.id.chat_bar)
    protected ChatBar chatBar;
    @BindView(R.id.unread_scroller)
    protected UnreadScrollerView unreadScrollerView;
    /**
     * The fields from here to hideKeyboardOnStart are filled from launch extras by
     * ChatActivity$$ExtraInjector. onNewIntent refreshes every one except chatUserJid and
     * conversationId, which it keeps in locals for the presenter instead.
     */
    protected Jid chatUserJid;
    protected ConversationId conversationId;
    protected DataToTrack dataToTrack;
    /**
     * -1 means no notification id. It matches the default that onNewIntent passes to getIntExtra.
     */
    protected int notificationId = -1;
    protected boolean trackConversationType;
    protected boolean chatFromNotificationReply;
    protected boolean startWithAgent;
    protected boolean hideKeyboardOnStart;
    private RecyclerView messagesList;
    private LinearLayoutManager layoutManager;
    /**
     * True between onStart and onStop; bindPage ignores pages that arrive while it is false.
     */
    private boolean isViewActive;
    /**
     * Uris waiting for a conversation model. A null list and an empty list both mean nothing is
     * pending.
     */
    private List<Uri> pendingUris;
    private ViewGroup bannerContainer;
    private EmptyCaseView emptyCaseView;
    private CameraPermissionFlow cameraHandler;
    private PermissionRequester microphoneHandler;
    private GalleryPermissionHandler galleryHandler;
    private PhotoSavePermissionHandler shareHandler;
    private VideoBubbleAttachListener childAttachListener;
    /**
     * Element list shared with chatAdapter through resetView; bindPage replaces its contents with
     * each new page.
     */
    private ConversationElementCollection conversationElements = new ConversationElementCollection();
    /**
     * Listener added by post, remembered only so onPause can detach it.
     */
    private Optional<ChatScrollListener> pendingScrollListener = Optional.empty();
    /**
     * Shared text and image read from the intent by readSharedExtras, offered once in
     * bindConversationModel, and dropped by hideLoading.
     */
    private Optional<String> pendingSharedText = Optional.empty();
    private Optional<Uri> pendingSharedImage = Optional.empty();
    /**
     * Layout manager state saved in onStop. showEmptyHistory restores and discards it; sending
     * anything discards it without restoring.
     */
    private Optional<Parcelable> pendingScrollState = Optional.empty();
    /**
     * Base subtitle from the last typing, start or no-connection event; setSubtitleSuffix appends
     * to it.
     */
    private String currentSubtitle;
    private String titleNoConnection;
    private String titleDefault;
    private String titleFromStart;
    /**
     * Null until the presenter calls bindConversationModel; the menu callbacks, onDestroy and
     * onPause check it before use.
     */
    private ConversationPresentationModel conversationState;
    /**
     * Makes the shared text or image offer happen only once per resume: the first
     * bindConversationModel sets it and onResume clears it.
     */
    private boolean sharedContentHandled;
    /**
     * Registered with the process lifecycle in onCreate and removed in onDestroy, so the
     * background callback only reaches a live activity.
     */
    private AppToBackgroundListener appToBackgroundListener = new AppToBackgroundListener(this::onAppToBackground);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i("ChatActivity_Flow", "ChatActivity - onCreate");

        View contentView = softKeyboardDetector.inflateInKeyboardLayout(this, 2131493239);
        setContentView(contentView);
        AppLifecycleOwner.getInstance().getLifecycle().addObserver(appToBackgroundListener);
        // Read before the presenter loads, so the shared text or image is in place when
        // bindConversationModel runs.
        readSharedExtras(getIntent());
        setSupportActionBar((Toolbar) findViewById(R.id.action_bar));
        messagesList = (RecyclerView) findViewById(R.id.lv_chat);
        layoutManager = new LinearLayoutManager(this);
        // Stacking from the end fills the list from the bottom, so a short conversation sits next
        // to the chat bar, as a chat transcript does.
        layoutManager.setStackFromEnd(true);
        messagesList.setLayoutManager(layoutManager);
        // Without an item animator the diffs applied to the adapter take effect at once, with no
        // change animations.
        messagesList.setItemAnimator(null);
        // Keeps the presenter informed of whether the last message is visible on every scroll.
        messagesList.addOnScrollListener(scrollListener);

        // Base subtitles: onEventTwo uses titleFromStart, onEventThree titleNoConnection and
        // showTypingIndicator titleDefault.
        Resources resources = getResources();
        titleFromStart = resources.getString(2131820775);
        titleNoConnection = resources.getString(2131821066);
        titleDefault = resources.getString(2131821395);
        chatTitleUpdater.view = this;
        orientationController.activity = this;
        // Must run before the tracking data is built, so a launch that only gave a conversation id
        // still passes a jid.
        fillChatUserJid();
        // The support topic is read from the intent here, once, because removeUnusedExtras deletes
        // it right after.
        NotificationTrackingData trackingData = new NotificationTrackingData(
                chatUserJid,
                conversationId,
                dataToTrack,
                chatFromNotificationReply,
                trackConversationType,
                getIntent().getStringExtra("extra_support_topic"),
                startWithAgent);
        // Later reads of getIntent() no longer see the support topic or the start-with-agent flag.
        removeUnusedExtras();
        ChatPresenter chatPresenter = this.chatPresenter;
        Logger.i("ChatActivity_Flow", "ChatPresenter onCreate, with conversationId:" + trackingData.conversationId);
        // View and selection view are attached before loadConversation, so callbacks from the load
        // reach this activity.
        chatPresenter.view = this;
        chatPresenter.selectionView = chatViewModel;
        // The session must exist before loadConversation. onDestroy clears it again
        // (chatUiState.state.snapshot).
        chatPresenter.chatUiState.state.create();
        chatPresenter.loadConversation(trackingData);
    }

    private void fillChatUserJid() {
        // A jid extra wins; the conversation id is used only when no jid was given, and with
        // neither the jid stays null.
        if (chatUserJid == null && conversationId != null) {
            chatUserJid = conversationId.toJid();
        }
    }

    private void removeUnusedExtras() {
        getIntent().removeExtra("extra_support_topic");
        getIntent().removeExtra("extra_should_start_conversation_with_agent");
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.i("ChatActivity_Flow", "ChatActivity - onStart");
        isViewActive = true;
        ChatPresenter chatPresenter = this.chatPresenter;
        Logger.i("ChatActivity_Flow", "ChatPresenter onStart");
        boolean isUnavailable = chatPresenter.conversationId != null
                && chatPresenter.isUnavailable(chatPresenter.conversationId);
        if (!isUnavailable) {
            if (chatPresenter.isNewConversation()) {
                chatPresenter.view.showEmptyConversation();
                return;
            }
            chatPresenter.view.showNewConversation();
            // Listeners hold the view in a WeakCallbackHolder, so these controllers do not keep
            // the activity in memory.
            chatPresenter.muteController.listeners = new WeakCallbackHolder<>(chatPresenter.view);
            chatPresenter.conversationState.attachView(chatPresenter.view);
            chatPresenter.modelBinder.view = chatPresenter.view;
            chatPresenter.subjectController.listeners = new WeakCallbackHolder<>(chatPresenter.view);
            chatPresenter.conversationFactory.attach(chatPresenter.view, chatPresenter.trackingData);
            chatPresenter.conversationHolder.view = chatPresenter.selectionView;
            // While offline, onEventThree puts the no-connection subtitle in the toolbar from the
            // start.
            if (!chatPresenter.connectionStatusProvider.get().isConnected()) {
                chatPresenter.view.onEventThree();
            }
            chatPresenter.localeStore.onResult(chatPresenter);
            chatPresenter.contactsBinder.observers.add(chatPresenter);
            chatPresenter.membershipController.setListener(chatPresenter);
            chatPresenter.trackConversationTypeIfNeeded(chatPresenter.trackingData.silent);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Logger.i("ChatActivity_Flow", "ChatActivity - onNewIntent");
        pendingScrollState = Optional.empty();
        chatBarPresenter.reset();
        supportInvalidateOptionsMenu();
        if (intent != null) {
            // Absent extras reset the fields to their defaults: dataToTrack to null,
            // notificationId to -1 and each flag to false.
            dataToTrack = (DataToTrack) intent.getSerializableExtra("extra_track_with");
            notificationId = intent.getIntExtra("notification_id", -1);
            chatFromNotificationReply =
                    intent.getBooleanExtra("extra_chat_from_chat_notification_reply_for_one_to_one", false);
            startWithAgent = intent.getBooleanExtra("extra_should_start_conversation_with_agent", false);
            hideKeyboardOnStart = intent.getBooleanExtra("extra_chat_hide_keyboard", false);
            trackConversationType = intent.getBooleanExtra("extra_track_conversation_type", false);
            // getIntent() here is still the intent the activity was created with, so this removes
            // the flag from that intent, not from the new one.
            getIntent().removeExtra("extra_should_start_conversation_with_agent");
            readSharedExtras(intent);
            ConversationId intentId = (ConversationId) intent.getSerializableExtra("extra_chat_conversation_id");
            Jid userJid = (Jid) intent.getSerializableExtra("extra_chat_user_jid");
            // Same jid fallback as fillChatUserJid, applied to this intent's values only.
            if (userJid == null && intentId != null) {
                userJid = intentId.toJid();
            }
            // No support topic is passed for a new intent; it is only read in onCreate.
            NotificationTrackingData trackingData = new NotificationTrackingData(
                    userJid,
                    intentId,
                    dataToTrack,
                    chatFromNotificationReply,
                    trackConversationType,
                    null,
                    startWithAgent);
            chatPresenter.onNewIntentWithParams(trackingData);
        }
    }

    /**
     * Returns Unit because AppToBackgroundListener takes a Kotlin function; the presenter releases
     * its session without blocking the main thread.
     */
    private Unit onAppToBackground() {
        chatPresenter.releaseSessionAsync();
        return Unit.INSTANCE;
    }

    private void readSharedExtras(Intent intent) {
        // Both values are overwritten on each call, so an intent without them clears any earlier
        // shared content.
        pendingSharedText = Optional.ofNullable(intent.getStringExtra("extra_pending_shared_text"));
        pendingSharedImage = Optional.ofNullable(intent.getParcelableExtra("extra_pending_shared_image_uri"));
    }

    private Optional<ActionBar> getToolbarOptional() {
        // Empty when no support action bar is set, so the toolbar helpers do nothing in that case.
        return Optional.ofNullable(getDelegate().getSupportActionBar());
    }

    private void updateToolbar(ConversationBanner header) {
        getToolbarOptional().ifPresent(actionBar -> bindToolbar(header, actionBar));
    }

    private void bindToolbar(ConversationBanner header, ActionBar actionBar) {
        // The title and subtitle are set even when the reflection below fails; only the click on
        // the title is lost, with the error logged.
        actionBar.setTitle(header.title);
        actionBar.setSubtitle(header.getSubtitle());
        ActionCommand titleCommand = header.titleCommand;

        // The toolbar title view is private, so it is reached through reflection to make it clickable.
        try {
            Field titleTextViewField = android.widget.Toolbar.class.getDeclaredField("mTitleTextView");
            titleTextViewField.setAccessible(true);
            TextView titleTextView = (TextView) titleTextViewField.get(findViewById(R.id.action_bar));
            // Each bind replaces the listener, so a click runs the titleCommand of the latest
            // header.
            titleTextView.setOnClickListener(v ->
                    runToolbarCommand(titleCommand, v)
            );
        } catch (NoSuchFieldException e) {
            Logger.e("ChatActivity", e.getMessage());
        } catch (IllegalAccessException e) {
            Logger.e("ChatActivity", e.getMessage());
        }
    }

    private static void runToolbarCommand(ActionCommand command, View v) {
        command.execute();
    }

    @Override
    public final void showConversationLoaded() {
        trackConversationType = false;
    }

    @Override
    public final void showEmptyConversation() {
        closeChat();
    }

    /**
     * Used both for back navigation and when the conversation is empty.
     */
    public final void closeChat() {
        // When this activity is the task root, finishing it would end the task, so MainActivity is
        // started first, without its animated splash, to take its place.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class)
                    .setAction("com.elrefen.messenger.ACTION_START_FROM_CONVERSATIONS")
                    .putExtra("extra_main_activity_should_show_animated_splash", false)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        finish();
    }

    @Override
    public final void showNewConversation() {
        // Called from onStart for any conversation that is not new.
        loadingSubject.setNotificationsEnabled(Boolean.TRUE);
    }

    @Override
    public final void bindConversationModel(ConversationPresentationModel conversationViewModel) {
        conversationState = conversationViewModel;
        updateToolbar(conversationViewModel.header);
        // Flushes uris that sendUris put back while no conversation model existed.
        sendPendingGalleryUris();
        if (!conversationViewModel.isReadOnly()) {
            chatBarPresenter.attachData(
                    conversationViewModel.participantInfo.get(),
                    chatBar,
                    this,
                    this,
                    softKeyboardDetector,
                    this);
            showChatBar();
            if (conversationState.isVerified()) {
                showChatBar();
            } else {
                hideChatBar();
            }
            // Queues message 90010 on the handler two seconds later; handleMessage here passes
            // that code to super.
            handler.sendEmptyMessageDelayed(90010, 2000L);
            ChatPresenter chatPresenter = this.chatPresenter;
            // Asks the conversation repository to notify about a contact card that cannot be
            // reached, when the model has one.
            if (chatPresenter.conversationModel.contactCard.isPresent()) {
                chatPresenter.contactsBinder.conversationRepository.notifyIfUnreachable(chatPresenter.conversationModel.getContactCard());
            }
            DataToTrack trackedData = chatPresenter.conversationLinker.extraTrackWith;
            if (trackedData != null) {
                chatPresenter.conversationLinker.interactiveNotificationStatisticsClient.trackNotification(trackedData);
                // A notification for a broadcast conversation is also counted as opening the
                // support conversation from a push.
                if (trackedData.conversationId != null && trackedData.conversationId.isBroadcast()) {
                    chatPresenter.conversationLinker.supportConversationAnalyticsTracker.analytics.track(
                            new AnalyticsEvent("support", "open_conversation", "from_push_notification", null, 8));
                }
            }
            if (chatPresenter.conversationLinker.comingFromReplyOnChatNotificationForOneToOne) {
                chatPresenter.conversationLinker.chatActionsStatisticsClient.trackOne2OneReplyWithChat();
            }
            // At most one offer per resume. Text wins over an image when both are present, and
            // neither is offered without a loaded conversation. Text opens the confirm dialog
            // through setTitle, the image uri string through setSubtitle.
            if (!sharedContentHandled) {
                sharedContentHandled = true;
                if (pendingSharedText.isPresent()) {
                    String text = pendingSharedText.get();
                    if (this.chatPresenter.conversationModel.conversation != null) {
                        this.chatPresenter.view.setTitle(text);
                    }
                } else if (pendingSharedImage.isPresent()) {
                    String image = pendingSharedImage.get().toString();
                    if (this.chatPresenter.conversationModel.conversation != null) {
                        this.chatPresenter.view.setSubtitle(image);
                    }
                }
            }
        } else {
            // A read-only conversation still attaches the presenter, with null state, so calls
            // that check isDetached see it attached; the bar stays hidden.
            chatBarPresenter.attachData(null, chatBar, this, this, softKeyboardDetector, this);
            hideChatBar();
        }
        if (hideKeyboardOnStart) {
            hideKeyboardIfNeeded();
        }
        // The dismiss task uses the id from the latest intent, or -1 when that intent had none.
        Integer notificationIdExtra = notificationId;
        notificationManager.createDismissTask(notificationIdExtra).start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The chat bar presenter is told about each configuration change, and a visible empty case
        // adapts to the new orientation.
        chatBarPresenter.onKeyboardOpened();
        if (isEmptyCaseVisible()) {
            emptyCaseView.updateOrientation();
        }
    }

    @Override
    public final void clearTranscript() {
        runOnUiThread(this::showEmptyCase);
        runOnUiThread(unreadScrollerView::hide);
        chatPresenter.muteController.applyMuteState(Optional.empty());
    }

    @Override
    public final void showModificationError() {
        onAvatarChangeFailed();
    }

    @Override
    public final void onAvatarChangeFailed() {
        new SnackbarBuilder(mainView, 2131821129)
                .showError();
    }

    @Override
    public final void showProgress() {
        // Only acts when the empty case is showing: it hides it and restores the mute filter that
        // clearTranscript removed.
        if (isEmptyCaseVisible()) {
            emptyCaseView.clearAnimation();
            emptyCaseView.setVisibility(View.GONE);
            MuteController muteStatePresenter = chatPresenter.muteController;
            muteStatePresenter.applyMuteState(Optional.of(muteStatePresenter.noMuteFilter));
        }
    }

    private boolean isEmptyCaseVisible() {
        // False until the empty-case stub has been inflated.
        return emptyCaseView != null && emptyCaseView.getVisibility() == View.VISIBLE;
    }

    private void showEmptyCase() {
        // The first call inflates the stub, which removes the stub from the layout, so later calls
        // take the else path and only show the view again. Without a model nothing is inflated,
        // and the next call tries again.
        if (emptyCaseView == null) {
            ViewStub emptyCaseInflater = (ViewStub) findViewById(R.id.empty_case_container);
            // Sometimes inflater is null and here we prevent an NPE
            if (emptyCaseInflater != null && conversationState != null) {
                emptyCaseView = (EmptyCaseView) emptyCaseInflater.inflate();
                // The empty case takes its image, title, explanation and optional action from the
                // model's footer.
                ConversationHeader conversationHeader = conversationState.footer;
                emptyCaseView.setImage(conversationHeader.image);
                emptyCaseView.setTitle(conversationHeader.title);
                emptyCaseView.setExplanation(conversationHeader.explanation);
                conversationHeader.action.ifPresent(this::bindEmptyCaseAction);
            }
        } else {
            emptyCaseView.setVisibility(View.VISIBLE);
        }
    }

    private void bindEmptyCaseAction(EmptyCaseAction emptyCaseAction) {
        emptyCaseView.setViewButton(2131492962, emptyCaseAction.action);
    }

    @Override
    public final void setSubtitleSuffix(CharSequence text) {
        getToolbarOptional().ifPresent(actionBar -> setSubtitleWithPrefix(text, actionBar));
    }

    private void setSubtitleWithPrefix(CharSequence text, ActionBar actionBar) {
        actionBar.setSubtitle(currentSubtitle + text);
    }

    @Override
    public final void setSubtitle(String media) {
        ConfirmActionDialogBuilder builder = dialogFactory.withContext(this);
        builder.listener = chatPresenter;
        builder.title = conversationState.conversation.getTitle();
        builder.localUri = Optional.of(Uri.parse(media));
        builder.build().show();
    }

    @Override
    public final void setTitle(String media) {
        ConfirmActionDialogBuilder builder = dialogFactory.withContext(this);
        builder.listener = chatPresenter;
        builder.title = conversationState.conversation.getTitle();
        builder.localPath = Optional.of(media);
        builder.build().show();
    }

    @Override
    public final void hideLoading() {
        pendingSharedImage = Optional.empty();
        pendingSharedText = Optional.empty();
    }

    @Override
    public final Optional<String> getSearchQuery() {
        // An empty string while the chat bar is detached; otherwise the input text, or an empty
        // Optional when the input returns null.
        return Optional.ofNullable(chatBarPresenter.isDetached() ? "" : chatBarPresenter.inputBar.getMessage());
    }

    @Override
    public final void showAttachments(List<Uri> uris) {
        // Replaces any list already pending; the uris are sent on the next bind or gallery result.
        pendingUris = uris;
    }

    @Override
    public final void showReleaseError() {
        ActivityHolder orientationController = this.orientationController;
        int orientation = orientationController.activity.getResources().getConfiguration().orientation;
        int rotation = orientationController.activity.getWindowManager().getDefaultDisplay().getOrientation();
        if (rotation != 0 && rotation != 1) {
            if (rotation == 2 || rotation == 3) {
                if (orientation == 1) {
                    orientationController.activity.setRequestedOrientation(9);
                    return;
                }
                if (orientation == 2) {
                    orientationController.activity.setRequestedOrientation(8);
                }
            }
        } else {
            if (orientation == 1) {
                orientationController.activity.setRequestedOrientation(1);
                return;
            }
            if (orientation == 2) {
                orientationController.activity.setRequestedOrientation(0);
            }
        }
    }

    @Override
    public final void showPauseError() {
        // -1 is the platform's unspecified orientation, which releases the lock set by
        // showReleaseError.
        orientationController.activity.setRequestedOrientation(-1);
    }

    @Override
    public void onStop() {
        Logger.i("ChatActivity_Flow", "ChatActivity - onStop");
        chatPresenter.onStop();
        if (childAttachListener != null && childAttachListener.videoBubble != null) {
            childAttachListener.videoBubble.videoPlayerBubbleLayout.onActivityDestroy();
        }
        isViewActive = false;
        Logger.d("ChatActivity", "saveLayoutManagerSavedState");
        // Captured on each stop and applied by showEmptyHistory unless a send discards it first.
        pendingScrollState = Optional.of(layoutManager.onSaveInstanceState());
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Removed first so the background callback cannot call into the presenter while it is
        // being torn down.
        AppLifecycleOwner.getInstance().getLifecycle().removeObserver(appToBackgroundListener);
        // Chat bar teardown is needed only after a model was bound, because only
        // bindConversationModel attaches the chat bar. Each sub-presenter clears and drops its
        // view reference.
        if (conversationState != null) {
            ChatBarPresenter chatBarPresenter = this.chatBarPresenter;
            EventsBarPresenter eventsBarPresenter = chatBarPresenter.eventsBar;
            ActionsBarPresenter actionsBarPresenter = eventsBarPresenter.actionsBarPresenter;
            if (actionsBarPresenter.viewHolder != null) {
                actionsBarPresenter.viewHolder.clear();
                actionsBarPresenter.viewHolder = null;
            }
            if (eventsBarPresenter.viewRef != null) {
                eventsBarPresenter.viewRef.clear();
                eventsBarPresenter.viewRef = null;
            }
            HiddenPanelPresenter hiddenPanelPresenter = chatBarPresenter.hiddenPanel;
            SoundStickersPanelPresenter soundStickersPanelPresenter = hiddenPanelPresenter.soundStickersPanelPresenter;
            if (soundStickersPanelPresenter.view != null) {
                soundStickersPanelPresenter.view.clear();
                soundStickersPanelPresenter.view = null;
            }
            FiltersPanelPresenter filtersPanelPresenter = hiddenPanelPresenter.filtersPanelPresenter;
            // The filter list holds the filters presenter as a listener and outlives this screen,
            // so the listener is removed explicitly.
            filtersPanelPresenter.filterPanel.filterList.removeListener(filtersPanelPresenter);
            if (filtersPanelPresenter.view != null) {
                filtersPanelPresenter.view.clear();
                filtersPanelPresenter.view = null;
            }
            if (hiddenPanelPresenter.view != null) {
                hiddenPanelPresenter.view.clear();
                hiddenPanelPresenter.view = null;
            }
            chatBarPresenter.inputBar.onDestroy();
            if (chatBarPresenter.data != null) {
                chatBarPresenter.data.deleteObservers();
            }
            chatBarPresenter.viewHolder.clear();
        }
        LoadingDotsAnimator chatTitleUpdater = this.chatTitleUpdater;
        // Removing the pending dots callback stops the subtitle animation from running against a
        // destroyed view.
        chatTitleUpdater.handler.removeCallbacks(chatTitleUpdater.dotsRunnable);
        chatTitleUpdater.view = null;
        ChatPresenter chatPresenter = this.chatPresenter;
        Logger.i("ChatActivity_Flow", "ChatPresenter onDestroy");
        // Mirrors what onCreate and onStart attached: disposables cleared, listeners removed, the
        // conversation and model dropped and the view nulled. sendUris checks this null view.
        chatPresenter.conversationHolder.view = null;
        chatPresenter.modelBinder.disposables.clear();
        chatPresenter.contactsBinder.observers.remove(chatPresenter);
        chatPresenter.sessionStore.onComplete(chatPresenter);
        chatPresenter.membershipController.setListener(null);
        chatPresenter.unregisterBuses();
        chatPresenter.applyConversation(null);
        chatPresenter.conversationModel = null;
        chatPresenter.view = null;
        // Pairs with the create() call in onCreate.
        chatPresenter.chatUiState.state.snapshot = null;
        chatPresenterHolder.listener = Optional.empty();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (conversationState != null) {
            menu.clear();
            for (ConversationMenuItem conversationMenuItem : conversationState.participants) {
                menu.add(0, conversationMenuItem.itemId, 0, conversationMenuItem.title);
            }
            optionsMenuHandler.applyToMenu(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false keeps the menu hidden until a model exists; onSyncCompleted and
        // onNewIntent invalidate the menu so this runs again.
        if (conversationState == null) {
            return false;
        }
        for (ConversationMenuItem itemModel : conversationState.participants) {
            MenuItem menuItem = menu.findItem(itemModel.itemId);
            menuItem.setIcon(itemModel.iconId);
            menuItem.setShowAsActionFlags(itemModel.showAsActionFlags);
            menuItem.setVisible(itemModel.isVisible);

        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The registry handles the item first; otherwise the first model item with the same id
        // runs its command, and super is still called.
        if (optionsMenuHandler.onOptionsItemSelected(item)) {
            return true;
        }
        final int itemId = item.getItemId();
        ConversationMenuItem menuItem = null;
        for (ConversationMenuItem candidate : conversationState.participants) {
            if (candidate.itemId == itemId) {
                menuItem = candidate;
                break;
            }
        }
        if (menuItem != null) {
            menuItem.command.execute();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages arriving while finishing are logged and not acted on; every message still goes
        // to super.
        if (isFinishing()) {
            Logger.w("ChatActivity", "handleMessage() - Received a message after finish.");
        } else {
            switch (msg.what) {
                case RESET_STATE:
                    chatPresenter.resetState();
                    break;
                default:
                    break;
            }
        }
        return super.handleMessage(msg);
    }

    @Override
    public final void refreshMessages() {
        if (!handler.hasMessages(RESET_STATE)) {
            handler.sendEmptyMessage(RESET_STATE);
        }
    }

    @Override
    public final void sendMessage(String message) {
        chatPresenter.sendMessage(message);
        // A sent message discards the saved position, so the next bind does not restore an older
        // scroll position over it.
        pendingScrollState = Optional.empty();
    }

    /**
     * Does nothing while the presenter has no view, which is the case after onDestroy. If images
     * cannot be sent yet, the uris go back to pendingUris. More than one uri is tracked as a
     * count, so 3 uris give trackPhotoUploadFromGalleryNumbered("multi_photo_upload", 3). A single
     * uri is tracked with trackPhotoUploadFromGallery("chat").
     */
    private void sendUris(List<Uri> uris, String clientVia) {
        ChatPresenter chatPresenter = this.chatPresenter;
        if (chatPresenter.view != null) {
            if (chatPresenter.hasConversationModel()) {
                chatPresenter.messageSender.sendMedia(chatPresenter.conversationModel.conversation.getConversationId(), uris,
                        clientVia, chatPresenter.conversationModel.isBroadcast());
                chatPresenter.view.refreshMessages();
                int size = uris.size();
                if (size > 1) {
                    chatPresenter.conversationLinker.photoUploadStatisticsClient.trackPhotoUploadFromGalleryNumbered("multi_photo_upload", size);
                } else {
                    chatPresenter.conversationLinker.photoUploadStatisticsClient.trackPhotoUploadFromGallery("chat");
                }
            } else {
                chatPresenter.view.showAttachments(uris);
            }
        }
        // Cleared even when nothing was sent because the presenter had no view.
        pendingScrollState = Optional.empty();
    }

    @Override
    public final void showErrorMessage(int error) {
        // Turns the string resource into text for an alert with no title.
        showAlertDialog(null, getString(error), false);
    }

    @Override
    public final void hideCard() {
        restoreSubtitle();
    }

    /**
     * A pending chat state brings back the header's normal subtitle; otherwise onEventThree shows
     * the no-connection subtitle.
     */
    private void restoreSubtitle() {
        if (chatStateProvider.hasPendingState()) {
            getToolbarOptional().ifPresent(this::setDefaultSubtitle);
            return;
        }
        onEventThree();
    }

    private void setDefaultSubtitle(ActionBar actionBar) {
        actionBar.setSubtitle(conversationState.header.getSubtitle());
    }

    @Override
    public final void showTypingIndicator() {
        chatPresenterHolder.setListener(this);
        currentSubtitle = titleDefault;
        getToolbarOptional().ifPresent(this::setStartSubtitle);
        chatTitleUpdater.start();
    }

    private void setStartSubtitle(ActionBar actionBar) {
        actionBar.setSubtitle(currentSubtitle);
    }

    @Override
    public void hideTypingIndicator() {
        // Cancelling the pending timeout keeps onDelayElapsed from repeating the hide later.
        PromiseUtils.cancelPromise(chatPresenterHolder.timeoutPromise);
        chatTitleUpdater.stop();
        restoreSubtitle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.i("ChatActivity", "onActivityResult with requestCode = " + requestCode + " and result code = " + resultCode);
        Logger.i("ChatActivity_Flow", "ChatPresenter onActivityResult");
        chatPresenter.onReturnFromActivity();
        chatPresenter.resetPendingRequest();

        switch (requestCode) {
            // Camera result: sent only when the result is OK and photoHolder still has a uri;
            // takeUri hands the uri over.
            case 214:
                if (resultCode == RESULT_OK && photoHolder.uri != null) {
                    Uri uri = photoHolder.takeUri();
                    List<Uri> uris = new ArrayList<>(1);
                    uris.add(uri);
                    sendUris(uris, "camera_sent");
                }
                break;
            // Gallery results: the photo uri is set from the data and the selected uris are
            // queued, then sent if a model allows. A cancel clears the photo uri.
            case 215:
            case 216:
                if (resultCode == RESULT_OK) {
                    setPhotoUri(data.getData());
                    pendingUris = (List<Uri>) data.getSerializableExtra("extra_selected_uris");
                    sendPendingGalleryUris();
                } else {
                    setPhotoUri((Uri) null);
                }
                break;
            // Resets the presenter state whatever the result code.
            case 666:
                chatPresenter.resetState();
                break;
            case 6:
                if (resultCode == RESULT_OK) {
                    // Missing coordinates read as -1.0; ValueChecks decides whether a value counts
                    // as set.
                    double latitude = data.getDoubleExtra("extra_latitude", -1.0);
                    double longitude = data.getDoubleExtra("extra_longitude", -1.0);
                    String address = data.getStringExtra("extra_address");

                    ChatPresenter chatPresenter = this.chatPresenter;
                    // Falls back to the presenter's conversationId when no model is loaded yet.
                    ConversationId id = chatPresenter.conversationModel != null
                            ? chatPresenter.conversationModel.conversation.getConversationId()
                            : chatPresenter.conversationId;
                    ChatMessageSender messageSender = chatPresenter.messageSender;
                    // The location message needs both coordinates and a non-empty address; the
                    // analytics event is tracked on any OK result.
                    if (ValueChecks.isValueSet(latitude) && ValueChecks.isValueSet(longitude)
                            && StringChecks.isNotEmpty(address)) {
                        messageSender.sendRichMedia(id, address, RichMediaChunkList.of(
                                new RichMediaLocationChunk(latitude, longitude, "", address, address)));
                    }
                    messageSender.analyticsTracker.analytics.track(
                            new AnalyticsEvent("chat_bar_sent", "location_sent", null, null, 12));
                    pendingScrollState = Optional.empty();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * pendingUris is nulled before sending because sendUris can put the list back through
     * showAttachments when no model exists; nulling afterwards would lose that list.
     */
    private void sendPendingGalleryUris() {
        if (isPendingUrisAvaliable()) {
            List<Uri> uris = pendingUris;
            pendingUris = null;
            sendUris(uris, "gallery_sent");
        }
    }

    private boolean isPendingUrisAvaliable() {
        return pendingUris != null && !pendingUris.isEmpty();
    }

    public final void onChatBarShown() {
        showChatBar();
        hideKeyboardIfNeeded();
    }

    public final void onChatBarHidden() {
        hideKeyboardIfNeeded();
    }

    @Override
    public final void onAttachmentChosen(AudioClipInfo audioClipInfo) {
        // Cancels the recording in progress before handing the recorded clip to the presenter.
        chatPresenter.onVoiceCancelled();
        chatPresenter.onPttRecorded(audioClipInfo);
        pendingScrollState = Optional.empty();
    }

    @Override
    public final void onCameraTapped() {
        chatPresenter.onCameraTapped();
    }

    @Override
    public final void onGalleryTapped() {
        chatPresenter.onGalleryTapped();
    }

    @Override
    public final void onStickerChosen(SoundSticker soundSticker) {
        ChatPresenter chatPresenter = this.chatPresenter;
        ChatMessageSender messageSender = chatPresenter.messageSender;
        ConversationId id = chatPresenter.conversationModel.conversation.getConversationId();
        String key = soundSticker.getKey();
        messageSender.analyticsTracker.analytics.track(
                new AnalyticsEvent("chat_bar_sent", "soundsticker_sent", key, null, 8));
        ChatAudioMessage.AudioFeature feature = ChatAudioMessage.AudioFeature.PRERECORDED;
        RichMediaAudioChunk chunk = new RichMediaAudioChunk(soundSticker.getKey(), soundSticker.fileUrl,
                soundSticker.durationMs, soundSticker.name, null, feature.toString());
        messageSender.sendRichMedia(id, chunk.fallbackText, RichMediaChunkList.of(chunk));
        pendingScrollState = Optional.empty();
    }

    @Override
    public final void sendText(String gifUrl) {
        ChatPresenter chatPresenter = this.chatPresenter;
        chatPresenter.messageSender.sendRichMedia(chatPresenter.conversationModel.conversation.getConversationId(), gifUrl,
                RichMediaChunkList.of(new RichMediaGifChunk(gifUrl, gifUrl)));
        pendingScrollState = Optional.empty();
    }

    @Override
    public final void onVoiceStopped() {
        chatPresenter.onVoiceStopped();
    }

    @Override
    public final void onVoiceCancelled() {
        chatPresenter.onVoiceCancelled();
    }

    private void hideKeyboardIfNeeded() {
        if (softKeyboardDetector.keyboardVisible) {
            softKeyboardDetector.hideKeyboard();
        }
    }

    private void hideChatBar() {
        chatBar.setVisibility(View.GONE);
    }

    private void showChatBar() {
        chatBar.setVisibility(View.VISIBLE);
    }

    /**
     * Ignored while the chat bar is detached; otherwise the progress and elapsed time are stored
     * and observers are notified.
     */
    public final void setRecordingProgress(int percentage, long millis) {
        ChatBarPresenter chatBarPresenter = this.chatBarPresenter;
        if (!chatBarPresenter.isDetached()) {
            chatBarPresenter.data.recordingProgress = Optional.of(percentage);
            chatBarPresenter.data.recordingMillis = Optional.of(millis);
            chatBarPresenter.data.notifyRecordingProgressChanged();
        }
    }

    /**
     * Recording stops; paused resumes; any other state is left unchanged.
     */
    public final void onVoiceRecordToggle() {
        ChatBarPresenter chatBarPresenter = this.chatBarPresenter;
        if (!chatBarPresenter.isDetached()) {
            if (chatBarPresenter.data.isRecording()) {
                chatBarPresenter.data.stopRecording();
                return;
            }
            if (chatBarPresenter.data.isPaused()) {
                chatBarPresenter.data.resumeRecording();
            }
        }
    }

    @Override
    public final void onComplete() {
        ChatBarPresenter chatBarPresenter = this.chatBarPresenter;
        if (!chatBarPresenter.isDetached()) {
            chatBarPresenter.data.startRecording();
        }
    }

    @Override
    public final void onSyncStarted() {
        final boolean showChatBar = conversationState.isVerified();

        if (showChatBar) {
            ChatBarPresenter chatBarPresenter = this.chatBarPresenter;
            ChatBarState chatBarState = conversationState.participantInfo.get();
            SoftKeyboardDetector softKeyboardDetector = this.softKeyboardDetector;

            // Observers of the old data are removed before attachState, so they miss the refresh
            // that follows.
            if (chatBarPresenter.data != null) {
                chatBarPresenter.data.deleteObservers();
            }

            chatBarPresenter.attachState(chatBarState, this, softKeyboardDetector);
            chatBarPresenter.refreshData();
            chatBarPresenter.bindKeyboard(softKeyboardDetector);
            showChatBar();
        } else {
            hideChatBar();
        }
    }

    public final void showProgressBar() {
        setProgressBarVisibility(View.VISIBLE);
    }

    public final void showRightProgressBar() {
        setRightProgressBarVisibility(View.VISIBLE);
    }

    public final void hideProgressBars() {
        setProgressBarVisibility(View.GONE);
        setRightProgressBarVisibility(View.GONE);
    }

    /**
     * VISIBLE turns into GONE while ProgressIndicatorFlag is off; GONE passes through. When the
     * view is absent, nothing happens.
     */
    private void setProgressBarVisibility(int visibility) {
        View view = findViewById(R.id.action_bar_progress_bar);
        if (view != null) {
            view.setVisibility(visibility == View.VISIBLE && !ProgressIndicatorFlag.isEnabled() ?
                    View.GONE : visibility);
        }
    }

    private void setRightProgressBarVisibility(int visibility) {
        View view = findViewById(R.id.action_bar_progress_bar_right);
        if (view != null) {
            view.setVisibility(visibility == View.VISIBLE && !ProgressIndicatorFlag.isEnabled() ?
                    View.GONE : visibility);
        }
    }

    public final void showFeedbackMessage() {
        new SnackbarBuilder(mainView, 2131822035)
                .showError();
    }

    @Override
    public void onSyncCompleted() {
        supportInvalidateOptionsMenu();
    }

    public final void showActionDialog(ActionCommand command) {
        // The positive button runs the given command; the negative one runs ActionCommand.NO_OP,
        // so cancelling does nothing.
        feedbackProvider.alertDialog(2131820991)
                .setPositiveButtonRes(2131820990, (dialog, which) -> runCommand(command, dialog, which))
                .setNegativeButtonRes(2131821076, (dialog, which) -> runViewCommand(dialog, which))
                .show();
    }

    private static void runViewCommand(DialogInterface dialog, int which) {
        ActionCommand.NO_OP.execute();
    }

    private static void runCommand(ActionCommand command, DialogInterface dialog, int which) {
        command.execute();
    }

    @Override
    public final void showCard(ConversationBannerCard bannerViewModel) {
        ViewStub stub = (ViewStub) findViewById(R.id.chat_banner_stub);
        if (stub != null) {
            bannerContainer = (ViewGroup) stub.inflate();
        } else {
            bannerContainer = (ViewGroup) findViewById(R.id.contact_banner_container);
        }
        BannerBinder bannerBinder = this.bannerBinder;
        ViewGroup container = bannerContainer;
        container.removeAllViews();
        View banner;
        if (bannerViewModel instanceof ConversationBannerCard.BrandCard) {
            ConversationBannerCard.BrandCard brandCard = (ConversationBannerCard.BrandCard) bannerViewModel;
            // With attachToRoot true, inflate returns the container itself, so banner is the
            // container and the lookups below search all of it.
            banner = bannerBinder.layoutInflater.inflate(2131492986, container, true);
            Button closeButton = (Button) banner.findViewById(R.id.close_button);
            closeButton.setOnClickListener(new BannerBinder.CloseClickListener(brandCard));
            Button deepLinkButton = (Button) banner.findViewById(R.id.deep_link_button);
            deepLinkButton.setOnClickListener(new BannerBinder.DeepLinkClickListener(brandCard));
            deepLinkButton.setText(brandCard.buttonText);
            TextView cardTitle = (TextView) banner.findViewById(R.id.card_title);
            cardTitle.setText(brandCard.title);
            TextView cardMessage = (TextView) banner.findViewById(R.id.card_message);
            cardMessage.setText(brandCard.subtitle);
            ImageView brandLogo = (ImageView) banner.findViewById(R.id.brand_logo);
            bannerBinder.imageLoader.loadUriDrawable(brandCard.logoUrl).into(brandLogo);
        } else {
            // Only BrandCard and AddContact are handled; any other card type throws
            // NoWhenBranchMatchedException.
            if (!(bannerViewModel instanceof ConversationBannerCard.AddContact)) {
                throw new NoWhenBranchMatchedException();
            }
            ConversationBannerCard.AddContact addContact = (ConversationBannerCard.AddContact) bannerViewModel;
            banner = bannerBinder.layoutInflater.inflate(2131492985, container, true);
            Button addContactButton = (Button) banner.findViewById(R.id.button_add_contact);
            addContactButton.setText(addContact.title);
            addContactButton.setOnClickListener(new BannerBinder.AddContactClickListener(addContact));
        }
        ViewTreeObserver viewTreeObserver = banner.getViewTreeObserver();
        // The fade-in is set up in a pre-draw listener, so it runs once the new banner has been
        // laid out.
        viewTreeObserver.addOnPreDrawListener(new BannerBinder.FadeInPreDrawListener(banner, viewTreeObserver,
                container));
    }

    @Override
    public final void clearCard() {
        // Nothing to hide before the first card is shown.
        if (bannerContainer != null) {
            BannerBinder.hide(bannerContainer);
        }
    }

    @OnClick(R.id.scroll_pill)
    public void onUnreadScrollerClick() {
        scrollToLatest();
    }

    @Override
    public final void disableInputs() {
        unreadScrollerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideEmptyPlaceholder() {
        unreadScrollerView.hide();
    }


    @Override
    public final void hideLoadingMore() {
        UnreadScrollerView unreadScrollerView = this.unreadScrollerView;
        // The activated state and the icon change together here and in showLoadingIndicator, which
        // undoes both.
        unreadScrollerView.setActivated(true);
        unreadScrollerView.icon.setImageResource(2131231058);
    }

    @Override
    public final void showLoadingIndicator() {
        UnreadScrollerView unreadScrollerView = this.unreadScrollerView;
        unreadScrollerView.setActivated(false);
        unreadScrollerView.icon.setImageResource(2131231057);
    }

    @Override
    public final void hideBlockingSpinner() {
        chatBar.separatorLine.setVisibility(View.VISIBLE);
    }

    @Override
    public final void enableInputs() {
        chatBar.separatorLine.setVisibility(View.INVISIBLE);
    }

    public final void requestVoiceRecording() {
        // Goes through the presenter's view, which is this activity while attached, into
        // onSecondEvent's microphone permission check.
        chatPresenter.view.onSecondEvent();
    }

    /**
     * With an empty adapter both sides are -1, so this returns true. A NullPointerException from
     * an unset layout manager or adapter is logged and also counts as visible.
     */
    public final boolean isLastItemVisible() {
        try {
            return layoutManager.findLastVisibleItemPosition() == chatAdapter.getItemCount() - 1;
        } catch (NullPointerException e) {
            Logger.e("ChatActivity", e.getMessage());
            return true;
        }
    }

    /**
     * Same as isLastItemVisible, but the last item must be on screen in full; bindPage uses it to
     * decide whether to stay at the bottom.
     */
    private boolean isLastItemFullyVisible() {
        try {
            return layoutManager.findLastCompletelyVisibleItemPosition() == chatAdapter.getItemCount() - 1;
        } catch (NullPointerException e) {
            Logger.e("ChatActivity", e.getMessage());
            return true;
        }
    }

    /**
     * Created once and given photoHolder, where the camera result is read in onActivityResult.
     */
    private void ensureCameraHandler() {
        if (cameraHandler == null) {
            cameraHandler = cameraHandlerProvider.get().create(this,
                    photoHolder);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == SystemPermissionRequestCode.CAMERA.getIndex()) {
            ensureCameraHandler();
            cameraHandler.onRequestPermissionsResult(grantResults);
            chatBarPresenter.onPermissionRequestFinished();
        } else if (requestCode == SystemPermissionRequestCode.LOCATION.getIndex()) {
            ShareLocationAction shareLocation = locationHandlerProvider.get();
            boolean isGranted = shareLocation.locationSettings.handleResult(grantResults);
            if (isGranted) {
                shareLocation.startListening();
            } else {
                shareLocation.locationListener.createErrorDialog(2131821192)
                        .execute();
            }
            chatBarPresenter.onPermissionRequestFinished();
        } else if (requestCode == SystemPermissionRequestCode.MICROPHONE.getIndex()) {
            // The microphone handler is built here when the result arrives before onSecondEvent
            // created one.
            if (microphoneHandler == null) {
                final PermissionDependencies deps = microphoneHandlerProvider.get();
                microphoneHandler = new PermissionRequester(deps.permissionChecker, chatBarPresenter, deps.dialogFactory);
                microphoneHandler.activity = this;
            }
            PermissionRequester microphoneHandler1 = microphoneHandler;
            boolean isGranted = microphoneHandler1.permissionChecker.allGranted(grantResults);
            if (!isGranted) {
                microphoneHandler1.dialogFactory.createErrorDialog(2131821194)
                        .execute();
            }
            chatBarPresenter.onPermissionRequestFinished();
        } else if (requestCode == SystemPermissionRequestCode.GALLERY.getIndex()) {
            galleryHandler.onPermissionsResult(grantResults);
            chatBarPresenter.onPermissionRequestFinished();
        } else if (requestCode == SystemPermissionRequestCode.EXTERNAL_SHARE.getIndex()) {
            PhotoSavePermissionHandler shareHandler1 = shareHandler;
            // A grant delivers the photo uri stored by showImage; a denial shows an error dialog.
            if (shareHandler1.permissions.handleResult(grantResults)) {
                shareHandler1.deliverPhotoUri();
            } else {
                shareHandler1.notifier.createErrorDialog(2131821188).execute();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onDelayElapsed() {
        // runOnUiThread keeps the toolbar update on the main thread whichever thread delivers the
        // callback.
        runOnUiThread(this::hideTypingIndicator);
    }

    @Override
    public final void post(ActionCommand command) {
        final ChatScrollListener listener = new ChatScrollListener(command);
        messagesList.addOnScrollListener(listener);
        pendingScrollListener = Optional.of(listener);
    }

    @Override
    public final void clearView() {
        conversationElements.clear();
    }

    @Override
    public final int getItemCount() {
        return layoutManager.findLastCompletelyVisibleItemPosition();
    }

    @Override
    public final void resetView() {
        if (conversationElements == null) {
            conversationElements = new ConversationElementCollection();
        }

        chatAdapter.setElements(conversationElements);
        messagesList.setAdapter(chatAdapter);
        childAttachListener = new VideoBubbleAttachListener(messagesList);
        messagesList.addOnChildAttachStateChangeListener(childAttachListener);

        if (conversationElements.size() == 0) {
            chatPresenter.resetState();
        } else {
            showEmptyHistory();
            chatPresenter.resetState();
        }
    }

    @Override
    public final void showEmptyHistory() {
        // Applies the saved position at most once, then discards it.
        pendingScrollState.ifPresent(layoutManager::onRestoreInstanceState);
        pendingScrollState = Optional.empty();
    }

    @Override
    public final void scrollToPosition(int position) {
        // -1 is LinearSmoothScroller's snap-to-start, so the target item ends at the top of the
        // list.
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(this) {

            @Override
            public final int getVerticalSnapPreference() {
                return -1;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    @Override
    public final void scrollToLatest() {
        // Jumps without animation; stopScroll then halts any fling or smooth scroll still running.
        layoutManager.scrollToPosition(chatAdapter.getItemCount() - 1);
        messagesList.stopScroll();
    }

    @Override
    public final void showBotQuestionHint() {
        // Only hides the keyboard when the chat bar is attached and its input returns a message.
        if (!chatBarPresenter.isDetached() && chatBarPresenter.inputBar.getMessage() != null) {
            hideKeyboardIfNeeded();
        }
    }

    @Override
    public final void bindPage(ChatHistoryPageState chatHistoryPageState, ConversationElementsPage conversationElementsPage) {
        if (!isViewActive) {
            return;
        }

        boolean shouldBeAtBottomAfterDiff = isLastItemFullyVisible();

        chatHistoryPageState.release();
        conversationElements.clear();
        conversationElements.addAll(conversationElementsPage.elements);

        OptionalIndex unreadMarker = conversationElements.findUnreadMarker();
        int unreadScrollerPosition = unreadMarker.isPresent ? unreadMarker.value : -1;
        boolean isLastPage = chatHistoryPageState.isLastPage();
        boolean hasPendingScrollState = pendingScrollState.isPresent();
        boolean isEmpty = chatAdapter.getItemCount() == 0;
        int lastFullPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        boolean isUnreadAfterLastPosition = lastFullPosition != -1 && unreadScrollerPosition > lastFullPosition;

        chatPresenter.conversationState.renderState(
                isLastPage,
                shouldBeAtBottomAfterDiff,
                hasPendingScrollState,
                isEmpty,
                isUnreadAfterLastPosition,
                unreadScrollerPosition,
                conversationElementsPage.hasMore
        );
    }

    @Override
    public final ChatHistoryPageState createPageState(List<ConversationElement> conversationElements) {
        // Diffs the current elements against the new list and hands the adapter along; bindPage
        // releases the page state it returns.
        return ConversationDiffCalculator.calculateDiff(chatAdapter, this.conversationElements, conversationElements);
    }

    @Override
    public final void onSubjectUpdated(ConversationBanner header) {
        updateToolbar(header);
    }

    @Override
    public final void onFilesReady() {
        if (!conversationState.isReadOnly()) {
            runOnUiThread(this::showSendingToolbar);
        }
    }

    @Override
    public final void onShareReady() {
        if (!conversationState.isReadOnly()) {
            runOnUiThread(this::hideSendingToolbar);
        }
    }

    private void showSendingToolbar() {
        // Disables the chat bar toolbar and notifies observers with change code 32;
        // hideSendingToolbar turns it back on with the same code.
        if (!chatBarPresenter.isDetached()) {
            ChatBarData data = chatBarPresenter.data;
            data.toolbarEnabled = false;
            data.notifyChange(32);
        }
    }

    private void hideSendingToolbar() {
        if (!chatBarPresenter.isDetached()) {
            ChatBarData data = chatBarPresenter.data;
            data.toolbarEnabled = true;
            data.notifyChange(32);
        }
    }

    @Override
    public void onBackPressed() {
        ChatBarPresenter chatBarPresenter = this.chatBarPresenter;
        boolean shouldClose = false;
        if (!chatBarPresenter.isDetached()) {
            HiddenPanelPresenter hiddenPanel = chatBarPresenter.hiddenPanel;
            boolean panelIsOpen = hiddenPanel.isAttached() && hiddenPanel.isVisible()
                    && hiddenPanel.getActivePanel().isOpen();
            if (!panelIsOpen && !chatBarPresenter.hiddenPanel.isAnimating()) {
                HiddenPanelPresenter hiddenPanel1 = chatBarPresenter.hiddenPanel;
                boolean panelIsPinned = hiddenPanel1.isAttached() && hiddenPanel1.isVisible()
                        && hiddenPanel1.getActivePanel().isPinned();
                if (!panelIsPinned) {
                    shouldClose = true;
                } else {
                    chatBarPresenter.hiddenPanel.hide();
                }
            } else {
                chatBarPresenter.hiddenPanel.hide();
            }
        } else {
            shouldClose = true;
        }
        if (shouldClose) {
            sessionTracker.setBackwardNavigation();
            closeChat();
        }
    }

    @Override
    public final void showImage(final Uri imageUri) {
        if (shareHandler == null) {
            final SharePermissionDependencies deps = shareHandlerProvider.get();
            shareHandler = new PhotoSavePermissionHandler(deps.permissions, chatPresenter, deps.notifier);
        }

        shareHandler.activity = this;
        shareHandler.photoUri = imageUri;
        if (shareHandler.permissions.isGranted()) {
            shareHandler.deliverPhotoUri();
        } else {
            shareHandler.permissions.requestPermission(shareHandler.activity,
                    SystemPermissionRequestCode.EXTERNAL_SHARE);
        }
    }

    @Override
    public final void showVideo(Uri uri) {

        photoHolder.uri = uri;
        pendingUris = new ArrayList<>();
        pendingUris.add(uri);
        if (conversationState.conversation != null) {
            sendPendingGalleryUris();
        }
    }

    @Override
    public final void onEventTwo() {
        // Shows titleFromStart with animated dots until onEventOne stops them and restores the
        // subtitle.
        currentSubtitle = titleFromStart;
        getToolbarOptional().ifPresent(this::setTitleSubtitle);
        chatTitleUpdater.start();
    }

    private void setTitleSubtitle(ActionBar actionBar) {
        actionBar.setSubtitle(currentSubtitle);
    }

    @Override
    public final void onEventOne() {
        chatTitleUpdater.stop();
        restoreSubtitle();
    }

    @Override
    public final void onEventThree() {
        // Shows titleNoConnection and stops the dots, so the text stays fixed.
        currentSubtitle = titleNoConnection;
        getToolbarOptional().ifPresent(this::setConversationSubtitle);
        chatTitleUpdater.stop();
    }

    private void setConversationSubtitle(ActionBar actionBar) {
        actionBar.setSubtitle(currentSubtitle);
    }

    @Override
    public final void onFirstEvent() {
        softKeyboardDetector.hideKeyboard();
        ShareLocationAction shareLocation = locationHandlerProvider.get();
        shareLocation.activity = this;
        if (LocationProviders.isAnyAvailable(this)) {
            if (shareLocation.locationSettings.isGranted()) {
                shareLocation.startListening();
            } else {
                shareLocation.locationSettings.requestFromActivity(shareLocation.activity);
            }
        } else {
            String message = shareLocation.activity.getString(2131821413);
            shareLocation.feedback.showToast(message);
        }
    }

    @Override
    public final void onSecondEvent() {
        if (microphoneHandler == null) {
            final PermissionDependencies deps = microphoneHandlerProvider.get();
            microphoneHandler = new PermissionRequester(deps.permissionChecker, chatBarPresenter, deps.dialogFactory);
        }
        microphoneHandler.activity = this;
        if (microphoneHandler.permissionChecker.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            microphoneHandler.callback.onGranted();
        } else {
            microphoneHandler.permissionChecker.requestPermissions(microphoneHandler.activity,
                    new String[]{Manifest.permission.RECORD_AUDIO}, SystemPermissionRequestCode.MICROPHONE);
        }
    }

    @Override
    public final void onThirdEvent() {
        softKeyboardDetector.hideKeyboard();
        if (galleryHandler == null) {
            galleryHandler = galleryLauncher.create(this,
                    GalleryActivity.Mode.MULTI_PHOTO);
        }
        if (galleryHandler.permissions.isGranted()) {
            galleryHandler.launchGallery();
        } else {
            galleryHandler.permissions.requestPermission(this, SystemPermissionRequestCode.GALLERY);
        }
    }

    @Override
    public final void onFourthEvent() {
        softKeyboardDetector.hideKeyboard();
        ensureCameraHandler();
        cameraHandler.checkPermissions(this);
    }

    @Override
    public final Injector<ChatActivity> createInjector(ActivityComponentFactory componentFactory) {
        return componentFactory.plus(new ActivityModule(this));
    }

    /**
     * Resets the listener's remembered first visible item before detaching it.
     */
    private void removeScrollListener(ChatScrollListener listener) {
        listener.previousFirstVisibleItem = -1;
        messagesList.removeOnScrollListener(listener);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            chatPresenter.conversationState.setLoading(isLastItemVisible());
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        Logger.i("ChatActivity_Flow", "ChatActivity - onPause");
        pendingScrollListener.ifPresent(this::removeScrollListener);
        if (conversationState != null && !conversationState.isReadOnly()) {
            chatBarPresenter.inputBar.recordingBarPresenter.cancelRecording();
        }
        ChatPresenter chatPresenter = this.chatPresenter;
        Logger.i("ChatActivity_Flow", "ChatPresenter onPause");
        chatPresenter.conversationState.unregisterBus();
        chatPresenter.subjectController.eventBus.onItemRemoved(chatPresenter.subjectController);
        chatPresenter.muteController.chatEventBus.onItemRemoved(chatPresenter.muteController);
        chatPresenter.titleUpdater.audioPlayer.reset();
        chatPresenter.setTypingState(ChatTyping.TypingState.PAUSED);
        // The disposable is disposed on every pause; onResume restarts conversationFactory for
        // broadcast conversations.
        chatPresenter.conversationFactory.disposable.dispose();
        chatPresenter.contactsBinder.notificationManager.removeStateListener(chatPresenter);
        chatPresenter.dependencies.messageProvider.get().onChange(chatPresenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.i("ChatActivity_Flow", "ChatActivity - onResume");
        ChatPresenter chatPresenter = this.chatPresenter;
        Logger.i("ChatActivity_Flow", "ChatPresenter onResume");
        chatPresenter.conversationState.registerBus();
        SubjectController titlePresenter = chatPresenter.subjectController;
        titlePresenter.eventBus.onItemAdded(titlePresenter);
        if (titlePresenter.conversationModel != null) {
            titlePresenter.setSubject(titlePresenter.conversationModel.conversation.getTitle());
            titlePresenter.notifySubjectChanged(titlePresenter.conversationModel.header);
        }
        MuteController muteStatePresenter = chatPresenter.muteController;
        muteStatePresenter.chatEventBus.onItemAdded(muteStatePresenter);
        muteStatePresenter.refreshMuteState();
        chatPresenter.titleUpdater.onResume();
        chatPresenter.contactsBinder.notificationManager.addStateListener(chatPresenter);
        chatPresenter.dependencies.connectionProvider.get().onChange(chatPresenter);
        if (chatPresenter.conversationId.isBroadcast()) {
            chatPresenter.conversationFactory.start();
        }
        // Lets the next bind offer shared content again.
        sharedContentHandled = false;
        // Screen analytics use this activity's conversationId from the extras: a broadcast
        // conversation counts as the support conversation screen, anything else as a conversation
        // screen.
        if (conversationId != null && conversationId.isBroadcast()) {
            navigator.onScreenChanged(ScreenAnalyticsTracker.Screen.SUPPORT_CONVERSATION);
            return;
        }
        navigator.onScreenChanged(ScreenAnalyticsTracker.Screen.CONVERSATION);
    }

    @Override
    protected void onRestart() {
        // A hidden panel that was visible before the stop reloads its content and is shown again,
        // and existing chat bar data is refreshed.
        super.onRestart();
        Logger.i("ChatActivity_Flow", "ChatActivity - onRestart");
        ChatBarPresenter chatBarPresenter = this.chatBarPresenter;
        if (chatBarPresenter.hiddenPanel.isVisible()) {
            chatBarPresenter.hiddenPanel.reloadContent();
            chatBarPresenter.hiddenPanel.show();
        }
        if (chatBarPresenter.data != null) {
            chatBarPresenter.refreshData();
        }
    }
}
