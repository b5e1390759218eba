/*
 * Static setters through which a dependency graph fills fields of a ChatActivity, one field per
 * method. Each method writes its field and returns without any check, so a null is stored as given
 * and a second call replaces the first value. Several method names do not match the field they
 * write, so go by the parameter type and the assigned field when wiring or changing them. The
 * camera, location, microphone and share handlers arrive as dagger Lazy wrappers: their instances
 * are created on the first get() and that same instance is returned afterwards.
 */
package unnamed;

import dagger.Lazy;

import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class ChatActivityFieldInjector
{
    public static void setSoftKeyboardDetector(final ChatActivity chatActivity, final SoftKeyboardDetector softKeyboardDetector) {
        chatActivity.softKeyboardDetector = softKeyboardDetector;
    }
    
    /**
     * Writes the activity's loadingSubject field, a NotificationFlags.
     */
    public static void setChatViewModel(final ChatActivity chatActivity, final NotificationFlags loadingSubject) {
        chatActivity.loadingSubject = loadingSubject;
    }
    
    /**
     * Writes notificationManager, a NotificationDismissTaskFactory.
     */
    public static void setChatPresenter(final ChatActivity chatActivity, final NotificationDismissTaskFactory notificationManager) {
        chatActivity.notificationManager = notificationManager;
    }
    
    public static void setChatNavigator(final ChatActivity chatActivity, final ConfirmActionDialogBuilder dialogFactory) {
        chatActivity.dialogFactory = dialogFactory;
    }
    
    /**
     * Writes chatPresenter.
     */
    public static void setChatComponentHolder(final ChatActivity chatActivity, final ChatPresenter chatPresenter) {
        chatActivity.chatPresenter = chatPresenter;
    }
    
    public static void setChatStateProvider(final ChatActivity chatActivity, final ChatStateProvider chatStateProvider) {
        chatActivity.chatStateProvider = chatStateProvider;
    }
    
    /**
     * Writes optionsMenuHandler, a MenuItemStateRegistry.
     */
    public static void setChatDataSource(final ChatActivity chatActivity, final MenuItemStateRegistry optionsMenuHandler) {
        chatActivity.optionsMenuHandler = optionsMenuHandler;
    }
    
    public static void setChatEventHandler(final ChatActivity chatActivity, final ChatBarPresenter chatBarPresenter) {
        chatActivity.chatBarPresenter = chatBarPresenter;
    }
    
    /**
     * Storing the Lazy rather than the handler lets the activity skip building the camera flow
     * until it is needed.
     */
    public static void setCameraHandlerProvider(final ChatActivity chatActivity, final Lazy<CameraPermissionFlowCreator> cameraHandlerProvider) {
        chatActivity.cameraHandlerProvider = cameraHandlerProvider;
    }
    
    public static void setLocationHandlerProvider(final ChatActivity chatActivity, final Lazy<ShareLocationAction> locationHandlerProvider) {
        chatActivity.locationHandlerProvider = locationHandlerProvider;
    }
    
    public static void setMicrophoneHandlerProvider(final ChatActivity chatActivity, final Lazy<PermissionDependencies> microphoneHandlerProvider) {
        chatActivity.microphoneHandlerProvider = microphoneHandlerProvider;
    }
    
    /**
     * Writes galleryLauncher, a GalleryPermissionHandlerFactory.
     */
    public static void setChatViewState(final ChatActivity chatActivity, final GalleryPermissionHandlerFactory galleryLauncher) {
        chatActivity.galleryLauncher = galleryLauncher;
    }
    
    public static void setShareHandlerProvider(final ChatActivity chatActivity, final Lazy<ShareHandler> shareHandlerProvider) {
        chatActivity.shareHandlerProvider = shareHandlerProvider;
    }
    
    /**
     * Writes chatTitleUpdater, a LoadingDotsAnimator.
     */
    public static void setChatFlowController(final ChatActivity chatActivity, final LoadingDotsAnimator chatTitleUpdater) {
        chatActivity.chatTitleUpdater = chatTitleUpdater;
    }
    
    /**
     * Writes bannerBinder.
     */
    public static void setChatLoader(final ChatActivity chatActivity, final BannerBinder bannerBinder) {
        chatActivity.bannerBinder = bannerBinder;
    }
    
    public static void setChatMessageSender(final ChatActivity chatActivity, final ChatKeyboardHelper chatKeyboardHelper) {
        chatActivity.chatKeyboardHelper = chatKeyboardHelper;
    }
    
    /**
     * Writes orientationController, an ActivityHolder.
     */
    public static void setChatErrorHandler(final ChatActivity chatActivity, final ActivityHolder orientationController) {
        chatActivity.orientationController = orientationController;
    }
    
    public static void setFeedbackProvider(final ChatActivity chatActivity, final FeedbackProvider feedbackProvider) {
        chatActivity.feedbackProvider = feedbackProvider;
    }
    
    /**
     * Writes chatPresenterHolder, a DelayedCallbackScheduler.
     */
    public static void setChatMenuController(final ChatActivity chatActivity, final DelayedCallbackScheduler chatPresenterHolder) {
        chatActivity.chatPresenterHolder = chatPresenterHolder;
    }
    
    /**
     * Writes chatAdapter.
     */
    public static void setChatTypingIndicator(final ChatActivity chatActivity, final ChatAdapter chatAdapter) {
        chatActivity.chatAdapter = chatAdapter;
    }
    
    /**
     * Writes chatViewModel, a ConversationEditMode.
     */
    public static void setChatReadReceiptHandler(final ChatActivity chatActivity, final ConversationEditMode chatViewModel) {
        chatActivity.chatViewModel = chatViewModel;
    }
    
    public static void setChatAnalyticsTracker(final ChatActivity chatActivity, final ChatAnalyticsTracker chatAnalyticsTracker) {
        chatActivity.chatAnalyticsTracker = chatAnalyticsTracker;
    }
}
