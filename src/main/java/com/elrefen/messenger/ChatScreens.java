package com.elrefen.messenger;

import dagger.Lazy;
import android.os.Handler;
import android.os.Looper;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.logging.session.ElrefenSessionTracker;
import com.elrefen.statistics.analytics.GalleryAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import unnamed.ProgressMonitorProvider;
import unnamed.VolumeProviderFactory;
import unnamed.AudioConfig;
import unnamed.AudioConfigHolderFactory;
import unnamed.AudioPlayerImplFactory;
import unnamed.AudioPlayerProviderFactory;
import unnamed.ShortWriterProvider;
import unnamed.EncoderMarkerProvider;
import unnamed.AacEncoderProvider;
import unnamed.AudioRecordMonitorProvider;
import unnamed.DefaultPlaceholderFactory;
import com.elrefen.trec.util.LoopingThreadFactory;
import com.elrefen.trec.rec.buffer.AudioBufferFactory;
import com.elrefen.trec.rec.AudioRecordFactory;
import unnamed.MainThreadHandlerImpl;
import unnamed.RecorderFactory;
import unnamed.ElrefenRecorderFactory;
import unnamed.RecordingFileUtils;
import unnamed.PttRecorder;
import com.elrefen.trec.rec.AudioRecordOptions;
import android.os.Vibrator;
import unnamed.PushToTalkRecorderFactory;
import unnamed.PushToTalkHandlerProvider;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import unnamed.MessageStateRenderer;
import unnamed.TextMessageRenderer;
import unnamed.DateViewHolder;
import unnamed.UnreadMarkerViewHolder;
import unnamed.ConversationRendererBuilder;
import unnamed.AudioMessageApiClientImplFactory;
import unnamed.MediaUploadBatchFactory;
import unnamed.StorageDependenciesFactory;
import unnamed.InteractiveNotificationStatisticsClientFactory;
import unnamed.NoOpChatHistoryScreenFactory;
import unnamed.ClearHistoryActionCommandFactoryProvider;
import unnamed.ConversationMenuPlaceholderProvider;
import unnamed.ForwardMessageStatisticsClientFactory;
import unnamed.ChatBarSizeFactoryProvider;
import unnamed.ChatBarEventsFactoryProvider;
import unnamed.ChatBarTimerPresenter_Factory;
import unnamed.SoundStickersBuilderFactory;
import unnamed.EmptyPlaceholderFactory;
import unnamed.CallRouterFactory;
import unnamed.CallIdleWaiterFactory;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.presenter.ActionsBarPresenter;
import unnamed.AddContactCommandFactory;
import unnamed.AnalyticsTrackerBoundProductD;
import unnamed.AppSettings;
import unnamed.CallDialogLauncher;
import unnamed.CallLauncher;
import unnamed.CallRouter;
import unnamed.CallStateCoordinator;
import com.elrefen.messenger.voip.core.CallStateMonitor;
import unnamed.CallStateNotifier;
import unnamed.CallTracker;
import unnamed.CallsPermissionsControllerImpl;
import unnamed.CarrierSelectionHandler;
import unnamed.ChangeHandlerAdapter;
import unnamed.ChangeListenerAdapter;
import unnamed.ChatAdapter;
import unnamed.ChatBarActionCommands;
import unnamed.ChatBarActionsBuilder;
import unnamed.ChatBarAnalytics;
import unnamed.ChatBarDataFactory;
import unnamed.ChatBarPresenter;
import com.elrefen.statistics.clients.ChatBarStatisticsClient;
import unnamed.ChatBarTimerPresenter;
import unnamed.ChatDependencies;
import unnamed.ChatFiltersRepository;
import unnamed.ChatHistoryDependencies;
import unnamed.ChatMessageSender;
import unnamed.ChatMessagesToDeletionRequestMapper;
import unnamed.ChatPresenter;
import unnamed.ChatSession;
import unnamed.ChatStateConnectionStatusProvider;
import unnamed.ChatUiState;
import unnamed.CloseGroup;
import unnamed.ConfigCounterSource;
import unnamed.ConfigStringProvider;
import unnamed.ConnectCallCommandBuilder;
import unnamed.ConnectedCheckProvider;
import unnamed.ConversationBannerCardFactory;
import unnamed.ConversationBannerPresenter;
import unnamed.ConversationBannerProvider;
import unnamed.ConversationEditMode;
import unnamed.ConversationEngagementRepository;
import unnamed.ConversationEventListener;
import unnamed.ConversationHeaderProvider;
import unnamed.SoundStickersRepositoryHolder;
import unnamed.ConversationLoadTimeTracker;
import unnamed.ConversationMenuActionFactory;
import unnamed.ConversationMenuDependencies;
import unnamed.ConversationMenuOptionsFactory;
import unnamed.ConversationPendingMessagesUseCase;
import unnamed.ConversationPresentationFactory;
import unnamed.ConversationPresentationStats;
import unnamed.ConversationReadUpdater;
import unnamed.ConversationSelectionPresenter;
import unnamed.ConversationViewFactory;
import unnamed.CookieBridge;
import unnamed.CopyMessagesCommandFactory;
import unnamed.CounterSourceHolder;
import unnamed.DeferredBundle;
import unnamed.DeferredTaskRunner;
import unnamed.DeleteGroupCallback;
import unnamed.DeleteGroupInOneStep;
import unnamed.DeleteMessagesCommandFactory;
import unnamed.DeletionSyncer;
import unnamed.DownloadDocumentActionProvider;
import unnamed.DownloadRequestFactoryProvider;
import unnamed.ElrefenChatImpl;
import unnamed.EngagementCardTracker;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter.EventsBarPresenter;
import unnamed.FeedbackPresenter;
import unnamed.FileDownloader;
import unnamed.FilterPanelWrapper;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.filters.presenter.FiltersPanelPresenter;
import unnamed.FlagStorageFactory;
import unnamed.ForwardMessageActionCommand;
import unnamed.ForwardMessageActionProvider;
import unnamed.GetConversationEngagementCard;
import unnamed.GetSelectedMessagesActionsInteractor;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.presenter.HiddenPanelPresenter;
import com.elrefen.networking.http.Http;
import unnamed.HttpClientProvider;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter.InputBarPresenter;
import unnamed.LeaveGroupJob;
import unnamed.LeaveGroupJobProvider;
import unnamed.LocalPhoneBookSourceFactory;
import unnamed.MessageActionsPresenter;
import unnamed.MessageDeletionEventListener;
import unnamed.MessageDeletionRequestStorage;
import unnamed.MessageLoader;
import unnamed.ModelHolder;
import unnamed.MuteCommandFactory;
import unnamed.MuteController;
import unnamed.NeoContainer;
import unnamed.Observers;
import unnamed.OpenCreateLegacyTicketFlow;
import unnamed.OpenSupportChatActionCommandProvider;
import unnamed.PaginationState;
import unnamed.PauseCallbackImplFactory;
import unnamed.PendingMessageStore;
import unnamed.PhoneNumberMapper;
import unnamed.PushToTalkPlayback;
import unnamed.PushToTalkPresenter;
import com.elrefen.messenger.push2talk.ui.PushToTalkTutor;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.presenter.RecordingBarPresenter;
import unnamed.SelectedFilterProviderFactory;
import unnamed.SelectedFilterStoreFactory;
import unnamed.SendPendingDeleteMessagesRequestsInteractor;
import unnamed.SessionErrorAction;
import unnamed.SessionReadyChecker;
import unnamed.SessionReadyCheckerFactory;
import unnamed.GetIpCommsConfigInteractor;
import com.elrefen.messenger.support.chat.domain.ShouldOpenSupportChatFlow;
import unnamed.ShouldShowConversationEngagementCard;
import unnamed.ShouldShowTransferBalanceTooltip;
import unnamed.ShowExitGroupDialogActionProvider;
import unnamed.ShowRemoveGroupDialogActionProvider;
import unnamed.ShowRemoveGroupInOneStepDialogWithActionProvider;
import unnamed.SoundStickersFetcher;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.soundstickers.presenter.SoundStickersPanelPresenter;
import unnamed.SoundStickersRepository;
import unnamed.StatusListener;
import unnamed.SubjectController;
import unnamed.SupportAreaAnalyticsTracker;
import unnamed.SupportChatLoader;
import unnamed.SupportConversationPresentationModelFactory;
import unnamed.SystemInformationProvider;
import unnamed.TelcoProfileStatisticsClient;
import unnamed.TelephonyInfo;
import unnamed.UnmuteAction;
import unnamed.UnreachableContactNotifier;
import unnamed.UnreadMessagesChecker;
import unnamed.ValueChecks;
import unnamed.VoIpStatisticsClient;
import unnamed.VoiceFilterList;
import unnamed.VoipCallDialogTaskFactory;
import unnamed.WebCookiesRepository;
import unnamed.WebViewSessionProvider;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import java.util.Collections;
import unnamed.ChannelListenerAdder;
import unnamed.ChannelListenerRemover;
import unnamed.ContactCacheStorageFactory;
import unnamed.ContactDOMapperFactory;
import unnamed.ContactSnapshotDOMapperFactory;
import unnamed.ContactDOToDomainMapperFactory;
import unnamed.ContactFormatter;
import unnamed.ContactLinkBuilder;
import unnamed.ContactOrmLiteStorageFactory;
import unnamed.ContactPhoneDOMapperFactory;
import unnamed.SnapshotContactPhoneDOMapperFactory;
import unnamed.ContactPhoneOrmLiteStorageFactory;
import unnamed.ContactSearchContentExtractor;
import unnamed.ContactsCache;
import unnamed.ContactsCacheModule;
import unnamed.ContactsSearchDao;
import unnamed.ConversationEvent;
import unnamed.ConversationFixedItemPresentationModelFactory;
import unnamed.AvatarInfoFactory;
import unnamed.Database;
import unnamed.EndpointFactory;
import unnamed.EventFactory;
import unnamed.StatEventRepository;
import unnamed.OpenGroupCreatorFromStartConversationAction;
import unnamed.OpenSupportChatAction;
import unnamed.PhoneContactCursorReader;
import unnamed.PhoneNumberCache;
import unnamed.PhoneNumberResolver;
import unnamed.PowerTracker;
import unnamed.SearchAndOpenConversationTask;
import unnamed.SearchMsisdnsProviderImpl;
import unnamed.StartConversationStatisticsClient;
import unnamed.StartFlowContactListPresenterFactory;
import unnamed.OpenConversationFromSearchActionCommandProviderFactory;
import unnamed.SearchNavigatorFactory;
import unnamed.StartFlowEmptyCaseFactory;
import unnamed.StartFlowPresenterFactory;
import unnamed.StringResources;
import unnamed.T9KeypadConverter;
import unnamed.ActivityHolder;
import unnamed.AskForBalanceTransfer;
import unnamed.BalanceTransferFeedbackProvider;
import unnamed.BalanceRepository;
import unnamed.AcceptBalanceTransferActionCommand;
import unnamed.RejectBalanceTransfer;
import unnamed.RejectBalanceTransferActionCommand;
import unnamed.TransferViewHolder;
import unnamed.TransferViewHolderFactory;
import unnamed.BalanceTransferViewHolderFactory;
import unnamed.MoneyAmountRenderer;
import unnamed.FeedbackRenderer;
import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.balance.presenter.SendRequestBalancePanelPresenter;
import unnamed.BannerBinder;
import unnamed.ChatEventFactory;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import unnamed.ChatLogger;
import unnamed.StanzaUtils;
import unnamed.BusQueue;
import unnamed.ChannelsRepository;
import unnamed.ChannelsStorage;
import unnamed.ChatBusDispatcher;
import unnamed.ChatComponentProvider;
import unnamed.ChatLoggedListenerFactory;
import unnamed.ChatMessageTypeChecker;
import unnamed.ChatModule;
import unnamed.ChatRoomProvider;
import unnamed.ChatSessionDelegate;
import unnamed.ContentAPIClient;
import unnamed.ConversationClosedListener;
import unnamed.ConversationRemovalListener;
import unnamed.ConversationUpdateHandler;
import unnamed.ConversationUseCase;
import unnamed.DeleteConversationHistory;
import unnamed.DeleteGroupHandler;
import unnamed.DeletedMessagesToDeletionResponseMapper;
import unnamed.FeatureOptions;
import unnamed.GetChannelsConversationIdsFactory;
import unnamed.GetConversationByJid;
import unnamed.GroupConversationCreatorFactory;
import unnamed.GroupCreationValidator;
import unnamed.GroupJoinedHandler;
import unnamed.HasUnreadConversations;
import unnamed.InvitationReceivedHandler;
import unnamed.MessageDao;
import unnamed.MessageDeletionRequestToXmppActionMessagesMapper;
import unnamed.MessagesRepository;
import unnamed.NetworkConnectivityMonitor;
import unnamed.NotifyConversationCreatedOrDeleted;
import unnamed.PinnedConversationsInfoProvider;
import unnamed.PresenceCache;
import unnamed.PresenceTracker;
import unnamed.PromiseProvider;
import unnamed.ProvidedBusQueueFactory;
import unnamed.RefreshChannelsIfNeeded;
import unnamed.RemoveConversationByConversationId;
import unnamed.RemoveConversationNotifications;
import unnamed.UpdateConversationMessages;
import unnamed.XmppNotificationReceivedHandlerAdapter;
import unnamed.ChatHistoryPresenterFactory;
import unnamed.ChatMessageInfoMapperFactory;
import unnamed.PrimaryPhoneResolver;
import unnamed.XmppRtNotificationManager;
import unnamed.AppRatingNotificationHandler;
import unnamed.PrefsBackedSettings;
import unnamed.RtParser;
import unnamed.SupportConversationAnalyticsTracker;
import unnamed.SupportRtNotificationsListenerImpl_Factory;
import unnamed.UserFetcherImpl;
import unnamed.XmppSettingsSource;
import unnamed.JobConfigHolder;
import unnamed.ConfirmActionDialogBuilder;
import unnamed.ConversationScrollHelper;
import unnamed.DelayedCallbackScheduler;
import unnamed.GalleryPermissionHandlerFactory;
import unnamed.GalleryPermissionRequest;
import unnamed.ImageLoader;
import unnamed.JobExecutor;
import unnamed.JobExecutorImpl;
import unnamed.LoadingDotsAnimator;
import unnamed.LocationListeningHelper;
import unnamed.LocationPermissionRequest;
import unnamed.MoneyAmountToNumberMapper;
import unnamed.NotificationDismissTaskFactory;
import unnamed.NotificationFlags;
import unnamed.NotificationPosterProvider;
import unnamed.ChatNotificationPoster;
import unnamed.ChatNotificationPosterFactory;
import unnamed.PermissionDependencies;
import unnamed.RequestBalanceDialogFragment;
import unnamed.RequestBalanceNoAppViewModel;
import unnamed.ShareAlbumActionCommandFactoryProvider;
import unnamed.ShareLocationActionProvider;
import unnamed.ShareLocationCallback;
import unnamed.ShareLocationAction;
import unnamed.SharePermissionDependencies;
import unnamed.ToastPresenter;
import unnamed.TransferApi;
import unnamed.TransferRepository;
import unnamed.TransferStorage;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.messenger.shareinchat.forwardmessage.view.ForwardMessageFragment;
import com.google.android.gms.location.LocationServices;
import unnamed.ChatActivityIntentBuilderProviderFactory;
import unnamed.ChatScreenLauncher;
import unnamed.EmptyCaseFragment2;
import unnamed.FusedLocationManager;
import unnamed.GetDeviceLocation;
import unnamed.KeyboardHeightObserver;
import unnamed.ReturnDeviceLocationAction;
import unnamed.SearchBinderFactory;
import unnamed.SearchResultAdapterFactory;
import unnamed.ShareLocationAnalyticsTracker;
import unnamed.ShareLocationViewModel;
import unnamed.StartListeningLocation;
import unnamed.StopListeningLocation;
import unnamed.UsersOrNotUsersTitleCalculator;
import unnamed.ActionBarProvider;
import unnamed.CallsNavigator;
import unnamed.ContactSearchResultRenderer;
import unnamed.ContactsPermissions;
import unnamed.ConversationSearchResultRenderer;
import unnamed.EmptyCaseFragment;
import unnamed.EmptyCaseFragmentInjector;
import unnamed.FixedItemStartFlowAdapter;
import unnamed.FixedItemStartFlowRenderer;
import unnamed.FixedItemStartFlowRendererBuilder;
import unnamed.PhonebookSelectorDialog;
import unnamed.PhonebookSelectorMembersInjector;
import unnamed.SearchResultRendererBuilder;
import unnamed.StartFlowAdapterFactory;
import unnamed.StartFlowFragment;
import unnamed.ToolbarItemsHelper;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;
import unnamed.BaseFragment;
import unnamed.LastShownScreen;
import unnamed.NavigatorLookup;
import unnamed.ScreenTransitionController;
import unnamed.AnalyticsTracker;
import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.CameraContextFactory;
import unnamed.CameraPermissionFlowCreator;
import unnamed.CameraPermissionFlowCreatorFactory;
import unnamed.CameraPermissionRequest;
import unnamed.ChatStateTrackerFactory;
import unnamed.Clock;
import unnamed.CompatSystemPermissionsManager;
import unnamed.GetMVNOSessionConfigImpl;
import unnamed.ContactPickerModelBuilder_Factory;
import unnamed.DeferredFactory;
import unnamed.DialogFactory;
import unnamed.DiskCacheProvider;
import unnamed.FadeViewModel;
import unnamed.GetMVNOSessionConfig;
import unnamed.GetSupportChatSessionConfig;
import unnamed.GroupCreationFlow;
import unnamed.GroupNameFragment;
import unnamed.GroupNameFragmentInjector;
import unnamed.GroupNamePresenter;
import unnamed.HandlerMainThreadPoster;
import unnamed.PhotosLoaderTask;
import unnamed.AlbumRepository;
import unnamed.NeoAlbumApi;
import unnamed.CurrentUser;
import unnamed.InteractiveNotificationStatsClient;
import unnamed.MenuItemStateRegistry;
import unnamed.ResourcesWrapper;
import unnamed.SavingCacheCall;
import unnamed.StatisticsApi;
import unnamed.SupportChatMediaBubbleStatisticsClient;
import unnamed.SupportChatSessionConfigRepository;
import unnamed.SupportChatSessionConfigStorage;
import unnamed.TimeFormatterFactory;
import unnamed.VideoPlayerFactory;
import unnamed.MessageBubbleProvider;
import unnamed.LocationBubbleFactory;
import unnamed.LocationBubbleRendererFactory;
import unnamed.MapLoader;
import unnamed.ChatEventMucMessageRenderer;
import unnamed.MucDescriptionRenderer;
import unnamed.AvatarBubbleFactory;
import unnamed.ResourceProvider;
import unnamed.SoundStickerViewHolder;
import unnamed.BottomContentRendererFactory;
import unnamed.VideoContentMessageRendererFactory;
import unnamed.ViewHolderDependenciesFactory;
import unnamed.MucGroupAvatarRenderer;
import unnamed.AudioMessageViewHolder;
import unnamed.AudioMessageViewHolderFactory;
import unnamed.BaseRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import unnamed.PushToTalkViewHolderFactory;
import unnamed.VoiceMessagePlayerFactoryFactory;
import unnamed.DurationFormatterFactory;
import unnamed.AudioSourceAdapterFactory;
import unnamed.VideoPlayerViewModel;
import com.elrefen.messenger.albums.ui.AlbumActivity;
import com.elrefen.messenger.albums.ui.PhotoViewActivity;
import com.elrefen.messenger.bugvideoreport.BugVideoReportService;
import com.elrefen.messenger.contactpicker.view.ContactPickerActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.GifViewActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.VideoPlayerActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.GroupCreatorPreviewActivity;
import com.elrefen.messenger.conversations.groupchat.profile.GroupProfileActivity;
import com.elrefen.messenger.conversations.groupchat.ui.activity.GroupCreatorActivity;
import com.elrefen.messenger.conversations.muteconversation.MuteBroadcastReceiver;
import com.elrefen.messenger.conversations.recentsv2.search.SearchActivity;
import com.elrefen.messenger.conversations.startflow.ui.view.StartFlowActivity;
import com.elrefen.messenger.notifications.interactivenotifications.stat.InteractiveNotificationDismissedReceiver;
import com.elrefen.messenger.notifications.wearable.WearableChatNotificationsReceiver;
import com.elrefen.messenger.settingsdetail.ui.view.ChatStatusActivity;
import com.elrefen.messenger.shareinchat.forwardmessage.view.ForwardMessageActivity;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.messenger.shareinchat.location.ui.ShareLocationActivity;
import com.elrefen.messenger.videoplayer.ui.YoutubePlayerActivity;
import unnamed.ActivityModule;
import unnamed.SharedPreferencesKeyValueStorage;
import unnamed.ScreenComponents;
import unnamed.MediaFeature;
import unnamed.PrimaryFirstComparatorFactory;
import com.elrefen.chat.helper.ChatApi;
import unnamed.ChatDataManager;
import unnamed.ConversationNotificationCancelJob;
import unnamed.ConversationNotificationCancelJobFactory;
import unnamed.MuteTask;
import unnamed.GroupProfileTracker;
import unnamed.ChatDataManagerFactory;
import unnamed.ChatMessageToMessageMapperProvider;
import unnamed.ChatMetadataStorageFactory;
import unnamed.ContactDisplayNameProviderFactory;
import unnamed.ContactEntityMapperFactory;
import unnamed.ContactEntryBuilderFactory;
import unnamed.ContactLookup;
import unnamed.ContactModelMapperFactory;
import unnamed.ContactsNetworkModule;
import unnamed.ConversationBuilderProvider_Factory;
import unnamed.ConversationDOToConversationMapperProvider;
import unnamed.ConversationFactoryProvider;
import unnamed.ConversationJsonFactory;
import unnamed.ConversationToConversationDOMapperProvider;
import unnamed.ConversationToConversationPreviewMapperFactory;
import unnamed.ConversationWrapperFactory;
import unnamed.ConversationsCacheFactory;
import unnamed.ConversationsRepository;
import unnamed.CursorConversationPreviewMapperFactory;
import unnamed.GetAuthorMetadataSync;
import unnamed.MetadataService;
import unnamed.MetadataServiceFactory;
import unnamed.GetBotParticipantByUserIdSyncFactory;
import unnamed.ParticipantStore;
import unnamed.HiddenNumberChecker;
import unnamed.HiddenParticipantProviderFactory;
import unnamed.MessageDOToChatMessageMapperFactory;
import unnamed.MessageDaoProvider;
import unnamed.ParticipantContactLookupFactory;
import unnamed.ParticipantIdResolverFactory;
import unnamed.ParticipantRepository;
import unnamed.ParticipantRepositoryImplFactory;
import unnamed.ParticipantStoreFactory;
import unnamed.PendingMessagesRepository;
import unnamed.PhoneNumberSource;
import unnamed.PinnedConversationsInfoProviderAdapterFactory;
import unnamed.StanzaUtilsFactory;
import unnamed.ChatCoreFactory;
import unnamed.DeleteConversationHistoryProvider;
import unnamed.FileHelper;
import unnamed.MessageListener;
import unnamed.ResourceDownloader;
import unnamed.UndeliveredMessageStore;
import com.elrefen.chat.components.TChatCore;
import unnamed.SyncStoreProvider;
import unnamed.TaskRunner;
import unnamed.TimeProvider;
import unnamed.ChatLifecycleManager;
import unnamed.ChatStateComponentFactory;
import unnamed.NetworkStatus;
import unnamed.RegistrationStateProvider;
import unnamed.RegistrationStateHolder;
import unnamed.RegistrationStorage;
import unnamed.BroadcastRegistryImpl;
import unnamed.BroadcastRegistry;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.ReceiverFactory;
import unnamed.BackoffController;
import unnamed.RandomIntRange;
import unnamed.DelayHeaderParser;
import java.util.Random;
import unnamed.XmppConnectionManagerFactory;
import unnamed.DelegatingEventSink;
import unnamed.EventSink;
import unnamed.TimeoutListenerFactory;
import unnamed.TimestampUpdater;
import unnamed.PerformanceStatisticsClient;
import unnamed.ConnectionConfig;
import unnamed.IdentityHolder;
import unnamed.DeviceIdentity;
import unnamed.LoginStatusFactory;
import unnamed.PeerConnectionSettingsFactory;
import unnamed.StateTrackingChatConnectivityFunnel;
import unnamed.ChatConnectivityFunnelImpl;
import unnamed.ChatFunnelStateTracker;
import unnamed.TrackingController;
import unnamed.PingTimingConfig;
import unnamed.PingConstraintsCache;
import unnamed.TangleSignalingHolder;
import unnamed.ChatLifecycleCounterImpl;
import unnamed.ChatStateNotifierFactory;
import unnamed.ChatConnectivityTracker;
import unnamed.ConfigRepositoryImpl;
import unnamed.TangleProviderFactory;
import unnamed.TangleIqProvider;
import unnamed.XmppVoipServiceReceiverProxy;
import unnamed.VoipServiceConnector;
import unnamed.VoipServiceConnectionFactory;
import unnamed.VoipServiceStarter;
import unnamed.SessionFlagProvider;
import unnamed.ForegroundUpdateDispatcher;
import unnamed.ChatSessionHolder;
import android.content.Context;
import unnamed.AudioMessageSender;
import unnamed.ChatComponentDependencies;
import unnamed.ConversationEnsureJobFactory;
import unnamed.ConversationJobFactory;
import unnamed.ExpiredMessageCleanerFactory;
import unnamed.GroupCreationTracker;
import unnamed.AudioMessageUploader;
import unnamed.ChatActionsStatisticsClient;
import unnamed.ChatApiImpl;
import unnamed.ChatBubbleRenderer;
import unnamed.GifBubbleHolder;
import unnamed.DocumentBubbleHolder;
import unnamed.VideoPlayerMessageRendererFactory;
import unnamed.VoicePresenterDependencies;
import unnamed.ChatBusHolder;
import unnamed.ConfigRepository;
import unnamed.ConversationEventData;
import unnamed.ConversationMessageSender;
import unnamed.ConversationModifiedNotifier;
import unnamed.ConversationOpenScheduler;
import unnamed.FileMessageSender;
import unnamed.GroupChatInfoDTOToGroupDataMapper;
import unnamed.GroupListProvider;
import unnamed.NeoGroupListProvider;
import unnamed.ImageOrientationExtractor;
import unnamed.ImageUtils;
import unnamed.MessageSenderFactory;
import unnamed.PhotoUploadStatisticsClient;
import unnamed.PhotoUploaderFactory;
import unnamed.ProvidedTimeSyncRepositoryFactory;
import unnamed.PttConfigRepository;
import unnamed.PttSettingsHolder;
import unnamed.PushToTalkCache;
import unnamed.PushToTalkConfig;
import unnamed.PushToTalkStatisticsClient;
import unnamed.ResourceWrapperFactory;
import unnamed.SaveMessage;
import unnamed.SecureSessionConfigProvider;
import unnamed.SettingsProvider;
import unnamed.SettingsStore;
import unnamed.TimeFormatter;
import unnamed.TimedWaiterAdapterFactory;
import unnamed.ContextUtils;
import unnamed.AddContactCommandFactory;
import unnamed.AnalyticsTrackerBoundProductD;
import unnamed.NeoAvatarUploader;
import unnamed.CreateGroupChatAction;
import unnamed.GroupChatFunnelStatisticsClientFactory;
import unnamed.GroupChatFunnelTrackerFactory;
import unnamed.GroupCreatedHandler;
import unnamed.GroupCreationFlowSynchronizer;
import unnamed.GroupCreationSummaryPresenter;
import unnamed.GroupCreator;
import unnamed.GroupDataReceivedHandler;
import unnamed.SynchronizedGroupCreationLockFactory;
import unnamed.BanParticipantJobProvider;
import unnamed.BanParticipantJobFactory;
import unnamed.ConfigStringProvider;
import unnamed.ConversationComponents;
import unnamed.FeedbackPresenter;
import unnamed.GroupConversationProvider;
import unnamed.GroupConversationSyncer;
import unnamed.GroupInfoLoader;
import unnamed.GroupMemberActionProviderFactory;
import unnamed.GroupParticipantMapper;
import unnamed.GroupProfilePresenter;
import unnamed.GroupProfileStrategyFactory;
import unnamed.GroupProfileActivityInjector;
import unnamed.InviteToGroupUseCase;
import unnamed.NoOwnerAllowedActionStrategyProvider;
import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;
import unnamed.OwnUserFilter;
import unnamed.ParticipantIdResolver;
import unnamed.ParticipantSetLoader;
import unnamed.PhoneNumberMapper;
import unnamed.RemoveParticipantJob;
import unnamed.SetGroupAvatarInteractor;
import unnamed.StartFromProfileCommandFactory;
import unnamed.TelcoProfileActionProvider;
import unnamed.TelcoProfileIdFactory;
import unnamed.TelcoProfileStatisticsClient;
import unnamed.AddContactCommandFactoryProvider;
import unnamed.Callback;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.GroupProfileDetailFragment;
import unnamed.ActivityClassSetFactory;
import unnamed.ActivityLifecycleTracker;
import unnamed.AppUpdateManager;
import unnamed.AppUpdateResumeHandler;
import unnamed.CachedUpdateDataFlow;
import unnamed.ClearCacheActionFactory;
import unnamed.ClearCacheActionImpl;
import unnamed.HasLoggedAccountAdapter;
import unnamed.HasLoggedAccountFactory;
import unnamed.NewVersionCheckImpl;
import unnamed.OpenAppUpdateActivityCommand;
import com.elrefen.messenger.chat.typing.ChatTyping;
import unnamed.AuthorParticipantResolver;
import unnamed.ChatEventElementFactory;
import unnamed.ConversationElementsLoader;
import unnamed.ConversationTitleResolver;
import unnamed.ConversationWithResolver;
import unnamed.DocumentBubbleDependencies;
import unnamed.GifBubbleDependencies;
import unnamed.IsSupportChatInProgress;
import unnamed.LoadMoreMessagesInteractor;
import unnamed.LocationActionFactory;
import unnamed.MapLauncher;
import unnamed.MessageActionsFactory;
import unnamed.MessageAvatarProvider;
import unnamed.MessageElementFactory;
import unnamed.SupportChoiceHandler;
import unnamed.AskSyncContactsFromBotCommand;
import unnamed.ActivityLauncher;
import unnamed.SupportChoicesViewHolder;
import unnamed.AuthorBinder;
import unnamed.AvatarBinder;
import unnamed.ChainableRenderer;
import unnamed.MarkdownRenderer;
import unnamed.MessageLoaderImpl;
import unnamed.MucDescriptionGenerator;
import unnamed.SenderAvatarModelFactory;
import unnamed.VideoBubbleDependencies;
import unnamed.MessageGroupingPolicyFactory;

import unnamed.ChatServicesInitializer;
import unnamed.LifecycleManager;
import unnamed.MvnoCommLifecycleObserver;
import unnamed.MvnoCommDependencies;
import unnamed.MvnoCommRemoteProviderFactory;
import unnamed.NeoMvnoCommRemote;
import unnamed.ForegroundTrackerFactory;
import unnamed.UsageStatisticsApiClient;
import unnamed.CallStateListenerProvider;
/**
 * The chat part's builders of the app component (ActivityComponentFactory): each gives the
 * injector that fills its screen's, service's or receiver's fields from the app component's providers.
 */
public final class ChatScreens {
    private final MessengerAppComponent app;
    final ScreenComponents components;

    // The app-wide instances, shared with the other parts' screens (MessengerAppComponent, ScreenComponents).
    final Provider<AppPreferences> appPreferencesProvider;
    final Provider<StatisticsApi> statisticsApiProvider;
    final Provider<AnalyticsTracker> analyticsTrackerProvider;
    final Provider<LastShownScreen> lastShownScreenProvider;
    public final Provider<ChatStateProvider> chatStateProvider =
            DoubleCheck.provider(ChatStateTrackerFactory.getInstance()::get);
    final Provider<ResourcesWrapper> resourcesProvider;
    final Provider<SharedPreferencesKeyValueStorage> keyValueStorageProvider;
    final Provider<GetMVNOSessionConfig> sessionConfigProvider;
    final Provider<GetSupportChatSessionConfig> supportChatSessionConfigProvider;
    final Provider<DiskCacheProvider> diskCacheProvider;
    final Provider<ElrefenSessionTracker> sessionTrackerProvider;
    final Provider<ChatLogger> chatLoggerProvider = DoubleCheck.provider(ChatLogger::new);
    /**
     * The chat engine's session, one for the app (the main screen, the calls' state and service hold it):
     * ElrefenChatImpl behind ChatSessionDelegate, as ChatComponentProvider builds it (see newChatSession).
     */
    public final Provider<ChatSessionDelegate> chatSessionProvider = DoubleCheck.provider(this::newChatSession);
    /**
     * The chat's lifecycle (ChatLifecycleManager): the chat's settings (the session's config, the user, the password),
     * what connects the chat on the app's foreground and the session's renewal; its init builds the XMPP stack and
     * initializes the session (the app's start runs it, see MessengerAppComponent's start-up tasks).
     */
    public final Provider<ChatLifecycleManager> chatLifecycleProvider = DoubleCheck.provider(this::newChatLifecycle);
    /** The chat's own bus (the chat domain's items, the XMPP stack's actions and events), apart from the app's. */
    public final Provider<BusQueue> chatBusProvider = DoubleCheck.provider(this::newChatBus);
    /** The chat core (TChatCore): the chat's components and the bus its items go out on (see newChatCore). */
    public final Provider<ChatBusDispatcher> chatCoreProvider = DoubleCheck.provider(this::newChatCore);
    /** The chat's API (ChatApiImpl): history, groups, muting, photos and audio clips (see newChatApi). */
    public final Provider<ChatApi> chatApiProvider = DoubleCheck.provider(this::newChatApi);
    /** The group being created (GroupCreationTracker): the chat session and the group creator share it. */
    final Provider<GroupCreationTracker> groupCreationTrackerProvider = DoubleCheck.provider(() -> new GroupCreationTracker(new StanzaUtils()));
    /** The rooms joined (GroupJoinedHandler, one per app): the chat session and the group creator share it. */
    final Provider<GroupJoinedHandler> groupJoinedHandlerProvider = DoubleCheck.provider(this::newGroupJoinedHandler);
    /** A group's creation over the chat (GroupCreationFlowSynchronizer, one per app: see newGroupCreator). */
    final Provider<GroupCreator> groupCreatorProvider = DoubleCheck.provider(this::newGroupCreator);
    /** What a real-time notification that comes over the chat does (XmppRtNotificationManager, one per app). */
    final Provider<XmppRtNotificationManager> rtNotificationManagerProvider =
            DoubleCheck.provider(this::newRtNotificationManager);
    /** The uploads still pending per conversation: the chat core, the chat API's senders and ChatDataManager share them. */
    final Provider<PendingMessagesRepository> pendingMessagesProvider = DoubleCheck.provider(PendingMessagesRepository::new);
    /** The audio clips' disk cache (PushToTalkCache), its limits from the push-to-talk settings. */
    final Provider<ResourceDownloader> audioClipsCacheProvider = DoubleCheck.provider(this::newAudioClipsCache);
    /** The groups' lookup over the API (Chat getGroups), one per app: it keeps what it fetched (getCachedGroups). */
    final Provider<GroupListProvider> groupListProvider = DoubleCheck.provider(this::newGroupList);
    /** What the user sends: its conversation is opened, then the message saved and sent (ConversationOpenScheduler). */
    public final Provider<MessageListener> outgoingMessagesProvider = DoubleCheck.provider(this::newOutgoingMessages);
    /** The low-comm state the XMPP stack and the session share. */
    final Provider<FeatureOptions> lowCommStateProvider = DoubleCheck.provider(FeatureOptions::new);
    /** The network's state as the chat reads it (connected or not); it listens from the chat's start (initAll). */
    final Provider<ConnectionMonitor> connectionMonitorProvider = DoubleCheck.provider(this::newConnectionMonitor);
    /**
     * The chat's services as the first commit's ChatServicesInitializer gathers them; the app's start-up tasks run its
     * initAll (MessengerAppComponent): each one's init, then the chat core's components start listening.
     */
    public final Provider<ChatServicesInitializer> chatServicesInitializerProvider =
            DoubleCheck.provider(this::newChatServicesInitializer);
    /** The chat's stored messages and conversations (the messages and conversations tables of the app's database). */
    final Provider<MessageDao> messageDaoProvider = DoubleCheck.provider(this::newMessageDao);
    /** The conversations table of the app's database with its cache: ChatDataManager and the session's handlers share it. */
    public final Provider<ConversationsRepository> conversationsRepositoryProvider =
            DoubleCheck.provider(this::newConversationsRepository);
    final Provider<JobExecutor> jobExecutorProvider;
    final Provider<ChatNotificationPoster> notificationPosterProvider;
    /** The phone book's contacts, read from the contacts table of the app's database (ContactsCache). */
    public final Provider<ContactsCache> contactsCacheProvider = DoubleCheck.provider(this::newContactsCache);
    /** The phone book's numbers as the contacts' lookups ask for them (ContactsNetworkModule's PhoneNumberSource). */
    public final Provider<PhoneNumberCache> phoneNumberCacheProvider = DoubleCheck.provider(() ->
            ContactsNetworkModule.provideNetworkModule(new PhoneNumberSource(new SearchMsisdnsProviderImpl())));
    /** The chat's participants (contacts, users, numbers, the hidden and bots) over the phone book's contacts. */
    public final Provider<ParticipantStore> participantStoreProvider = DoubleCheck.provider(this::newParticipantStore);
    public final Provider<ParticipantRepository> participantRepositoryProvider =
            DoubleCheck.provider(this::newParticipantRepository);
    /** The chat's contact lookup (ParticipantContactLookup over the participants). */
    public final Provider<ContactLookup> contactLookupProvider = DoubleCheck.provider(this::newContactLookup);
    /** The chat's stored conversations (ChatDataManager over the conversations table of the app's database). */
    public final Provider<ChatDataManager> chatDataManagerProvider = DoubleCheck.provider(this::newChatDataManager);
    /**
     * The app's foreground and background as its started screens tell (ActivityLifecycleTracker, registered with the
     * app's start-up tasks): the broadcasts reach the chat's lifecycle, the foreground flag is the one it reads
     * (chatLoggerProvider); each resumed screen runs the app update check (AppUpdateResumeHandler).
     */
    public final Provider<ActivityLifecycleTracker> activityLifecycleTrackerProvider =
            DoubleCheck.provider(this::newActivityLifecycleTracker);

    public ChatScreens(MessengerAppComponent app, ScreenComponents components) {
        this.app = app;
        this.components = components;
        appPreferencesProvider = app.appPreferencesProvider;
        statisticsApiProvider = app.statisticsApiProvider;
        analyticsTrackerProvider = app.analyticsTrackerProvider;
        lastShownScreenProvider = app.lastShownScreenProvider;
        resourcesProvider = app.resourcesProvider;
        keyValueStorageProvider = app.keyValueStorageProvider;
        sessionConfigProvider = () -> new GetMVNOSessionConfigImpl(components.accountDomainManagerProvider.get());
        supportChatSessionConfigProvider = DoubleCheck.provider(() -> new GetSupportChatSessionConfig(
                new SupportChatSessionConfigRepository(new SupportChatSessionConfigStorage(keyValueStorageProvider.get()))));
        diskCacheProvider = DoubleCheck.provider(() -> new DiskCacheProvider(app.contextProvider.get(),
                app.jobDispatcherProvider.get(), new DeferredFactory()));
        jobExecutorProvider = DoubleCheck.provider(() -> new JobExecutorImpl(new JobConfigHolder(), app.jobDispatcherProvider.get()));
        notificationPosterProvider = DoubleCheck.provider(ChatNotificationPosterFactory.create(
                NotificationPosterProvider.create(null, app.contextProvider)));
        sessionTrackerProvider = components.sessionTrackerProvider;
    }

    public ContactPickerActivity.Builder contactPickerBuilder(ActivityModule module) {
        return components.contactsScreens.get().contactPickerBuilder(module);
    }

    /** A group screen's member rows (ParticipantViewHolder): their avatars and the tracker of the avatar's tap. */
    private void injectParticipantRows(GroupProfileDetailFragment fragment, ActivityModule module) {
        fragment.avatarRenderer = avatarRenderer(module);
        fragment.avatarFactory = new AvatarInfoFactory(new StringResources());
        fragment.profileTracker = new GroupProfileTracker(analyticsTrackerProvider.get());
    }

    public GroupCreatorPreviewActivity.Builder groupCreatorPreviewBuilder(ActivityModule module) {
        // One menu state per screen: BaseActivity injects again on each resume.
        MenuItemStateRegistry menu = new MenuItemStateRegistry();
        return new GroupCreatorPreviewActivity.Builder() {
            @Override
            public void onResult(GroupCreatorPreviewActivity activity) {
                components.injectBaseActivity(activity, module);
            }

            /** The group being created: GroupCreationSummaryPresenter, its create action in the screen's menu. */
            @Override
            public Callback<GroupProfileDetailFragment> createFragmentComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module);
                    injectParticipantRows(fragment, module);
                    fragment.menuColorizer = menu;
                    if (fragment.presenter == null) {
                        fragment.presenter = groupCreationSummaryPresenter(module);
                    }
                };
            }
        };
    }

    /**
     * The summary of a group being created: its members loaded from the chat's participants, created through the
     * chat (CreateGroupChatAction -> GroupCreationFlowSynchronizer, one per app); the creation counted on the group
     * chat funnel (GroupChatFunnelTrackerFactory: a GroupChatFunnelTrackerImpl).
     */
    private GroupCreationSummaryPresenter groupCreationSummaryPresenter(ActivityModule module) {
        Context context = module.activity;
        TaskRunner jobs = (TaskRunner) app.jobDispatcherProvider.get();
        ParticipantIdResolver ids = ParticipantIdResolverFactory.create(HiddenNumberChecker::new).get();
        return new GroupCreationSummaryPresenter(new ConfigRepositoryImpl(components.configManagerProvider.get()),
                chatBusProvider.get(), GroupChatFunnelTrackerFactory.create(null,
                        GroupChatFunnelStatisticsClientFactory.create(statisticsApiProvider::get)).get(),
                chatDataManagerProvider.get(),
                new CreateGroupChatAction(jobExecutorProvider.get(), new DeferredFactory(), groupCreatorProvider.get()),
                connectionMonitorProvider.get(), new Handler(Looper.getMainLooper()),
                new SetGroupAvatarInteractor(chatSessionProvider.get(), new NeoAvatarUploader(app.neoProvider.get()),
                        new ImageUtils(context, new ImageOrientationExtractor(context), new ContextUtils(context),
                                components.serverConfigSourceProvider.get(), jobs, new DeferredFactory()),
                        new PhotoUploadStatisticsClient(statisticsApiProvider.get()), jobs, chatBusProvider.get()),
                new ParticipantSetLoader(jobExecutorProvider.get(), new DeferredFactory(), ids, participantStoreProvider.get()),
                new GroupProfileTracker(analyticsTrackerProvider.get()), ContactPickerModelBuilder_Factory.create(appPreferencesProvider)::get,
                new GroupParticipantMapper());
    }

    private GroupJoinedHandler newGroupJoinedHandler() {
        return new GroupJoinedHandler(chatDataManagerProvider.get(), (TaskRunner) app.jobDispatcherProvider.get(),
                chatCoreProvider.get(), lowCommStateProvider.get(), chatBusProvider.get(), groupCreationTrackerProvider.get());
    }

    /**
     * A channel's group (CreateChannelGroup, for CreateChannelGroupActionCommand): created over the chat's group creator,
     * its outcome heard on the chat's bus, then the channel's avatar fetched and set as the group's.
     */
    public unnamed.CreateChannelGroupProvider createChannelGroupProvider(Context context) {
        TaskRunner jobs = (TaskRunner) app.jobDispatcherProvider.get();
        return new unnamed.CreateChannelGroupProvider(chatBusProvider.get(), app.jobDispatcherProvider.get(), groupCreatorProvider.get(),
                new unnamed.SetChannelGroupAvatarAdapter(new SetGroupAvatarInteractor(chatSessionProvider.get(),
                        new NeoAvatarUploader(app.neoProvider.get()), new ImageUtils(context, new ImageOrientationExtractor(context),
                        new ContextUtils(context), components.serverConfigSourceProvider.get(), jobs, new DeferredFactory()),
                        new PhotoUploadStatisticsClient(statisticsApiProvider.get()), jobs, chatBusProvider.get())),
                new unnamed.GetBitmapFromUrl(new DeferredFactory(), app.okHttpClientProvider.get()));
    }

    /** A group's creation over the chat, start to end (one at a time: its lock), with the session's creation tracker. */
    private GroupCreator newGroupCreator() {
        GroupCreationTracker groups = groupCreationTrackerProvider.get();
        return new GroupCreationFlowSynchronizer(app.busProvider.get(), chatCoreProvider.get(), chatApiProvider.get(),
                chatDataManagerProvider.get(), new SynchronizedGroupCreationLockFactory().get(),
                new GroupCreatedHandler(chatBusProvider.get(), groups), groupJoinedHandlerProvider.get(),
                new GroupDataReceivedHandler(chatBusProvider.get(), chatDataManagerProvider.get(), groups,
                        new unnamed.ContactSyncStore(conversationsRepositoryProvider.get().storage),
                        new unnamed.SyncStateStore(conversationsRepositoryProvider.get().storage)),
                groups, groups);
    }

    public GroupProfileActivity.Builder groupProfileBuilder(ActivityModule module) {
        // One menu state per screen: BaseActivity injects again on each resume.
        MenuItemStateRegistry delegate = new MenuItemStateRegistry();
        return new GroupProfileActivity.Builder() {
            @Override
            public void onResult(GroupProfileActivity activity) {
                components.injectBaseActivity(activity, module);
                GroupProfileActivityInjector.injectDelegate(activity, delegate);
                GroupProfileActivityInjector.injectFeedbackProvider(activity, new FeedbackProvider(module.activity));
            }

            /**
             * The group's details: GroupProfilePresenter over the chat session's store, bus and group calls; its cover's
             * tap opens the group's photo (GroupSummaryCoverPresenter).
             */
            @Override
            public Callback<GroupProfileDetailFragment> createFragmentComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module);
                    injectParticipantRows(fragment, module);
                    fragment.menuColorizer = delegate;
                    if (fragment.presenter == null) {
                        fragment.presenter = groupProfilePresenter(module);
                    }
                    if (fragment.coverPresenter == null) {
                        fragment.coverPresenter = new unnamed.GroupSummaryCoverPresenter(new unnamed.GroupSummaryNavigator(
                                module.activity, listener -> () -> fragment.showActions(listener::onCameraOptionTapped,
                                listener::onGalleryOptionTapped)), connectionMonitorProvider.get());
                    }
                };
            }
        };
    }

    private GroupProfilePresenter groupProfilePresenter(ActivityModule module) {
        Context context = module.activity;
        TaskRunner jobs = (TaskRunner) app.jobDispatcherProvider.get();
        ChatDataManager store = chatDataManagerProvider.get();
        ChatSessionDelegate session = chatSessionProvider.get();
        ParticipantIdResolver ids = ParticipantIdResolverFactory.create(HiddenNumberChecker::new).get();
        ContactsCache contacts = contactsCacheProvider.get();
        GroupProfileTracker tracker = new GroupProfileTracker(analyticsTrackerProvider.get());
        FeedbackProvider feedback = new FeedbackProvider(context);
        TelcoProfileStatisticsClient telcoStatistics = new TelcoProfileStatisticsClient(statisticsApiProvider.get());
        TelcoProfileActionProvider profiles = new TelcoProfileActionProvider(new OwnUserFilter(appPreferencesProvider.get()),
                new OpenTelcoProfileActionProvider(new TelcoProfileIdFactory(), telcoStatistics), new StartFromProfileCommandFactory());
        OnboardingScreens onboarding = components.onboardingScreens.get();
        AddContactCommandFactory addContact = AddContactCommandFactoryProvider.of(() -> context, () -> telcoStatistics,
                () -> new PhoneNumberMapper(new ConfigStringProvider(sessionConfigProvider.get())),
                () -> new ChatAnalyticsTracker(analyticsTrackerProvider.get()),
                () -> new AnalyticsTrackerBoundProductD(analyticsTrackerProvider.get()), () -> contactsPermissions(app),
                () -> new FeedbackPresenter(module.activity, onboarding.feedbackFactory(module.activity,
                        onboarding.loginNavigator(module.activity)), resourcesProvider.get(), new CallsNavigator())).get();
        GroupConversationSyncer syncer = new GroupConversationSyncer(
                groupListProvider.get(),
                new GroupChatInfoDTOToGroupDataMapper(), new ConversationComponents(store, new Clock(),
                participantStoreProvider.get(), ids, new unnamed.ContactSyncStore(conversationsRepositoryProvider.get().storage),
                new unnamed.SyncStateStore(conversationsRepositoryProvider.get().storage)));
        return new GroupProfilePresenter(chatBusProvider.get(),
                new GroupInfoLoader(new GroupConversationProvider(store, syncer, new DeferredFactory(), jobs), ids,
                        participantStoreProvider.get(), new ImageLoader(context), app.deferredManagerProvider.get(), jobs),
                new RemoveParticipantJob(jobExecutorProvider.get(), session),
                new ConfigRepositoryImpl(components.configManagerProvider.get()),
                new GroupProfileStrategyFactory(store, new NoOwnerAllowedActionStrategyProvider(context, profiles, addContact,
                        feedback, tracker), new GroupMemberActionProviderFactory(() -> context, () -> profiles,
                        new BanParticipantJobProvider(null, new BanParticipantJobFactory(jobExecutorProvider::get, () -> session)), () -> store, () -> addContact,
                        () -> feedback, () -> tracker, connectionMonitorProvider::get)),
                store, new InviteToGroupUseCase(session, connectionMonitorProvider.get(), new DeferredFactory()),
                new Handler(Looper.getMainLooper()),
                new SetGroupAvatarInteractor(session, new NeoAvatarUploader(app.neoProvider.get()),
                        new ImageUtils(context, new ImageOrientationExtractor(context), new ContextUtils(context),
                                components.serverConfigSourceProvider.get(), jobs, new DeferredFactory()),
                        new PhotoUploadStatisticsClient(statisticsApiProvider.get()), jobs, chatBusProvider.get()),
                new ParticipantSetLoader(jobExecutorProvider.get(), new DeferredFactory(), ids, participantStoreProvider.get()),
                tracker, ContactPickerModelBuilder_Factory.create(appPreferencesProvider)::get, new GroupParticipantMapper(),
                connectionMonitorProvider.get(), new ChannelListenerAdder(contacts), new ChannelListenerRemover(contacts));
    }

    public ForwardMessageActivity.ForwardMessageActivityComponent forwardMessageBuilder(ActivityModule module) {
        return new ForwardMessageActivity.ForwardMessageActivityComponent() {
            /** The screen's own fields are BaseActivity's: its fragments are filled by the components below. */
            @Override
            public void onResult(ForwardMessageActivity activity) {
                components.injectBaseActivity(activity, module);
            }

            /** The forward list: its presenter lists the stored conversations and searches them. */
            @Override
            public ForwardMessageFragment.ForwardMessageFragmentComponent createFragmentComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module);
                    fragment.searchController = new SearchBinderFactory();
                    fragment.adapterFactory = new SearchResultAdapterFactory(avatarRenderer(module),
                            new UsersOrNotUsersTitleCalculator(resourcesProvider.get()), module.activity.getLayoutInflater());
                    fragment.navigator = new ToastPresenter(module.activity, new Clock(), chatLoggerProvider.get());
                    fragment.conversationOpener = new ChatScreenLauncher(ChatActivityIntentBuilderProviderFactory.newProvider());
                    fragment.presenter = forwardMessagePresenter(module.activity);
                };
            }

            @Override
            public EmptyCaseFragment2.EmptyCaseInjector getInjectorBuilder() {
                return emptyCaseInjector(module);
            }
        };
    }

    public GifViewActivity.Builder gifViewBuilder(ActivityModule module) {
        return activity -> components.injectBaseActivity(activity, module);
    }

    public VideoPlayerActivity.ComponentFactory videoPlayerBuilder(ActivityModule module) {
        // One view model for the screen's component: BaseActivity injects again on each resume, and the
        // screen keeps the playback it started in onCreate there.
        VideoPlayerViewModel presenter = new VideoPlayerViewModel(
                new VideoPlayerFactory(DeferredFactory::new, app.jobDispatcherProvider::get,
                        () -> new SavingCacheCall(diskCacheProvider.get())).get(),
                new FadeViewModel(resourcesProvider.get()),
                TimeFormatterFactory.create(Clock::new, () -> AppComponent.instance).get(),
                resourcesProvider.get(), new HandlerMainThreadPoster(new Handler(Looper.getMainLooper())),
                new SupportChatMediaBubbleStatisticsClient(statisticsApiProvider.get(), sessionConfigProvider.get()));
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.conversationProvider = supportChatSessionConfigProvider.get();
            activity.presenter = presenter;
        };
    }

    public YoutubePlayerActivity.InjectionComponent youtubePlayerBuilder(ActivityModule module) {
        return activity -> components.injectBaseActivity(activity, module);
    }

    public ChatStatusActivity.ChatStatusComponent chatStatusBuilder() {
        // The chat session (settingsBus), its lifecycle (chatConnection: the counters, the funnel) and the login's timer.
        return activity -> {
            activity.chatStateProvider = chatStateProvider.get();
            activity.settingsBus = chatSessionProvider.get();
            activity.chatConnection = chatLifecycleProvider.get();
            activity.postLoginEvents = components.onboardingScreens.get().latestActivityTimerProvider.get();
        };
    }

    public MuteBroadcastReceiver.InjectionComponent getMuteReceiverComponent() {
        // The mute request goes through the chat engine's ChatApi (the app's one: chatApiProvider);
        // the read scheduler cancels the conversation's notification.
        return receiver -> {
            receiver.muteConversation = new MuteTask(jobExecutorProvider.get(), chatApiProvider.get(),
                    new ConversationsAnalyticsTracker(analyticsTrackerProvider.get()),
                    new GroupProfileTracker(analyticsTrackerProvider.get()),
                    new ChatAnalyticsTracker(analyticsTrackerProvider.get()));
            receiver.cancelChatNotification = conversationReadScheduler();
            receiver.interactiveNotificationStatisticsClient =
                    new InteractiveNotificationStatsClient(statisticsApiProvider.get());
        };
    }

    public BugVideoReportService.InjectionComponent bugVideoReportBuilder() {
        // The recording commands drive the partners part's screen recorder.
        return components.partnersScreens.get().bugVideoReportBuilder();
    }

    public GalleryActivity.ActivityComponent galleryBuilder(ActivityModule module) {
        // One menu state per screen: onCreate hides the accept action there, and BaseActivity injects again on each resume.
        MenuItemStateRegistry actionBarHelper = new MenuItemStateRegistry();
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.actionBarHelper = actionBarHelper;
            activity.requestFactory = cameraPermissionFlowCreator(module);
            activity.galleryAnalyticsTracker = new GalleryAnalyticsTracker(analyticsTrackerProvider.get());
        };
    }

    public StartFlowActivity.InjectionComponent startFlowBuilder(ActivityModule module) {
        return new StartFlowActivity.InjectionComponent() {
            /** The screen's own fields are BaseActivity's: its fragments are filled by the components below. */
            @Override
            public void inject(StartFlowActivity activity) {
                components.injectBaseActivity(activity, module);
            }

            /** The start flow's rows, and its presenters over the phone book's contacts (ContactsCache). */
            // StartFlowFragment is a Kotlin class: no @Override, so that javac alone reads this file.
            public StartFlowFragment.InjectionComponent getStartFlowFragmentComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module);
                    AvatarRenderer avatars = avatarRenderer(module);
                    fragment.startFlowAdapterFactory = new StartFlowAdapterFactory(new SearchResultRendererBuilder(
                            new ContactSearchResultRenderer(avatars), new ConversationSearchResultRenderer(avatars)),
                            new UsersOrNotUsersTitleCalculator(resourcesProvider.get()), module.activity.getLayoutInflater());
                    fragment.fixedItemStartFlowAdapter = new FixedItemStartFlowAdapter(
                            new FixedItemStartFlowRendererBuilder(new FixedItemStartFlowRenderer(avatars)));
                    fragment.actionBarProvider = ActionBarProvider.INSTANCE;
                    fragment.toolbarItemsHelper = new ToolbarItemsHelper();
                    fragment.searchViewControllerFactory = new SearchBinderFactory();
                    fragment.feedbackProvider = new FeedbackProvider(module.activity);
                    fragment.startFlowPresenterFactory = startFlowPresenterFactory(module);
                };
            }

            @Override
            public EmptyCaseFragment.EmptyCaseSubcomponent newEmptyCaseSubcomponent() {
                return phoneBookPermissionInjector(app, module);
            }

            @Override
            public PhonebookSelectorDialog.PhonebookSelectorInjector subcomponentBuilder() {
                return phonebookSelectorInjector(module);
            }

            @Override
            public EmptyCaseFragment2.EmptyCaseInjector getInjectorBuilder() {
                return emptyCaseInjector(module);
            }

            @Override
            public RequestBalanceDialogFragment.InjectionComponent getRequestBalanceDialogFragment() {
                return requestBalanceComponent(module);
            }
        };
    }

    public ChatActivity.Component plus(ActivityModule module) {
        // One of each for the screen's component: BaseActivity injects again on each resume, and the screen
        // keeps what onCreate and the conversation set on them (the keyboard layout, the title's view, the
        // orientation's activity, the menu state, the typing listener, the lazily made permission handlers).
        FeedbackProvider feedbackProvider = new FeedbackProvider(module.activity);
        DialogFactory dialogs = new DialogFactory(feedbackProvider);
        CompatSystemPermissionsManager permissions = new CompatSystemPermissionsManager(module.activity);
        Lazy<CameraPermissionFlowCreator> cameraHandlerProvider = DoubleCheck.lazy(() -> cameraPermissionFlowCreator(module))::get;
        Lazy<SharePermissionDependencies> shareHandlerProvider = DoubleCheck.lazy(() -> new SharePermissionDependencies(
                new GalleryPermissionRequest(permissions), dialogs))::get;
        Lazy<PermissionDependencies> microphoneHandlerProvider =
                DoubleCheck.lazy(() -> new PermissionDependencies(permissions, dialogs))::get;
        Lazy<ShareLocationAction> locationHandlerProvider = DoubleCheck.lazy(new ShareLocationActionProvider(
                () -> new LocationListeningHelper(module.activity), ShareLocationCallback::new,
                () -> new ToastPresenter(module.activity, new Clock(), chatLoggerProvider.get()),
                () -> dialogs, () -> new LocationPermissionRequest(permissions)))::get;
        ActivityHolder orientationController = new ActivityHolder();
        orientationController.activity = module.activity;
        NotificationFlags loadingSubject = new NotificationFlags();
        // The screen's loading flag: no first-commit class listens to it (NotificationFlagsListener has no implementation),
        // and its setters tell their listener unchecked.
        loadingSubject.setChangeListener(() -> { });
        SoftKeyboardDetector softKeyboardDetector = new SoftKeyboardDetector(app.sharedPreferencesProvider.get(),
                resourcesProvider.get());
        LoadingDotsAnimator chatTitleUpdater = new LoadingDotsAnimator();
        DelayedCallbackScheduler chatPresenterHolder = new DelayedCallbackScheduler(app.jobDispatcherProvider.get());
        MenuItemStateRegistry optionsMenuHandler = new MenuItemStateRegistry();
        ConversationScrollHelper conversationScrollHelper = new ConversationScrollHelper();
        ChatAnalyticsTracker chatTracker = new ChatAnalyticsTracker(analyticsTrackerProvider.get());
        ConversationMenuOptionsFactory menuOptions = conversationMenuOptions(module, feedbackProvider, chatTracker);
        ChatBarDataFactory chatBarData = chatBarDataFactory(feedbackProvider, chatTracker);
        ConversationSelectionPresenter selection = new ConversationSelectionPresenter(new GetSelectedMessagesActionsInteractor(
                new ConfigRepositoryImpl(components.configManagerProvider.get())));
        ChatPresenter chatPresenter = chatPresenter(module, feedbackProvider, chatTracker, menuOptions, chatBarData, selection);
        ChatBarPresenter chatBarPresenter = chatBarPresenter(module, feedbackProvider);
        ConversationEditMode chatViewModel = new ConversationEditMode(orientationController, menuOptions);
        ChatAdapter chatAdapter = new ChatAdapter(conversationRenderers(module, feedbackProvider, selection));
        return new ChatActivity.Component() {
            /**
             * The chat screen's fields. Its presenters (chatPresenter, chatBarPresenter), the edit
             * mode's menu (chatViewModel) and the bubbles' adapter (chatAdapter) wait on the chat
             * engine (ChatSession, ChatApi) and the bubbles' renderers.
             */
            @Override
            public void inject(ChatActivity activity) {
                components.injectBaseActivity(activity, module);
                activity.cameraHandlerProvider = cameraHandlerProvider;
                activity.shareHandlerProvider = shareHandlerProvider;
                activity.microphoneHandlerProvider = microphoneHandlerProvider;
                activity.locationHandlerProvider = locationHandlerProvider;
                activity.galleryLauncher = new GalleryPermissionHandlerFactory(new GalleryPermissionRequest(permissions),
                        ShareAlbumActionCommandFactoryProvider.newInstance(module.activity), dialogs);
                activity.bannerBinder = new BannerBinder(module.activity.getLayoutInflater(), new ImageLoader(module.activity));
                activity.orientationController = orientationController;
                activity.chatAnalyticsTracker = new ChatAnalyticsTracker(analyticsTrackerProvider.get());
                activity.loadingSubject = loadingSubject;
                activity.softKeyboardDetector = softKeyboardDetector;
                activity.chatTitleUpdater = chatTitleUpdater;
                activity.chatStateProvider = chatStateProvider.get();
                activity.feedbackProvider = feedbackProvider;
                activity.notificationManager = new NotificationDismissTaskFactory(jobExecutorProvider.get(),
                        new DeferredFactory(), notificationPosterProvider.get());
                activity.chatPresenterHolder = chatPresenterHolder;
                activity.dialogFactory = new ConfirmActionDialogBuilder();
                activity.optionsMenuHandler = optionsMenuHandler;
                activity.conversationScrollHelper = conversationScrollHelper;
                activity.chatPresenter = chatPresenter;
                // The banner's view is the screen (onStart sets it again): the conversation's participant may be found
                // while the screen is still being created (the app's promises call a screen back at once when settled).
                chatPresenter.modelBinder.view = activity;
                activity.chatBarPresenter = chatBarPresenter;
                activity.chatViewModel = chatViewModel;
                activity.chatAdapter = chatAdapter;
            }

            @Override
            public RequestBalanceDialogFragment.InjectionComponent getRequestBalanceDialogFragment() {
                return requestBalanceComponent(module);
            }
        };
    }

    /**
     * The chat screen's presenter as the first commit's field injector (ChatActivityFieldInjector) sets it: the
     * conversation's lookup is the chat engine's session (ElrefenChatImpl) and its stored conversations
     * (ChatDataManager); what the user sends goes out through ChatMessageSender to the outgoing messages
     * (ConversationOpenScheduler); the chat's events come on the chat's bus, the analytics' on the app's.
     */
    ChatPresenter chatPresenter(ActivityModule module, FeedbackProvider feedback, ChatAnalyticsTracker chatTracker,
            ConversationMenuOptionsFactory menuOptions, ChatBarDataFactory chatBarData, ConversationSelectionPresenter selection) {
        Context context = module.activity;
        VoipScreens voip = components.voipScreens.get();
        ChatSession session = chatSessionProvider.get();
        ChatDataManager conversations = chatDataManagerProvider.get();
        StatisticsApi statistics = statisticsApiProvider.get();
        AnalyticsTracker analytics = analyticsTrackerProvider.get();
        ChatMessageSender messageSender = chatMessageSender(context, chatTracker);
        CallStateMonitor callStateMonitor = new CallStateMonitor(voip.nativeCallMonitor(context), voip.voipStateMonitorProvider.get());
        CallLauncher callLauncher = new CallLauncher(new ContextUtils(context), voip.callIntentFactorySelector(), voip.callInfoFactory(),
                new TelephonyInfo(context));
        CallStateNotifier callState = new CallStateNotifier(new UnreachableContactNotifier(voip.lastCallInfoProvider.get(), session,
                appPreferencesProvider.get(), messageSender, context),
                new CallStateCoordinator(callLauncher, callStateMonitor, voip.voipFeaturesProvider.get()),
                voip.voipConnectivityProvider.get(), callStateMonitor);
        ConversationBannerProvider banners = new ConversationBannerProvider(context, new TelcoProfileActionProvider(
                new OwnUserFilter(appPreferencesProvider.get()), new OpenTelcoProfileActionProvider(new TelcoProfileIdFactory(),
                new TelcoProfileStatisticsClient(statistics)), new StartFromProfileCommandFactory()));
        ConversationPresentationFactory presentations = new ConversationPresentationFactory(banners,
                menuOptions, chatBarData, new ConversationViewFactory(session), callState,
                components.onboardingScreens.get().phoneFactory(), new HiddenNumberChecker(), new ConversationHeaderProvider(context));
        SupportConversationAnalyticsTracker supportAnalytics = new SupportConversationAnalyticsTracker(analytics);
        ConversationPresentationStats stats = new ConversationPresentationStats(new ChatActionsStatisticsClient(statistics),
                new ConversationReadUpdater(new DeferredFactory(), InteractiveNotificationStatisticsClientFactory.create(statistics)),
                new PhotoUploadStatisticsClient(statistics), new InteractiveNotificationStatsClient(statistics), supportAnalytics,
                new ConversationLoadTimeTracker(new TimeProvider(), analytics));
        ConversationEngagementRepository engagement = new ConversationEngagementRepository(app.neoProvider.get());
        ConversationBannerPresenter banner = new ConversationBannerPresenter(new ConversationBannerCardFactory(
                addContactCommands(module), context, new EngagementCardTracker(analytics), engagement),
                new HiddenNumberChecker(), LocalPhoneBookSourceFactory.create(components.contactsScreens.get().phoneBookRepositoryProvider).get(),
                new GetConversationEngagementCard(engagement), new ShouldShowConversationEngagementCard(engagement));
        DeferredTaskRunner tasks = new DeferredTaskRunner(new DeferredFactory());
        ChatPresenter presenter = new ChatPresenter(
                new ChatDependencies(() -> new ChangeListenerAdapter(chatLifecycleProvider.get().chatStateNotifier),
                        () -> new ChangeHandlerAdapter(chatLifecycleProvider.get().chatStateNotifier)),
                ChatStateConnectionStatusProvider.create(chatStateProvider::get)::get,
                new MuteController(chatBusProvider.get(), presentations), new SubjectController(chatBusProvider.get()),
                new PendingMessageStore(app.sharedPreferencesProvider.get()),
                new SupportChatLoader(components.mainScreens.get().supportChatRepositoryProvider.get(),
                        new SupportConversationPresentationModelFactory(menuOptions, chatBarData, supportChatSessionConfigProvider.get(),
                                banners, new ConversationViewFactory(session),
                                new ConversationHeaderProvider(context)), session),
                new PushToTalkPlayback(audioPlayer(), new PushToTalkStatisticsClient(statistics),
                        AudioMessageApiClientImplFactory.create(app.neoProvider).get()),
                messageSender, selection, banner,
                new ChannelListenerAdder(contactsCacheProvider.get()), new ChannelListenerRemover(contactsCacheProvider.get()),
                conversations, session, callState, participantRepositoryProvider.get(), stats, presentations,
                new ChatHistoryDependencies(chatBusProvider.get(), NoOpChatHistoryScreenFactory.create(),
                        messageLoader(context, chatTracker, new SupportChoiceHandler(messageSender,
                                new AskSyncContactsFromBotCommand(context), new ActivityLauncher(context), supportAnalytics)), tasks,
                        new PaginationState(conversations), new UnreadMessagesChecker(conversations), stats,
                        new ConversationPendingMessagesUseCase(pendingMessagesProvider.get())),
                new MessageActionsPresenter(feedback), new Clock(), supportAnalytics, tasks, new ChatUiState(),
                chatBusProvider.get(), app.busProvider.get(),
                ConnectedCheckProvider.provide(new SessionFlagProvider(components.accountManagerProvider.get())),
                (TaskRunner) app.jobDispatcherProvider.get());
        // What the user types tells the other side he is typing (the chat's interactions), paused after a while.
        presenter.typing = new ChatTyping(chatCoreProvider.get(), new DelayedCallbackScheduler(app.jobDispatcherProvider.get()));
        return presenter;
    }

    /**
     * The conversation's messages as the screen's rows (MessageLoaderImpl over ConversationElementsLoader): the
     * stored conversation's messages and those waiting to upload, older ones asked of the chat when a page needs them.
     */
    private MessageLoader messageLoader(Context context, ChatAnalyticsTracker chatTracker, SupportChoiceHandler replies) {
        TaskRunner jobs = (TaskRunner) app.jobDispatcherProvider.get();
        StatisticsApi statistics = statisticsApiProvider.get();
        TimeFormatter timeFormatter = TimeFormatterFactory.create(Clock::new, () -> AppComponent.instance).get();
        TelcoProfileActionProvider profiles = new TelcoProfileActionProvider(new OwnUserFilter(appPreferencesProvider.get()),
                new OpenTelcoProfileActionProvider(new TelcoProfileIdFactory(), new TelcoProfileStatisticsClient(statistics)),
                new StartFromProfileCommandFactory());
        SenderAvatarModelFactory senders = new SenderAvatarModelFactory(context, participantStoreProvider.get(), profiles,
                new AuthorParticipantResolver(ParticipantIdResolverFactory.create(HiddenNumberChecker::new).get()),
                new AvatarInfoFactory(new StringResources()), new HiddenNumberChecker(), chatTracker);
        SupportChatMediaBubbleStatisticsClient bubbles = new SupportChatMediaBubbleStatisticsClient(statistics, sessionConfigProvider.get());
        MessageElementFactory messages = new MessageElementFactory(context, timeFormatter,
                new MessageAvatarProvider(MessageGroupingPolicyFactory.createPolicy(), senders), senders,
                new SoundStickersRepository(new SoundStickersFetcher(app.neoProvider.get(), SoundStickersBuilderFactory.create()),
                        keyValueStorageProvider.get(), app.deviceInfoProviderProvider.get(), new DeferredFactory(), jobs),
                new ChatEventElementFactory(context, resourcesProvider.get(), appPreferencesProvider.get(),
                        new MucDescriptionGenerator(resourcesProvider.get())),
                components.serverConfigSourceProvider.get(),
                new MessageActionsFactory(() -> new ForwardMessageActionCommand(context, ForwardMessageStatisticsClientFactory.createDirect(statistics)),
                        new VideoBubbleDependencies(context, bubbles),
                        new DocumentBubbleDependencies(context, bubbles,
                                fileDownloader(app.contextProvider.get())),
                        new GifBubbleDependencies(context, bubbles)),
                new LocationActionFactory(new MapLauncher()), replies);
        ConversationElementsLoader loader = new ConversationElementsLoader(chatBusProvider.get(),
                new LoadMoreMessagesInteractor(new DeferredFactory(), connectionMonitorProvider.get(), chatSessionProvider.get(),
                        jobExecutorProvider.get()),
                chatDataManagerProvider.get(), new DeferredFactory(), jobs,
                new ConversationWithResolver(messages, new ConversationTitleResolver(new PrimaryPhoneResolver(participantRepositoryProvider.get()))),
                timeFormatter, resourcesProvider.get(),
                new IsSupportChatInProgress(components.mainScreens.get().supportChatRepositoryProvider.get()),
                new ConversationPendingMessagesUseCase(pendingMessagesProvider.get()));
        return new MessageLoaderImpl(loader);
    }

    /**
     * The conversation's rows: the date rows, the text, photo and GIF bubbles and a bot's questions with their reply buttons (their
     * links open as the assistant's do; no first-commit class extends ChainableRenderer: the text has no parent).
     */
    private ConversationRendererBuilder conversationRenderers(ActivityModule module, FeedbackProvider feedback,
            ConversationSelectionPresenter selection) {
        CareScreens care = components.careScreens.get();
        return new ConversationRendererBuilder()
                .bindType(ConversationElement.Type.DATE, new DateViewHolder())
                .bindType(ConversationElement.Type.UNREAD_MARKER, new UnreadMarkerViewHolder())
                .bindType(ConversationElement.Type.TEXT, new TextMessageRenderer(selection,
                        new MessageStateRenderer(new MessageActionsPresenter(feedback))))
                .bindType(ConversationElement.Type.BOT_QUESTION, new SupportChoicesViewHolder(new AuthorBinder(),
                        new AvatarBinder(avatarRenderer(module)), new ChainableRenderer() { }, selection,
                        new MessageStateRenderer(new MessageActionsPresenter(feedback)),
                        new MarkdownRenderer(components.assistantScreens.get().uriDispatcher(module.activity, care,
                                care.processDeepLink(module.activity)))))
                .bindType(ConversationElement.Type.PHOTO, new ChatBubbleRenderer(new AuthorBinder(),
                        new AvatarBinder(avatarRenderer(module)), new ImageLoader(module.activity), selection,
                        new MessageStateRenderer(new MessageActionsPresenter(feedback))))
                .bindType(ConversationElement.Type.GIF, new GifBubbleHolder(new AuthorBinder(), new AvatarBinder(avatarRenderer(module)),
                        new MessageStateRenderer(new MessageActionsPresenter(feedback)), selection, new ImageLoader(module.activity)))
                .bindType(ConversationElement.Type.DOCUMENT, new DocumentBubbleHolder(new AuthorBinder(), new ImageLoader(module.activity),
                        new AvatarBinder(avatarRenderer(module)), selection, new MessageStateRenderer(new MessageActionsPresenter(feedback))))
                .bindType(ConversationElement.Type.VIDEO, new VideoPlayerMessageRendererFactory(AuthorBinder::new,
                        () -> new VoicePresenterDependencies(module.activity, new VideoPlayerFactory(DeferredFactory::new,
                                app.jobDispatcherProvider::get, () -> new SavingCacheCall(diskCacheProvider.get())).get(),
                                care.resourceWrapper(), TimeFormatterFactory.create(Clock::new, () -> AppComponent.instance).get(),
                                new ImageLoader(module.activity),
                                new SupportChatMediaBubbleStatisticsClient(statisticsApiProvider.get(), sessionConfigProvider.get())),
                        () -> new AvatarBinder(avatarRenderer(module)), () -> selection,
                        () -> new MessageStateRenderer(new MessageActionsPresenter(feedback))).get())
                .bindType(ConversationElement.Type.PUSH_TO_TALK, new PushToTalkViewHolderFactory(AuthorBinder::new,
                        () -> new AvatarBinder(avatarRenderer(module)), new VoiceMessagePlayerFactoryFactory(
                                DurationFormatterFactory.create(), this::audioPlayer, AudioSourceAdapterFactory.getInstance()),
                        () -> selection, () -> new MessageStateRenderer(new MessageActionsPresenter(feedback))).get())
                .bindType(ConversationElement.Type.LOCATION, locationBubble(module, feedback, selection))
                .bindType(ConversationElement.Type.CALL, callBubble(module, feedback, selection))
                .bindType(ConversationElement.Type.VOICEMAIL, callBubble(module, feedback, selection))
                .bindType(ConversationElement.Type.USER_JOINED_GROUP_CHAT_EVENT, groupEventRow(module))
                .bindType(ConversationElement.Type.USER_LEFT_GROUP_CHAT_EVENT, groupEventRow(module))
                .bindType(ConversationElement.Type.USER_BAN_GROUP_CHAT_EVENT, groupEventRow(module))
                .bindType(ConversationElement.Type.USER_INVITED_GROUP_CHAT_EVENT, groupEventRow(module))
                .bindType(ConversationElement.Type.GROUP_NAME_CHANGE_CHAT_EVENT, groupEventRow(module))
                .bindType(ConversationElement.Type.GROUP_CREATED_CHAT_EVENT, groupEventRow(module))
                .bindType(ConversationElement.Type.REQUEST_BALANCE, transferViewHolder(module, feedback, selection))
                .bindType(ConversationElement.Type.BALANCE_TRANSFER_EVENT, new BalanceTransferViewHolderFactory(
                        components.careScreens.get()::resourceWrapper, () -> new MoneyAmountRenderer(new MoneyAmountToNumberMapper())).get())
                .bindType(ConversationElement.Type.GROUP_AVATAR_CHANGE_CHAT_EVENT, new AvatarBubbleFactory(() -> avatarRenderer(module),
                        () -> new MucDescriptionRenderer(resourcesProvider.get()),
                        () -> new MucGroupAvatarRenderer(new ImageLoader(module.activity))).get())
                .bindType(ConversationElement.Type.UNKNOWN_CHAT_EVENT, groupEventRow(module))
                .bindType(ConversationElement.Type.PHOTO_TEXT, new ViewHolderDependenciesFactory(AuthorBinder::new,
                        () -> new AvatarBinder(avatarRenderer(module)), () -> new ImageLoader(module.activity), () -> new ChainableRenderer() { },
                        () -> new MarkdownRenderer(components.assistantScreens.get().uriDispatcher(module.activity, care,
                                care.processDeepLink(module.activity))), () -> selection,
                        () -> new MessageStateRenderer(new MessageActionsPresenter(feedback))).get())
                .bindType(ConversationElement.Type.VIDEO_CONTENT, new VideoContentMessageRendererFactory(
                        () -> (ResourceProvider) care.resourceWrapper(), () -> new ImageLoader(module.activity),
                        () -> new AvatarBinder(avatarRenderer(module)), () -> selection,
                        () -> new MessageStateRenderer(new MessageActionsPresenter(feedback))).get())
                .bindType(ConversationElement.Type.SUPPORT_EVENT, BottomContentRendererFactory.getInstance().get())
                .bindType(ConversationElement.Type.SOUND_STICKER, new SoundStickerViewHolder(new AuthorBinder(),
                        new AvatarBinder(avatarRenderer(module)), new VoiceMessagePlayerFactoryFactory(DurationFormatterFactory.create(),
                                this::audioPlayer, AudioSourceAdapterFactory.getInstance()).get(), selection,
                        new MessageStateRenderer(new MessageActionsPresenter(feedback)), new ImageLoader(module.activity)));
    }

    /** A request for balance from the other one: accept opens the transfer screen to send it, reject denies it. */
    private TransferViewHolder transferViewHolder(ActivityModule module, FeedbackProvider feedback,
            ConversationSelectionPresenter selection) {
        AnalyticsTracker analytics = analyticsTrackerProvider.get();
        TransferRepository transfers = new TransferRepository(new TransferApi(app.neoProvider.get(), new MoneyAmountToNumberMapper()),
                new TransferStorage(keyValueStorageProvider.get()));
        TransferNavigator navigator = new TransferNavigator(module.activity, new ChatAnalyticsTracker(analytics),
                components.onboardingScreens.get().urlNavigator(module.activity));
        return new TransferViewHolderFactory(AuthorBinder::new, () -> new AvatarBinder(avatarRenderer(module)), () -> selection,
                () -> new MessageStateRenderer(new MessageActionsPresenter(feedback)),
                () -> new MoneyAmountRenderer(new MoneyAmountToNumberMapper()), components.careScreens.get()::resourceWrapper,
                () -> new RejectBalanceTransferActionCommand(new RejectBalanceTransfer(transfers), new BalanceTransferAnalyticsTracker(analytics)),
                () -> new AcceptBalanceTransferActionCommand(navigator, new BalanceTransferAnalyticsTracker(analytics))).get();
    }

    /** A group event's row: who did it and what happened. */
    private ChatEventMucMessageRenderer groupEventRow(ActivityModule module) {
        return new ChatEventMucMessageRenderer(avatarRenderer(module), new MucDescriptionRenderer(resourcesProvider.get()));
    }

    /** A call's or a voicemail's bubble: its text, kind and time, and a player where it has a recording. */
    private AudioMessageViewHolder callBubble(ActivityModule module, FeedbackProvider feedback,
            ConversationSelectionPresenter selection) {
        return new AudioMessageViewHolderFactory(AuthorBinder::new, () -> new AvatarBinder(avatarRenderer(module)),
                new VoiceMessagePlayerFactoryFactory(DurationFormatterFactory.create(), this::audioPlayer,
                        AudioSourceAdapterFactory.getInstance()),
                () -> selection, () -> new MessageStateRenderer(new MessageActionsPresenter(feedback))).get();
    }

    /** A location's bubble: on a map (LocationBubbleHolder) where the device shows maps, else its map's image. */
    private BaseRenderer<ConversationMessage> locationBubble(ActivityModule module, FeedbackProvider feedback,
            ConversationSelectionPresenter selection) {
        CareScreens care = components.careScreens.get();
        Provider<MarkdownRenderer> markdown = () -> new MarkdownRenderer(components.assistantScreens.get()
                .uriDispatcher(module.activity, care, care.processDeepLink(module.activity)));
        Provider<MessageStateRenderer> state = () -> new MessageStateRenderer(new MessageActionsPresenter(feedback));
        return new MessageBubbleProvider(module.activity, new LocationBubbleFactory(AuthorBinder::new,
                () -> new AvatarBinder(avatarRenderer(module)), MapLoader::new, markdown, () -> selection, state),
                new LocationBubbleRendererFactory(AuthorBinder::new, () -> new AvatarBinder(avatarRenderer(module)),
                        () -> new ImageLoader(module.activity), markdown::get, () -> selection, state::get))
                .bubbleProvider.get();
    }

    /** What the chat screen sends: texts and rich messages to the outgoing messages (ConversationOpenScheduler). */
    /** Downloads the documents and invoices of a conversation (the bubble's open, the download action). */
    FileDownloader fileDownloader(Context appContext) {
        return new FileDownloader(appContext, (TaskRunner) app.jobDispatcherProvider.get(),
                DownloadRequestFactoryProvider.getInstance().get(),
                new Http.HttpRequestFactory(httpClientProvider.get()),
                new ContextUtils(appContext), new CookieBridge(new WebCookiesRepository(app.sharedPreferencesProvider.get(),
                        app.credentialsHolderProvider.get(), new SystemInformationProvider(appContext)), appContext),
                app.deviceInfoProviderProvider.get(), new Clock());
    }

    private ChatMessageSender chatMessageSender(Context context, ChatAnalyticsTracker chatTracker) {
        TaskRunner jobs = (TaskRunner) app.jobDispatcherProvider.get();
        ConversationModifiedNotifier modified = new ConversationModifiedNotifier(chatBusProvider.get());
        FileHelper files = new FileHelper(context, app.deviceInfoProviderProvider.get(), jobs);
        PushToTalkConfig clips = new PushToTalkConfig(new ResourceWrapperFactory(null, app.resourcesProvider).get(),
                outgoingMessagesProvider.get(), new ConversationEventData(new FileMessageSender(audioClipsCacheProvider.get(),
                        files, modified, outgoingMessagesProvider.get(), new ChatEventFactory(), pendingMessagesProvider.get())),
                new ChatBusHolder(new AudioMessageUploader(modified, pendingMessagesProvider.get())), new ChatEventFactory(),
                pushToTalkSettings());
        return new ChatMessageSender(MediaUploadBatchFactory.create(new ImageUtils(context, new ImageOrientationExtractor(context),
                new ContextUtils(context), components.serverConfigSourceProvider.get(), jobs, new DeferredFactory()),
                new DeferredFactory(), app.deferredManagerProvider.get()), new ValueChecks(), new ChatEventFactory(),
                () -> unnamed.ConversationAudioUploadActionFactory.create(() -> modified, Clock::new, chatDataManagerProvider::get, () -> files,
                        chatApiProvider::get, pendingMessagesProvider::get).get()::onAudioUpload,
                outgoingMessagesProvider::get,
                () -> unnamed.ConversationUpdateJobFactory.create(jobExecutorProvider::get, unnamed.PhotoMessageSenderFactory.create(
                        chatApiProvider::get, chatDataManagerProvider::get, () -> modified, unnamed.PhotoUploadRepository::new,
                        unnamed.UniqueTimestampProviderFactory.create(Clock::new), () -> jobs, pendingMessagesProvider::get),
                        chatDataManagerProvider::get).get(),
                new DeferredBundle(new DeferredFactory(), clips, new PushToTalkStatisticsClient(statisticsApiProvider.get())),
                chatTracker);
    }

    /** The audio clips' player, one for the app (AudioPlayerImpl over the clips' cache, PushToTalkCache). */
    private final Provider<com.elrefen.messenger.push2talk.domain.play.AudioPlayer> audioPlayerProvider =
            DoubleCheck.provider(this::newAudioPlayer);

    private com.elrefen.messenger.push2talk.domain.play.AudioPlayer newAudioPlayer() {
        return AudioPlayerProviderFactory.create(null, AudioPlayerImplFactory.create(
                AudioConfigHolderFactory.create(AudioConfig::new), audioClipsCacheProvider,
                VolumeProviderFactory.create(null, app.systemUtilsProvider), ProgressMonitorProvider.create(null))).get();
    }

    private com.elrefen.messenger.push2talk.domain.play.AudioPlayer audioPlayer() {
        return audioPlayerProvider.get();
    }

    /** The chat screen's menu actions (the conversation's and the selected messages'). */
    ConversationMenuOptionsFactory conversationMenuOptions(ActivityModule module, FeedbackProvider feedback,
            ChatAnalyticsTracker chatTracker) {
        Context context = module.activity;
        VoipScreens voip = components.voipScreens.get();
        StatisticsApi statistics = statisticsApiProvider.get();
        AnalyticsTracker analytics = analyticsTrackerProvider.get();
        ConnectionMonitor connection = connectionMonitorProvider.get();
        ConversationsAnalyticsTracker conversationsTracker = new ConversationsAnalyticsTracker(analytics);
        GroupProfileTracker groupTracker = new GroupProfileTracker(analytics);
        CallsPermissionsControllerImpl callsPermissions = new CallsPermissionsControllerImpl(module.activity,
                new AppSettings(new CompatSystemPermissionsManager(module.activity)), feedback, new CallsNavigator());
        CallStateMonitor callStateMonitor = new CallStateMonitor(voip.nativeCallMonitor(context), voip.voipStateMonitorProvider.get());
        CallLauncher callLauncher = new CallLauncher(new ContextUtils(context), voip.callIntentFactorySelector(), voip.callInfoFactory(),
                new TelephonyInfo(context));
        VoipServiceStarter starter = new VoipServiceStarter(context, app.busProvider.get(),
                new SessionFlagProvider(components.accountManagerProvider.get()), voip.voipFeaturesProvider.get(),
                voip.servicesSupport(context), components.onboardingScreens.get().featureFlagsProvider.get());
        Observers lastCallInfo = voip.lastCallInfoProvider.get();
        CallDialogLauncher callDialogs = new CallDialogLauncher(new ConnectCallCommandBuilder(lastCallInfo,
                voip.callOperations(context), new VoipServiceConnector(context, VoipServiceConnectionFactory.getInstance().get()),
                starter, callsPermissions),
                () -> voip.outgoingCallCommand(module.activity),
                voip.callActionCommandFactory(module.activity), voip.callInfoFactory());
        CallRouter callRouter = CallRouterFactory.create(voip.voipFeaturesProvider::get, () -> callStateMonitor, () -> callLauncher,
                () -> lastCallInfo, () -> callDialogs,
                () -> new VoIpStatisticsClient(statistics, new WebViewSessionProvider()),
                CallIdleWaiterFactory.create(() -> voip.nativeCallMonitor(context), DeferredFactory::new, () -> callStateMonitor,
                        () -> (TaskRunner) app.jobDispatcherProvider.get())::get,
                SessionReadyCheckerFactory.create(DeferredFactory::new, () -> new GetIpCommsConfigInteractor(
                        components.onboardingScreens.get().sessionStateRepositoryProvider.get(), app.tweakPreferencesProvider.get()))::get,
                () -> new SessionErrorAction(new HandlerMainThreadPoster(new Handler(Looper.getMainLooper())), feedback,
                        components.careScreens.get().resourceWrapper()),
                () -> feedback, () -> new unnamed.CallSessionTracker(voip.voipFeaturesProvider.get(), callLauncher)).get();
        ChatSession session = chatSessionProvider.get();
        ChatDataManager conversations = chatDataManagerProvider.get();
        MessageDeletionRequestStorage deletions = unnamed.MessageDeletionRequestDiskStorageFactory.create(keyValueStorageProvider::get,
                unnamed.MessageDeletionRequestToEntityMapperFactory.getInstance(),
                unnamed.MessageDeletionEntityMapperToRequestFactory.getInstance()).get();
        Context appContext = app.contextProvider.get();
        return new ConversationMenuOptionsFactory(new ConversationMenuActionFactory(
                new ConversationMenuDependencies(context, new VoipCallDialogTaskFactory(callRouter, lastCallInfo,
                        voip.callOperations(context), callsPermissions, voip.callInfoFactory()),
                        new CallTracker(analytics)),
                ClearHistoryActionCommandFactoryProvider.create(new ChatActionsStatisticsClient(statistics), feedback, groupTracker, chatTracker,
                        connection),
                ConversationMenuPlaceholderProvider.create(),
                new MuteCommandFactory(new MuteTask(jobExecutorProvider.get(), chatApiProvider.get(), conversationsTracker,
                        groupTracker, chatTracker), unnamed.UnmuteTaskFactory.create(jobExecutorProvider.get(),
                        chatApiProvider.get(), conversationsTracker, groupTracker, chatTracker), connection,
                        feedback),
                new OpenSupportChatActionCommandProvider(context, new ShouldOpenSupportChatFlow(new DeferredFactory(),
                        new SupportAreaAnalyticsTracker(analytics), connection, resourcesProvider.get(), feedback,
                        components.mainScreens.get().supportChatRepositoryProvider.get())),
                new CopyMessagesCommandFactory(context),
                new DownloadDocumentActionProvider(new SupportChatMediaBubbleStatisticsClient(statistics, sessionConfigProvider.get()),
                        fileDownloader(appContext)),
                new ForwardMessageActionProvider(new ForwardMessageActionCommand(context, ForwardMessageStatisticsClientFactory.createDirect(statistics))),
                new DeleteMessagesCommandFactory(new DeletionSyncer(new ChatMessagesToDeletionRequestMapper(), deletions, session,
                        conversations, chatBusProvider.get(), new MessageDeletionEventListener(chatBusProvider.get(), session,
                        conversations, conversationsRepositoryProvider.get().cache, deletions,
                        new SendPendingDeleteMessagesRequestsInteractor(deletions, session), chatLifecycleProvider.get())),
                        feedback, conversationsTracker),
                new ShowExitGroupDialogActionProvider(feedback, leaveGroup(), conversationsTracker, groupTracker, connection),
                new ShowRemoveGroupDialogActionProvider(feedback, conversationsTracker, new CloseGroup(chatSessionProvider.get())),
                new ShowRemoveGroupInOneStepDialogWithActionProvider(feedback, conversationsTracker,
                        new DeleteGroupInOneStep(chatBusProvider.get())),
                new OpenCreateLegacyTicketFlow(context, new SupportConversationAnalyticsTracker(analytics))));
    }

    /** The group's leave (Exit group, OK): the chat session leaves the group's room in the background. */
    ConversationEventListener leaveGroup() {
        return LeaveGroupJobProvider.provideLeaveGroupJob(new LeaveGroupJob(jobExecutorProvider.get(), chatSessionProvider.get()));
    }

    /**
     * The Chats list's conversation options (a row's long press): mute or unmute, leave or remove a group, delete the
     * selected conversations; their dialogs and sheet on the screen of that context.
     */
    public unnamed.ShowConversationOptionsDialogActionCommandProvider conversationOptions(Context context) {
        FeedbackProvider feedback = new FeedbackProvider(context);
        AnalyticsTracker analytics = analyticsTrackerProvider.get();
        ConversationsAnalyticsTracker conversationsTracker = new ConversationsAnalyticsTracker(analytics);
        GroupProfileTracker groupTracker = new GroupProfileTracker(analytics);
        ChatAnalyticsTracker chatTracker = new ChatAnalyticsTracker(analytics);
        ConnectionMonitor connection = connectionMonitorProvider.get();
        return new unnamed.ShowConversationOptionsDialogActionCommandProvider(feedback,
                new unnamed.ConversationOptionsDialogDependencies(feedback, new unnamed.ConversationReadJob(jobExecutorProvider.get(),
                        new HandlerMainThreadPoster(new Handler(Looper.getMainLooper())),
                        new unnamed.ConversationReadDispatcher(connection, chatSessionProvider.get())), conversationsTracker),
                new ShowRemoveGroupDialogActionProvider(feedback, conversationsTracker, new CloseGroup(chatSessionProvider.get())),
                new ShowExitGroupDialogActionProvider(feedback, leaveGroup(), conversationsTracker, groupTracker, connection),
                null /* DialogActions: its adders are static */, conversationsTracker,
                new MuteCommandFactory(new MuteTask(jobExecutorProvider.get(), chatApiProvider.get(), conversationsTracker,
                        groupTracker, chatTracker), unnamed.UnmuteTaskFactory.create(jobExecutorProvider.get(),
                        chatApiProvider.get(), conversationsTracker, groupTracker, chatTracker), connection, feedback),
                new ShowRemoveGroupInOneStepDialogWithActionProvider(feedback, conversationsTracker,
                        new DeleteGroupInOneStep(chatBusProvider.get())));
    }

    /** The chat bar's data: its actions, size and events, the drafts and the session config. */
    ChatBarDataFactory chatBarDataFactory(FeedbackProvider feedback, ChatAnalyticsTracker chatTracker) {
        ConfigRepository config = new ConfigRepositoryImpl(components.configManagerProvider.get());
        return new ChatBarDataFactory(new ChatBarActionsBuilder(new ChatBarActionCommands(chatBarAnalytics(), feedback, chatTracker),
                config), ChatBarSizeFactoryProvider.createFactory(), ChatBarEventsFactoryProvider.createFactory(),
                new PendingMessageStore(app.sharedPreferencesProvider.get()), config);
    }

    private ChatBarAnalytics chatBarAnalytics() {
        return new ChatBarAnalytics(new ChatBarStatisticsClient(statisticsApiProvider.get()),
                new PushToTalkStatisticsClient(statisticsApiProvider.get()), voiceFilters());
    }

    private VoiceFilterList voiceFilters() {
        return SelectedFilterProviderFactory.create(null, SelectedFilterStoreFactory.getInstance()).get();
    }

    /** The clips' recorder (PttRecorderModule's): AAC from the microphone to a file, its level watched. */
    private PttRecorder pttRecorder() {
        RecordingFileUtils files = new RecordingFileUtils();
        return RecorderFactory.createRecorder(AudioRecordMonitorProvider.provideAudioRecordMonitor(new LoopingThreadFactory()),
                AacEncoderProvider.provideAudioEncoder(EncoderMarkerProvider.create(null)), new MainThreadHandlerImpl(), files,
                new AudioRecordFactory(), ShortWriterProvider.create(null, () -> files).get(),
                new AudioBufferFactory(new LoopingThreadFactory()));
    }

    /** The chat bar's presenter: its events bar, the text input with the recording bar, the hidden panels. */
    ChatBarPresenter chatBarPresenter(ActivityModule module, FeedbackProvider feedback) {
        TaskRunner jobs = (TaskRunner) app.jobDispatcherProvider.get();
        VoiceFilterList filters = voiceFilters();
        return new ChatBarPresenter(new EventsBarPresenter(new ActionsBarPresenter(), ChatBarTimerPresenter_Factory.createPresenter()),
                new InputBarPresenter(new CounterSourceHolder(new ConfigCounterSource(components.configManagerProvider.get())),
                        new RecordingBarPresenter(new PushToTalkPresenter(
                                new HandlerMainThreadPoster(new Handler(Looper.getMainLooper())), PushToTalkHandlerProvider.provideHandler(),
                                // No first-commit line gives the recording's longest length: none is set (a guess).
                                PushToTalkRecorderFactory.provide((Vibrator) module.activity.getSystemService(Context.VIBRATOR_SERVICE),
                                        new FileHelper(app.contextProvider.get(), app.deviceInfoProviderProvider.get(), jobs),
                                        ElrefenRecorderFactory.provide(app.contextProvider.get(), pttRecorder()), new AudioRecordOptions(), filters, DefaultPlaceholderFactory.create(), jobs,
                                        Integer.MAX_VALUE),
                                PauseCallbackImplFactory.create(this::audioPlayer).get(),
                                new PushToTalkTutor(FlagStorageFactory.create(StorageDependenciesFactory.create(DeferredFactory::new, () -> jobs,
                                        app.sharedPreferencesProvider, app.sharedPreferencesProvider), () -> "",
                                        () -> jobs, DeferredFactory::new).get(),
                                        new PushToTalkTutor.Settings(), new PushToTalkTutor.TooltipFactory()), filters), feedback)),
                new HiddenPanelPresenter(new SoundStickersPanelPresenter(new SoundStickersRepositoryHolder(new SoundStickersRepository(
                        new SoundStickersFetcher(app.neoProvider.get(), SoundStickersBuilderFactory.create()), keyValueStorageProvider.get(),
                        app.deviceInfoProviderProvider.get(), new DeferredFactory(), jobs))),
                        new FiltersPanelPresenter(new ModelHolder(new ChatFiltersRepository(new NeoContainer(app.neoProvider.get()),
                                EmptyPlaceholderFactory.create(), keyValueStorageProvider.get(), app.deviceInfoProviderProvider.get(),
                                new DeferredFactory(), jobs)), new FilterPanelWrapper(filters)),
                        sendRequestBalancePanelPresenter(module, feedback)),
                chatBarAnalytics(), new ShouldShowTransferBalanceTooltip(new TransferRepository(
                        new TransferApi(app.neoProvider.get(), new MoneyAmountToNumberMapper()),
                        new TransferStorage(keyValueStorageProvider.get()))), feedback);
    }

    /** The chat bar's balance panel: the user's balance for the chat's number, then the transfer screens. */
    private SendRequestBalancePanelPresenter sendRequestBalancePanelPresenter(ActivityModule module, FeedbackProvider feedback) {
        AnalyticsTracker analytics = analyticsTrackerProvider.get();
        return new SendRequestBalancePanelPresenter(new ConfigRepositoryImpl(components.configManagerProvider.get()),
                new BalanceRepository(new TransferRepository(new TransferApi(app.neoProvider.get(), new MoneyAmountToNumberMapper()),
                        new TransferStorage(keyValueStorageProvider.get()))),
                new FeedbackRenderer(feedback, new ResourceWrapperFactory(null, app.resourcesProvider).get()),
                new TransferNavigator(module.activity, new ChatAnalyticsTracker(analytics),
                        components.onboardingScreens.get().urlNavigator(module.activity)),
                new BalanceTransferAnalyticsTracker(analytics));
    }

    public GroupCreatorActivity.Builder groupCreatorBuilder(ActivityModule module) {
        // One step state per screen: BaseActivity injects again on each resume.
        GroupCreationFlow groupCreationFlow = new GroupCreationFlow();
        MenuItemStateRegistry menu = new MenuItemStateRegistry();
        return new GroupCreatorActivity.Builder() {
            @Override
            public void onResult(GroupCreatorActivity activity) {
                components.injectBaseActivity(activity, module);
                activity.groupCreationFlow = groupCreationFlow;
                activity.contactPickerModelBuilderProvider = ContactPickerModelBuilder_Factory.create(appPreferencesProvider);
            }

            /** The name step: its Next action in the screen's menu. */
            @Override
            public GroupNameFragment.GroupNameSubcomponent buildSubcomponent() {
                return fragment -> {
                    GroupNameFragmentInjector.injectPresenter(fragment, new GroupNamePresenter(
                            new ConfigRepositoryImpl(components.configManagerProvider.get()),
                            new GroupProfileTracker(analyticsTrackerProvider.get())));
                    GroupNameFragmentInjector.injectMenuHelper(fragment, menu);
                    GroupNameFragmentInjector.injectScreenTracker(fragment, new ScreenTransitionController(
                            new ScreenAnalyticsTracker(analyticsTrackerProvider.get()), module.activity,
                            lastShownScreenProvider.get(), app.jobDispatcherProvider.get()));
                };
            }
        };
    }

    public AlbumActivity.Builder albumBuilder(ActivityModule module) {
        return activity -> {
            components.injectBaseActivity(activity, module);
            // The album's pages as the profile's moments tab loads them (CareScreens).
            activity.photosLoader = new PhotosLoaderTask(jobExecutorProvider.get(),
                    new HandlerMainThreadPoster(new android.os.Handler(android.os.Looper.getMainLooper())),
                    new AlbumRepository(new NeoAlbumApi(app.neoProvider.get()), new CurrentUser(appPreferencesProvider.get())));
        };
    }

    public PhotoViewActivity.Builder photoViewBuilder(ActivityModule module) {
        return activity -> components.injectBaseActivity(activity, module);
    }

    public ShareLocationActivity.Builder shareLocationBuilder(ActivityModule module) {
        // One view model for the screen's component: BaseActivity injects again on each resume, and the
        // location the screen loaded stays in it.
        FusedLocationManager locationManager = new FusedLocationManager(module.activity,
                LocationServices.getFusedLocationProviderClient(module.activity),
                LocationServices.getSettingsClient(module.activity), new DeferredFactory());
        ShareLocationViewModel viewModel = new ShareLocationViewModel(
                new GetDeviceLocation(module.activity, LocationServices.getFusedLocationProviderClient(module.activity),
                        new DeferredFactory()),
                resourcesProvider.get(), new ReturnDeviceLocationAction(module.activity),
                new StartListeningLocation(locationManager), new StopListeningLocation(locationManager),
                new ShareLocationAnalyticsTracker(analyticsTrackerProvider.get()));
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.viewModel = viewModel;
        };
    }

    public SearchActivity.Builder searchBuilder(ActivityModule module) {
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.search = new unnamed.Search(new unnamed.SearchRepository(conversationPreviews(),
                    new unnamed.ConversationPreviewToSearchResultMapper(chatDataManagerProvider.get(),
                            ParticipantIdResolverFactory.create(HiddenNumberChecker::new).get())));
            activity.adapterFactory = new SearchResultAdapterFactory(avatarRenderer(module),
                    new UsersOrNotUsersTitleCalculator(resourcesProvider.get()), module.activity.getLayoutInflater());
            activity.navigator = new SearchNavigatorFactory(() -> module.activity, ChatActivityIntentBuilderProviderFactory::newProvider).get();
            activity.contacts = new SearchAndOpenConversationTask(jobExecutorProvider.get(), new DeferredFactory(),
                    contactsCacheProvider.get(), new PowerTracker<>(new EventFactory<>(Collections.emptyList()),
                            new StatEventRepository(), new Clock()));
        };
    }

    public MediaFeature.Builder mediaBuilder() {
        return new MediaFeature.Builder() { };
    }

    public WearableChatNotificationsReceiver.Builder wearableChatNotificationsBuilder() {
        // The reply goes out as the user's other messages do (ConversationOpenScheduler).
        return receiver -> {
            receiver.messageListener = outgoingMessagesProvider.get();
            receiver.chatEventFactory = new ChatEventFactory();
            receiver.conversationRepository = chatDataManagerProvider.get();
            receiver.conversationReadScheduler = conversationReadScheduler();
        };
    }

    public InteractiveNotificationDismissedReceiver.Builder interactiveNotificationDismissedBuilder() {
        return receiver -> receiver.interactiveNotificationStatisticsClient =
                new InteractiveNotificationStatsClient(statisticsApiProvider.get());
    }

    /** The phone book permission case: its presenter is the contacts part's (ContactsScreens). */
    static EmptyCaseFragment.EmptyCaseSubcomponent phoneBookPermissionInjector(MessengerAppComponent app,
            ActivityModule module) {
        return fragment -> {
            EmptyCaseFragmentInjector.injectNavigator(fragment, new CallsNavigator());
            EmptyCaseFragmentInjector.injectPermissionHelper(fragment, contactsPermissions(app));
            EmptyCaseFragmentInjector.injectFeedbackProvider(fragment, new FeedbackProvider(module.activity));
            EmptyCaseFragmentInjector.injectPresenter(fragment, app.contactsScreens.get().phoneBookPermissionPresenter());
        };
    }

    /** The phone book picker: its view model factory and adapter are the contacts part's (ContactsScreens). */
    PhonebookSelectorDialog.PhonebookSelectorInjector phonebookSelectorInjector(ActivityModule module) {
        return dialog -> {
            injectBaseFragment(dialog, module);
            PhonebookSelectorMembersInjector.injectContactsPermissions(dialog, contactsPermissions(app));
            components.contactsScreens.get().injectPhonebookSelector(dialog);
        };
    }

    static ContactsPermissions contactsPermissions(MessengerAppComponent app) {
        return new ContactsPermissions(app.sharedPreferencesProvider.get(),
                new CompatSystemPermissionsManager(app.contextProvider.get()));
    }

    /** The search empty case's keyboard watcher and view model, whose add-contact action is the chat banner's. */
    EmptyCaseFragment2.EmptyCaseInjector emptyCaseInjector(ActivityModule module) {
        return fragment -> {
            fragment.screenSizeWatcher = new KeyboardHeightObserver();
            fragment.viewModel = new unnamed.EmptyCaseViewModel(module.activity, addContactCommands(module).create(null, null, null),
                    new ConversationsAnalyticsTracker(analyticsTrackerProvider.get()));
        };
    }

    /** The add-contact actions of a screen: the contact's insert screen, tracked, with the offline feedback. */
    AddContactCommandFactory addContactCommands(ActivityModule module) {
        OnboardingScreens onboarding = components.onboardingScreens.get();
        return new AddContactCommandFactory(module.activity, new TelcoProfileStatisticsClient(statisticsApiProvider.get()),
                new PhoneNumberMapper(new ConfigStringProvider(new GetMVNOSessionConfigImpl(components.accountDomainManagerProvider.get()))),
                new ChatAnalyticsTracker(analyticsTrackerProvider.get()), new AnalyticsTrackerBoundProductD(analyticsTrackerProvider.get()),
                contactsPermissions(app), new FeedbackPresenter(module.activity, onboarding.feedbackFactory(module.activity,
                        onboarding.loginNavigator(module.activity)), components.careScreens.get().resourceWrapper(), new CallsNavigator()));
    }

    /** BaseFragment's fields: the action bar lookup and the screen tracking of the fragment's activity. */
    void injectBaseFragment(BaseFragment fragment, ActivityModule module) {
        fragment.actionBarHelper = new NavigatorLookup();
        fragment.fragmentNavigator = new ScreenTransitionController(
                new ScreenAnalyticsTracker(analyticsTrackerProvider.get()), module.activity,
                lastShownScreenProvider.get(), app.jobDispatcherProvider.get());
    }

    /** The avatars of a screen's rows, drawn with its image loader and the app's dimensions. */
    AvatarRenderer avatarRenderer(ActivityModule module) {
        return new AvatarRenderer(module.activity, new ImageLoader(module.activity), resourcesProvider.get());
    }

    /** The balance request dialog's view model: it asks the transfer API, and tells the result on the screen. */
    RequestBalanceDialogFragment.InjectionComponent requestBalanceComponent(ActivityModule module) {
        return fragment -> {
            injectBaseFragment(fragment, module);
            fragment.viewModel = new RequestBalanceNoAppViewModel(
                    new AskForBalanceTransfer(new TransferRepository(
                            new TransferApi(app.neoProvider.get(), new MoneyAmountToNumberMapper()),
                            new TransferStorage(keyValueStorageProvider.get()))),
                    new BalanceTransferFeedbackProvider(new FeedbackProvider(module.activity)),
                    new ChatAnalyticsTracker(analyticsTrackerProvider.get()),
                    new BalanceTransferAnalyticsTracker(analyticsTrackerProvider.get()));
        };
    }

    /**
     * The real-time notifications' handler: the support chat's (the support chat repository is told), the tickets'
     * (the care part's ticketing listeners), the operator's messages, the assistant's, the app rating's, the contacts
     * sync's, a conversation muted elsewhere (the chat core), and the session or profile to fetch anew.
     */
    private XmppRtNotificationManager newRtNotificationManager() {
        Context context = app.contextProvider.get();
        OnboardingScreens onboarding = components.onboardingScreens.get();
        CareScreens care = components.careScreens.get();
        return new XmppRtNotificationManager(new BroadcastRegistryImpl(LocalBroadcastManager.getInstance(context)),
                SupportRtNotificationsListenerImpl_Factory.create(components.mainScreens.get().supportChatRepositoryProvider::get,
                        () -> new SupportConversationAnalyticsTracker(care.analyticsTracker())).get(),
                components.assistantScreens.get().showMvnoNotification(context),
                origin -> onboarding.loginSessionReceiverProvider.get().renewSessionInfo(origin),
                new UserFetcherImpl(onboarding.userLoader(phoneNumberCacheProvider.get())),
                (TChatCore) chatCoreProvider.get(), components.assistantScreens.get().notificationHandlerProvider.get(),
                new AppRatingNotificationHandler(() -> new PrefsBackedSettings(app.keyValueStorageProvider.get())),
                components.contactsScreens.get().contactsEventListenerProvider.get(),
                care.ticketingNotificationsProvider.get(), new NotificationFlags(), new RtParser(app.jsonProvider.get()));
    }

    /**
     * The chat engine's session as ChatComponentProvider builds it: ElrefenChatImpl over the chat's
     * conversations (ChatDataManager, twice: its conversations and its user), the chat's bus (the XMPP
     * stack's actions and events; the session listens on it) and the app's bus, and the handlers of what
     * the XMPP stack and the chat API tell. What the chat's lifecycle (ChatLifecycleManager)
     * hands it in initialize - the chat's settings, the chat API, the XMPP stack - come with the lifecycle's init
     * (chatLifecycleProvider). A closed conversation is settled on the job executor (ConversationEnsureJob, its
     * conversation told modified through ConversationJob); the pending messages are failed or sent again
     * (ExpiredMessageCleaner); GroupCreationTracker follows the group being created. The server's real-time
     * notifications go to XmppRtNotificationManager (XmppNotificationReceivedHandlerAdapter).
     */
    private ChatSessionDelegate newChatSession() {
        TaskRunner jobs = (TaskRunner) app.jobDispatcherProvider.get();
        ConversationsRepository store = conversationsRepositoryProvider.get();
        MessagesRepository messages = new MessagesRepository(messageDaoProvider.get(),
                MessageDOToChatMessageMapperFactory.create().get());
        UpdateConversationMessages update = new UpdateConversationMessages(store, messages);
        GroupCreationValidator groups = groupCreationTrackerProvider.get();
        // The jobs' classes are package-private: their factories are called, not referenced.
        Provider<ConversationRemovalListener> notifier = () -> ConversationJobFactory.create(
                () -> new ConversationModifiedNotifier(chatBusProvider.get()), jobExecutorProvider::get).get();
        Provider<XmppSettingsSource> settings = () -> chatLifecycleProvider.get();
        RefreshChannelsIfNeeded channels = new RefreshChannelsIfNeeded(new ChannelsRepository(
                new ChannelsStorage(keyValueStorageProvider.get()), new ContentAPIClient(app.neoProvider.get())),
                GetChannelsConversationIdsFactory.create(() -> store, DeferredFactory::new).get());
        return ChatComponentProvider.create(new ChatModule(),
                chatCoreProvider::get, chatBusProvider::get, app.busProvider::get, Clock::new, chatDataManagerProvider::get,
                () -> jobs, StanzaUtils::new,
                () -> ConversationEnsureJobFactory.create(notifier::get, chatDataManagerProvider::get, chatApiProvider::get,
                        jobExecutorProvider::get).get(),
                connectionMonitorProvider::get, chatStateProvider::get,
                ExpiredMessageCleanerFactory.create(chatDataManagerProvider::get, () -> new ChatComponentDependencies(new Clock(),
                        chatStateProvider.get(), MessageSenderFactory.create(chatBusProvider::get, StanzaUtils::new, Clock::new),
                        chatDataManagerProvider.get(), chatCoreProvider.get()), () -> jobs)::get,
                ChatLoggedListenerFactory.create(chatBusProvider::get)::get,
                groupJoinedHandlerProvider::get,
                () -> groups,
                () -> new PresenceTracker(new PresenceCache(), new TimeProvider(), new DeferredFactory()),
                MessageDeletionRequestToXmppActionMessagesMapper::new, DeletedMessagesToDeletionResponseMapper::new,
                () -> new ConversationUpdateHandler(chatDataManagerProvider.get(), chatDataManagerProvider.get(), messages,
                        update, app.busProvider.get(), chatCoreProvider.get()),
                () -> new ConversationUseCase(chatDataManagerProvider.get(), chatApiProvider.get(), new ChatMessageTypeChecker(),
                        connectionMonitorProvider.get(), update, app.busProvider.get(), chatBusProvider.get(),
                        chatCoreProvider.get(), settings),
                GroupConversationCreatorFactory.create(chatCoreProvider, chatApiProvider, chatDataManagerProvider::get,
                        notifier,
                        ChatRoomProvider::new)::get,
                () -> new HasUnreadConversations(chatDataManagerProvider.get(), new DeferredFactory()),
                () -> new InvitationReceivedHandler(chatDataManagerProvider.get(), chatApiProvider.get()),
                () -> channels,
                () -> new DeleteConversationHistory(chatDataManagerProvider.get(), store, chatStateProvider.get(),
                        chatCoreProvider.get()),
                () -> new XmppNotificationReceivedHandlerAdapter(rtNotificationManagerProvider),
                () -> new DeleteGroupHandler(new GetConversationByJid(store), channels,
                        new RemoveConversationNotifications(chatCoreProvider.get()), new RemoveConversationByConversationId(store),
                        new NotifyConversationCreatedOrDeleted(chatCoreProvider.get())),
                () -> new unnamed.ContactSyncStore(conversationsRepositoryProvider.get().storage),
                () -> new unnamed.SyncStateStore(conversationsRepositoryProvider.get().storage)).get();
    }

    /**
     * The chat's lifecycle as the first commit's ChatStateComponentFactory builds it: the chat's bus carries the XMPP
     * stack's events (ElrefenXmpp and its connection manager post there, as the session listens), the app's bus the
     * chat's; the session config (ConfigRepositoryImpl) names the chat server; the password is the account's
     * (CredentialsHolder, as LegacyAndroidModule's StringStoreProvider hands it); the login's timer is the connection
     * status and device info. Still pending, as a proxy: the chat API (ChatApiImpl).
     */
    private ChatLifecycleManager newChatLifecycle() {
        Context context = app.contextProvider.get();
        OnboardingScreens onboarding = components.onboardingScreens.get();
        VoipScreens voip = components.voipScreens.get();
        Provider<TaskRunner> jobs = () -> (TaskRunner) app.jobDispatcherProvider.get();
        Provider<PerformanceStatisticsClient> performance =
                () -> new PerformanceStatisticsClient(statisticsApiProvider.get(), app.systemUtilsProvider.get());
        Provider<BroadcastRegistry> broadcasts = () -> new BroadcastRegistryImpl(LocalBroadcastManager.getInstance(context));
        Provider<EventSink> xmppEvents = () -> new DelegatingEventSink(chatBusProvider.get());
        Provider<ChatSessionHolder> network = DoubleCheck.provider(() -> new NetworkStatus(context, onboarding.networkStateChecker()));
        Provider<ConnectionConfig> connection = () -> new ConnectionConfig(network.get());
        return ChatStateComponentFactory.create(() -> context, chatApiProvider::get, chatLoggerProvider::get,
                () -> new ConversationWrapperFactory(chatCoreProvider.get(), chatSessionProvider.get(), chatDataManagerProvider::get,
                        contactLookupProvider.get()),
                lowCommStateProvider::get, network::get, ChatRoomProvider::new,
                () -> new RegistrationStateProvider(new RegistrationStateHolder(new RegistrationStorage(new DeferredFactory(),
                        app.jobDispatcherProvider.get(), keyValueStorageProvider.get()))),
                appPreferencesProvider::get, broadcasts::get, chatCoreProvider::get, chatSessionProvider::get,
                chatBusProvider::get, app.busProvider::get, ReceiverFactory::new,
                voip.voipFeaturesProvider::get, voip.voipStateMonitorProvider::get, contactLookupProvider::get,
                () -> new BackoffController(new RandomIntRange(new Random()), new TimeProvider(), new DelayHeaderParser()),
                XmppConnectionManagerFactory.create(null, xmppEvents, () -> context, () -> new Handler(Looper.getMainLooper()),
                        TimeoutListenerFactory.create(null, () -> new TimestampUpdater(performance.get())), ChatRoomProvider::new,
                        connection, () -> new IdentityHolder(new DeviceIdentity(app.deviceInfoProviderProvider.get())),
                        lowCommStateProvider, LoginStatusFactory.create(ChatRoomProvider::new, connection),
                        PeerConnectionSettingsFactory.create(null, jobs))::get,
                ContactDisplayNameProviderFactory.create(participantRepositoryProvider, supportChatSessionConfigProvider)::get,
                onboarding.loginSessionReceiverProvider::get,
                () -> new StateTrackingChatConnectivityFunnel(new ChatConnectivityFunnelImpl(performance.get(),
                        onboarding.networkStateChecker()), new ChatFunnelStateTracker(new Clock(), performance.get(),
                        new TrackingController(), jobs.get()), new Clock()),
                PingTimingConfig::new, PingConstraintsCache::new,
                () -> new TangleSignalingHolder(voip.tangleHandlerProvider.get()),
                () -> new ChatLifecycleCounterImpl(performance.get(), new Clock()),
                ChatStateNotifierFactory.create(chatBusProvider::get, () -> new ChatConnectivityTracker(new PowerTracker<>(
                        new EventFactory<>(Collections.emptyList()),
                        new StatEventRepository(), new Clock()),
                        app.systemUtilsProvider.get()))::get,
                onboarding.latestActivityTimerProvider::get, onboarding.latestActivityTimerProvider::get,
                chatStateProvider::get, app.systemUtilsProvider::get, xmppEvents::get, supportChatSessionConfigProvider::get,
                () -> new ConfigRepositoryImpl(components.configManagerProvider.get()),
                TangleProviderFactory.create(TangleIqProvider::new)::get,
                components.accountManagerProvider::get, app.credentialsHolderProvider::get,
                () -> new XmppVoipServiceReceiverProxy(new VoipServiceConnector(context,
                        VoipServiceConnectionFactory.getInstance().get()), new VoipServiceStarter(context, app.busProvider.get(),
                        new SessionFlagProvider(components.accountManagerProvider.get()), voip.voipFeaturesProvider.get(),
                        voip.servicesSupport(context), onboarding.featureFlagsProvider.get()), chatBusProvider.get()),
                () -> new ForegroundUpdateDispatcher(broadcasts.get())).get();
    }

    /**
     * The chat core as the first commit's ChatCoreFactory builds it: the app's bus takes the app domain's items, the
     * chat's bus the others; its components (started by startListening) work on the chat's conversations
     * (ChatDataManager) and the conversations' repository, the audio clips' cache (PushToTalkCache) and the outgoing
     * messages' sender (ConversationOpenScheduler).
     */
    private TChatCore newChatCore() {
        return ChatCoreFactory.create(audioClipsCacheProvider::get,
                () -> new FileHelper(app.contextProvider.get(), app.deviceInfoProviderProvider.get(),
                        app.jobDispatcherProvider.get()),
                app.busProvider::get, chatBusProvider::get, StanzaUtils::new, chatStateProvider::get, Clock::new,
                outgoingMessagesProvider::get,
                ChatEventFactory::new, chatSessionProvider::get, chatDataManagerProvider::get,
                () -> new UndeliveredMessageStore(chatDataManagerProvider.get()), pendingMessagesProvider::get,
                () -> new HasUnreadConversations(chatDataManagerProvider.get(), new DeferredFactory()),
                () -> new DeleteConversationHistoryProvider(chatDataManagerProvider.get(),
                        conversationsRepositoryProvider.get(), chatStateProvider.get()),
                conversationsRepositoryProvider::get).get();
    }

    private GroupListProvider newGroupList() {
        return new NeoGroupListProvider(app.neoProvider.get());
    }

    /**
     * The chat's API as the first commit's ChatApiFactory builds it: the chat core posts its answers; the server (Neo)
     * takes mutes, closings, photos and audio clips; the photos' and clips' age limit is the session config's
     * (ConfigRepositoryImpl); the time sync is ConfigManager's (TimedWaiterAdapter); it registers on the post-login
     * events (LatestActivityTimer, as EventBusFactory binds it). The history's fetch (ChatMessageHistoryApiImpl) asks
     * the server for a page per conversation; the groups' lookup asks it for the user's groups (NeoGroupListProvider).
     */
    private ChatApi newChatApi() {
        Context context = app.contextProvider.get();
        TaskRunner jobs = (TaskRunner) app.jobDispatcherProvider.get();
        ConfigRepository config = new ConfigRepositoryImpl(components.configManagerProvider.get());
        ConversationModifiedNotifier modified = new ConversationModifiedNotifier(chatBusProvider.get());
        FileHelper files = new FileHelper(context, app.deviceInfoProviderProvider.get(), jobs);
        PushToTalkConfig clips = new PushToTalkConfig(new ResourceWrapperFactory(null, app.resourcesProvider).get(),
                outgoingMessagesProvider.get(), new ConversationEventData(new FileMessageSender(audioClipsCacheProvider.get(),
                        files, modified, outgoingMessagesProvider.get(), new ChatEventFactory(), pendingMessagesProvider.get())),
                new ChatBusHolder(new AudioMessageUploader(modified, pendingMessagesProvider.get())), new ChatEventFactory(),
                pushToTalkSettings());
        ImageUtils images = new ImageUtils(context, new ImageOrientationExtractor(context), new ContextUtils(context),
                components.serverConfigSourceProvider.get(), jobs, new DeferredFactory());
        return new ChatApiImpl(new ChatActionsStatisticsClient(statisticsApiProvider.get()), (TChatCore) chatCoreProvider.get(),
                ChatHistoryPresenterFactory.create(chatCoreProvider, chatDataManagerProvider, () -> jobs, app.neoProvider,
                        () -> new PrimaryPhoneResolver(participantRepositoryProvider.get()),
                        ChatMessageInfoMapperFactory.create(StanzaUtils::new, appPreferencesProvider)).get(), jobs,
                groupListProvider.get(), app.neoProvider.get(),
                PhotoUploaderFactory.create(app.neoProvider, () -> images, chatCoreProvider, () -> config, () -> config,
                        Clock::new, TimeFormatter::getInstance, () -> new PhotoUploadStatisticsClient(statisticsApiProvider.get()),
                        () -> files).get(),
                new Clock(), components.onboardingScreens.get().latestActivityTimerProvider.get(),
                new GroupChatInfoDTOToGroupDataMapper(),
                ProvidedTimeSyncRepositoryFactory.create(null, TimedWaiterAdapterFactory.create(components.configManagerProvider::get)).get(),
                new AudioMessageSender(app.neoProvider.get(), new Clock(), TimeFormatter.getInstance(), clips, config,
                        new PushToTalkStatisticsClient(statisticsApiProvider.get())));
    }

    /** The push-to-talk settings as the login stores them (PttConfigRepository over the app's key-value storage). */
    private SettingsProvider pushToTalkSettings() {
        return new SecureSessionConfigProvider(new PttConfigRepository(new PttSettingsHolder(new DeferredFactory()),
                new SettingsStore(new DeferredFactory(), app.jobDispatcherProvider.get(), keyValueStorageProvider.get()),
                app.deferredManagerProvider.get()));
    }

    private ResourceDownloader newAudioClipsCache() {
        return new PushToTalkCache(pushToTalkSettings(), diskCacheProvider.get(), (TaskRunner) app.jobDispatcherProvider.get(),
                new DeferredFactory());
    }

    /**
     * ConversationOpenScheduler over ConversationMessageSender: the message is added to its stored conversation
     * (ChatDataManager), saved to the messages table and handed to the XMPP stack on the chat's bus (MessageSender)
     * once the chat is logged in; before, it is only marked pending.
     */
    private MessageListener newOutgoingMessages() {
        ConversationMessageSender sender = new ConversationMessageSender(chatBusProvider.get(), chatDataManagerProvider.get(),
                MessageSenderFactory.create(chatBusProvider::get, StanzaUtils::new, Clock::new), new StanzaUtils(),
                new ConversationModifiedNotifier(chatBusProvider.get()), chatStateProvider.get(), new ChatRoomProvider(),
                new SaveMessage(new MessagesRepository(messageDaoProvider.get(), MessageDOToChatMessageMapperFactory.create().get())));
        return new ConversationOpenScheduler(sender, jobExecutorProvider.get(), chatDataManagerProvider.get());
    }

    private ActivityLifecycleTracker newActivityLifecycleTracker() {
        AppUpdateManager updates = components.careScreens.get().appUpdateManagerProvider.get();
        AppUpdateResumeHandler appUpdate = new AppUpdateResumeHandler(new CachedUpdateDataFlow(updates),
                ActivityClassSetFactory.create(null).get(), new OpenAppUpdateActivityCommand(),
                new NewVersionCheckImpl(updates, new DeferredFactory()),
                ClearCacheActionFactory.provide(new ClearCacheActionImpl(updates)), new DeferredFactory(),
                HasLoggedAccountFactory.create(null, () -> new HasLoggedAccountAdapter(
                        new SessionFlagProvider(components.accountManagerProvider.get()))).get());
        return new ActivityLifecycleTracker(new BroadcastRegistryImpl(LocalBroadcastManager.getInstance(app.contextProvider.get())),
                appUpdate, chatLoggerProvider.get());
    }

    private BusQueue newChatBus() {
        return ProvidedBusQueueFactory.create(null, app.jobDispatcherProvider, app.backgroundJobsMonitorProvider).get();
    }

    private NetworkConnectivityMonitor newConnectionMonitor() {
        return new NetworkConnectivityMonitor(app.contextProvider.get(), components.onboardingScreens.get().networkStateChecker());
    }

    /**
     * The chat's services: the real-time notifications over the chat (its ContactsInitializer, by elimination the one
     * other Initializable the first commit has), the chat's lifecycle, the network's monitor, the user-to-number feature
     * (LifecycleManager), the MVNO messages' observer on the app's bus, the time in foreground (ForegroundTracker, while
     * an account is logged) and the phone's call state while the calls' connectivity listens (CallStateListener, until
     * the session's events say the account is gone); the chat API is attached to the chat core.
     */
    private ChatServicesInitializer newChatServicesInitializer() {
        Context context = app.contextProvider.get();
        OnboardingScreens onboarding = components.onboardingScreens.get();
        VoipScreens voip = components.voipScreens.get();
        return new ChatServicesInitializer(rtNotificationManagerProvider.get(), chatLifecycleProvider.get(),
                (NetworkConnectivityMonitor) connectionMonitorProvider.get(), chatApiProvider.get(), chatCoreProvider.get(),
                new LifecycleManager(onboarding.userToMsisdnFeatureProvider.get()),
                new MvnoCommLifecycleObserver(app.busProvider.get(), new MvnoCommDependencies(
                        MvnoCommRemoteProviderFactory.provideMvnoCommRemote(new NeoMvnoCommRemote(app.neoProvider.get())),
                        new DeferredFactory(), (TaskRunner) app.jobDispatcherProvider.get())),
                ForegroundTrackerFactory.create(Clock::new, () -> new UsageStatisticsApiClient(statisticsApiProvider.get()),
                        () -> LocalBroadcastManager.getInstance(context), ReceiverFactory::new,
                        () -> ConnectedCheckProvider.provide(new SessionFlagProvider(components.accountManagerProvider.get())),
                        onboarding.foregroundMonitorProvider::get).get(),
                CallStateListenerProvider.create(() -> voip.nativeCallMonitor(context), voip.voipConnectivityProvider,
                        voip.voipFeaturesProvider, voip.voipStateListenerProvider, app.sessionEventBusProvider).get());
    }

    private MessageDao newMessageDao() {
        return MessageDaoProvider.create(components.onboardingScreens.get().databaseHelperProvider,
                ChatMessageToMessageMapperProvider.create(app.jsonProvider), components.careScreens.get().databaseContextProvider,
                components.onboardingScreens.get().storageChangeNotifierProvider,
                components.careScreens.get().storagesLockStatusProvider).get();
    }

    /** The camera's permission flow of a screen: its permission, the capture's context and the screen's dialogs. */
    CameraPermissionFlowCreator cameraPermissionFlowCreator(ActivityModule module) {
        return CameraPermissionFlowCreatorFactory.create(
                new CameraPermissionRequest(new CompatSystemPermissionsManager(module.activity)),
                CameraContextFactory.create(module.activity, sessionTrackerProvider.get()),
                new DialogFactory(new FeedbackProvider(module.activity)));
    }

    /**
     * The start flow's presenters: the contact list asks ContactsCache (a search task on the app's job
     * executor) and hears the contacts sync through the cache's listeners; the fixed rows open the group
     * creator and the support chat.
     */
    StartFlowPresenterFactory startFlowPresenterFactory(ActivityModule module) {
        ContactsCache contacts = contactsCacheProvider.get();
        ConversationsAnalyticsTracker conversationsTracker = new ConversationsAnalyticsTracker(analyticsTrackerProvider.get());
        PowerTracker<ConversationEvent> searchTracker = new PowerTracker<>(new EventFactory<>(Collections.emptyList()),
                new StatEventRepository(), new Clock());
        return new StartFlowPresenterFactory(
                new StartFlowContactListPresenterFactory(
                        new SearchAndOpenConversationTask(jobExecutorProvider.get(), new DeferredFactory(), contacts, searchTracker),
                        new ChannelListenerAdder(contacts), new ChannelListenerRemover(contacts),
                        new HandlerMainThreadPoster(new Handler(Looper.getMainLooper())),
                        new OpenConversationFromSearchActionCommandProviderFactory(new SearchNavigatorFactory(
                                () -> module.activity, ChatActivityIntentBuilderProviderFactory::newProvider)).get()),
                new StartFlowEmptyCaseFactory(), resourcesProvider.get(), supportChatSessionConfigProvider.get(),
                new ConversationFixedItemPresentationModelFactory(resourcesProvider.get(), new AvatarInfoFactory(new StringResources()),
                        new OpenGroupCreatorFromStartConversationAction(module.activity,
                                new StartConversationStatisticsClient(statisticsApiProvider.get()), conversationsTracker),
                        supportChatSessionConfigProvider.get(), new OpenSupportChatAction(module.activity,
                                supportChatSessionConfigProvider.get(),
                                new ChatScreenLauncher(ChatActivityIntentBuilderProviderFactory.newProvider()))),
                conversationsTracker, new ScreenTransitionController(new ScreenAnalyticsTracker(analyticsTrackerProvider.get()),
                        module.activity, lastShownScreenProvider.get(), app.jobDispatcherProvider.get()));
    }

    /**
     * ContactsCache over the contacts tables of the app's database (OnboardingScreens' helper, CareScreens'
     * database context and lock) and the phone book's number cache.
     */
    private ContactsCache newContactsCache() {
        OnboardingScreens onboarding = components.onboardingScreens.get();
        CareScreens care = components.careScreens.get();
        PhoneFactory phones = onboarding.phoneFactory();
        PhoneNumberCache numbers = phoneNumberCacheProvider.get();
        EndpointFactory avatars = new ContactLinkBuilder(components.serverConfigSourceProvider.get());
        Provider<ContactsSearchDao> searchDao = () -> new ContactsSearchDao(new Database(),
                () -> new PhoneContactCursorReader(phones, avatars, numbers), onboarding.databaseHelperProvider.get(),
                care.databaseContextProvider.get(), onboarding.storageChangeNotifierProvider.get(),
                care.storagesLockStatusProvider.get());
        return ContactsCacheModule.create(null,
                ContactOrmLiteStorageFactory.create(ContactPhoneOrmLiteStorageFactory.create(onboarding.databaseHelperProvider,
                        care.databaseContextProvider, onboarding.storageChangeNotifierProvider, care.storagesLockStatusProvider),
                        searchDao, () -> new ContactSearchContentExtractor(new T9KeypadConverter(), phones,
                                new SearchMsisdnsProviderImpl()),
                        onboarding.databaseHelperProvider, care.databaseContextProvider,
                        onboarding.storageChangeNotifierProvider, care.storagesLockStatusProvider)::get,
                ContactCacheStorageFactory.getInstance()::get,
                ContactDOToDomainMapperFactory.create(() -> phones, () -> new PhoneNumberResolver(phones, numbers),
                        () -> avatars, () -> numbers)::get,
                ContactDOMapperFactory.create(ContactPhoneDOMapperFactory.getInstance()::get, ContactFormatter::new)::get,
                ContactSnapshotDOMapperFactory.of(SnapshotContactPhoneDOMapperFactory.getInstance()::get)::get,
                app.busProvider::get).get();
    }

    /** A conversation's read: its notification is cancelled once the stored conversation is found. */
    private ConversationNotificationCancelJob conversationReadScheduler() {
        return ConversationNotificationCancelJobFactory.create(jobExecutorProvider, notificationPosterProvider, chatDataManagerProvider::get).get();
    }

    private ParticipantRepository newParticipantRepository() {
        return ParticipantRepositoryImplFactory.create(() -> (TaskRunner) app.jobDispatcherProvider.get(), DeferredFactory::new,
                participantStoreProvider, ParticipantIdResolverFactory.create(HiddenNumberChecker::new)::get,
                () -> components.onboardingScreens.get().phoneFactory()).get();
    }

    private ContactLookup newContactLookup() {
        return ParticipantContactLookupFactory.create(participantStoreProvider::get,
                ParticipantIdResolverFactory.create(HiddenNumberChecker::new)::get,
                ContactModelMapperFactory.create(phoneNumberCacheProvider)::get, appPreferencesProvider::get).get();
    }

    private ParticipantStore newParticipantStore() {
        return ParticipantStoreFactory.create(contactsCacheProvider::get, () -> appPreferencesProvider.get(),
                HiddenParticipantProviderFactory.create(app.contextProvider::get)::get,
                ContactEntityMapperFactory.create(phoneNumberCacheProvider)::get,
                ContactEntryBuilderFactory.create(phoneNumberCacheProvider::get, new PrimaryFirstComparatorFactory()::get)::get,
                () -> components.onboardingScreens.get().phoneFactory(), phoneNumberCacheProvider::get,
                GetBotParticipantByUserIdSyncFactory.create(() -> new GetAuthorMetadataSync(
                        ChatMetadataStorageFactory.create(() -> keyValueStorageProvider.get()).get(), metadataServiceProvider.get()),
                        components.serverConfigSourceProvider)::get).get();
    }

    /**
     * ChatDataManager over the conversations' repository (the one the session's handlers share). A conversation's
     * wrapper (ConversationWrapperFactory) is built when one is asked for: it reads the chat engine's session and
     * the chat core (TChatCore).
     */
    private ChatDataManager newChatDataManager() {
        Provider<unnamed.ConversationFactory> conversations = conversationFactoryProvider();
        Provider<unnamed.ConversationBuilderProvider> builders = ConversationBuilderProvider_Factory.create(conversations);
        return ChatDataManagerFactory.newInstance(conversations::get, builders::get, contactLookupProvider::get,
                conversationsRepositoryProvider::get,
                () -> new ConversationWrapperFactory(chatCoreProvider.get(),
                        components.mainScreens.get().chatSessionProvider.get(), chatDataManagerProvider::get,
                        contactLookupProvider.get()),
                pendingMessagesProvider::get, TimeProvider::new).get();
    }

    private Provider<unnamed.ConversationFactory> conversationFactoryProvider() {
        return ConversationFactoryProvider.create(
                ContactDisplayNameProviderFactory.create(participantRepositoryProvider, supportChatSessionConfigProvider)::get,
                TimeProvider::new, () -> app.busProvider.get());
    }

    /**
     * The conversations' repository over the conversations and messages tables (OnboardingScreens' helper, CareScreens'
     * database context and lock), with its cache of conversations and previews.
     */
    private ConversationsRepository newConversationsRepository() {
        OnboardingScreens onboarding = components.onboardingScreens.get();
        CareScreens care = components.careScreens.get();
        Provider<unnamed.MapperUtils> utils = ConversationJsonFactory.create(app.jsonProvider, StanzaUtilsFactory.create());
        Provider<unnamed.PinnedConversationsInfoProvider> pins =
                PinnedConversationsInfoProviderAdapterFactory.create(supportChatSessionConfigProvider)::get;
        Provider<unnamed.ConversationBuilderProvider> builders = ConversationBuilderProvider_Factory.create(conversationFactoryProvider());
        return new ConversationsRepository(SyncStoreProvider.create(onboarding.databaseHelperProvider,
                care.databaseContextProvider, onboarding.storageChangeNotifierProvider, care.storagesLockStatusProvider,
                TimeProvider::new, ConversationToConversationDOMapperProvider.create(app.jsonProvider,
                        ChatMessageToMessageMapperProvider.create(app.jsonProvider)), messageDaoProvider,
                CursorConversationPreviewMapperFactory.create(utils, pins),
                ConversationDOToConversationMapperProvider.create(app.jsonProvider, MessageDOToChatMessageMapperFactory.create(),
                        messageDaoProvider, builders)).get(),
                ConversationsCacheFactory.create(ConversationToConversationPreviewMapperFactory.create(utils::get, pins::get)::get).get());
    }

    /**
     * A "someone joined" push's notification (PushHandler): the conversation with the contact who joined, built by the
     * first commit's ShowNotificationAction on the app's notification poster and statistics.
     */
    public unnamed.SomeoneJoinedPushNotificationProcessor someoneJoinedPushNotificationProcessor(android.content.Context context) {
        unnamed.NotificationPendingIntents intents = new unnamed.NotificationPendingIntents(context);
        unnamed.NotificationActionItems items = new unnamed.NotificationActionItems(context, intents);
        unnamed.NotificationComponents parts = new unnamed.NotificationComponents(unnamed.NotificationBuildSteps.NotificationSpecBuilderImpl::new,
                new unnamed.AvatarLoader(), items, new unnamed.ConversationNotificationActions(items, intents),
                new unnamed.DismissIntentFactory(context));
        return new unnamed.SomeoneJoinedPushNotificationProcessor(new unnamed.ShowNotificationAction(jobExecutorProvider.get(),
                new DeferredFactory(), new unnamed.NotificationDependencies(parts, notificationPosterProvider.get(),
                        new InteractiveNotificationStatsClient(statisticsApiProvider.get()))), chatDataManagerProvider.get());
    }

    /** The chat's author metadata from the server (one for the chat: it keeps which authors are being asked). */
    public final Provider<MetadataService> metadataServiceProvider = DoubleCheck.provider(this::newMetadataService);

    private MetadataService newMetadataService() {
        return MetadataServiceFactory.create(chatBusProvider::get, app.neoProvider::get,
                ChatMetadataStorageFactory.create(keyValueStorageProvider::get)::get, DeferredFactory::new).get();
    }

    /**
     * The chat messages' notifications: the first commit's ChatNotificationsObserver on the chat's bus, where the chat core posts ChatEvents (it registers
     * itself when built; the app's start-up tasks build it), with its builders as their factories make them. Its flags
     * are all on: no setting in the tree turns the chat's notifications off (a guess).
     */
    public final Provider<unnamed.ChatNotificationsObserver> chatNotificationsObserverProvider =
            DoubleCheck.provider(this::newChatNotificationsObserver);

    private unnamed.ChatNotificationsObserver newChatNotificationsObserver() {
        Context context = app.contextProvider.get();
        CareScreens care = components.careScreens.get();
        unnamed.NotificationPendingIntents intents = new unnamed.NotificationPendingIntents(context);
        unnamed.NotificationActionItems items = new unnamed.NotificationActionItems(context, intents);
        unnamed.ChatMessageResolverFactory resolver = unnamed.ChatMessageResolverFactory.create(participantRepositoryProvider,
                DeferredFactory::new, phoneNumberCacheProvider, () -> components.onboardingScreens.get().phoneFactory(),
                () -> new unnamed.GetBotParticipantByUserId(new unnamed.GetAuthorMetadata(new GetAuthorMetadataSync(
                        ChatMetadataStorageFactory.create(() -> keyValueStorageProvider.get()).get(), metadataServiceProvider.get()), new DeferredFactory()),
                        components.serverConfigSourceProvider.get(), new DeferredFactory()),
                GetBotParticipantByUserIdSyncFactory.create(() -> new GetAuthorMetadataSync(
                        ChatMetadataStorageFactory.create(() -> keyValueStorageProvider.get()).get(), metadataServiceProvider.get()),
                        components.serverConfigSourceProvider)::get);
        unnamed.ChatMessageNotificationMessagesParser parser = new unnamed.ChatMessageNotificationMessagesParser(
                care.deferredManagerProvider.get(), new DeferredFactory(), resolver.get(), app.resourcesProvider.get(),
                new ChatMessageTypeChecker(), new unnamed.BalanceTransferSummaryRenderer(context,
                        new MoneyAmountRenderer(new MoneyAmountToNumberMapper()), care.resourceWrapper()));
        unnamed.ChatNotificationBuilderFactory builder = unnamed.ChatNotificationBuilderFactory.create(
                () -> new unnamed.ConversationNotificationActions(items, intents),
                unnamed.ChatNotificationTextProviderFactory.create(context::getResources, unnamed.NotificationCounterFactory.getInstance()),
                unnamed.AvatarBitmapProviderFactory.create(chatDataManagerProvider::get,
                        () -> new AvatarInfoFactory(new StringResources()),
                        () -> new AvatarRenderer(context, new ImageLoader(context), app.resourcesProvider.get())),
                unnamed.NotificationBuildSteps.NotificationSpecBuilderImpl::new, () -> new unnamed.DismissIntentFactory(context));
        NotificationFlags flags = new NotificationFlags();
        flags.setChangeListener(() -> { });
        flags.setAllEnabled(true);
        return new unnamed.ChatNotificationsObserver(chatBusProvider.get(),
                new unnamed.NotificationSubject(new unnamed.ChatNotificationResources(context.getResources()), parser),
                unnamed.NotificationBuilderHolderFactory.create(builder).get(), notificationPosterProvider.get(), flags,
                this::conversationReadScheduler, resolver.get(), new unnamed.ActiveNotificationsReader(
                        new unnamed.ActiveNotificationStore(app.sharedPreferencesProvider.get()),
                        (TaskRunner) app.jobDispatcherProvider.get()));
    }

    /** The forward screen's presenter: the conversation previews of the chat's store, searched over the same previews. */
    private unnamed.ForwardMessagePresenter forwardMessagePresenter(Context context) {
        ParticipantIdResolver ids = ParticipantIdResolverFactory.create(HiddenNumberChecker::new).get();
        unnamed.ConversationPreviewToSearchResultMapper toSearchResult =
                new unnamed.ConversationPreviewToSearchResultMapper(chatDataManagerProvider.get(), ids);
        unnamed.GetConversationPreviews previews = conversationPreviews();
        unnamed.SearchRepository search = new unnamed.SearchRepository(previews, toSearchResult);
        unnamed.MessageForwarder forwarder = new unnamed.MessageForwarderFactory(chatDataManagerProvider::get, ChatEventFactory::new,
                new unnamed.PhotoRepositoryImplFactory(new unnamed.PhotoNetworkHolderFactory(
                        new unnamed.PhotoNetworkClientFactory(app.neoProvider)))::get,
                outgoingMessagesProvider, DeferredFactory::new).get();
        return new unnamed.ForwardMessagePresenter(unnamed.ForwardMessageStatisticsClientFactory.create(statisticsApiProvider).get(),
                forwarder, (TaskRunner) app.jobDispatcherProvider.get(), new unnamed.Search(search),
                new unnamed.SearchResultToSearchResultPresentationModel(), new ContextUtils(context), new unnamed.ClearSearch(search),
                new unnamed.PrefetchSearchResults(search), previews, toSearchResult);
    }

    /** The downloads' HTTP client: one per API environment, gzipping the analytics uploads (MultiEnvironmentHttpClientProvider). */
    public final Provider<HttpClientProvider> httpClientProvider = DoubleCheck.provider(this::newHttpClientProvider);

    private HttpClientProvider newHttpClientProvider() {
        return unnamed.ServerHttpClientProvider.create(null, unnamed.MultiEnvironmentHttpClientProviderFactory.create(app.contextProvider,
                () -> new unnamed.ApiEnvironmentRepository(app.tweakPreferencesProvider.get()), new unnamed.MPConfigProvider(null,
                        app.contextProvider, new unnamed.MixPanelConfigUpdaterFactory(app.endpointConfigRepositoryProvider)))).get();
    }

    /** The conversation previews of the chat's store, as the forward screen and the Chats tab list them. */
    unnamed.GetConversationPreviews conversationPreviews() {
        ParticipantIdResolver ids = ParticipantIdResolverFactory.create(HiddenNumberChecker::new).get();
        ContactsCache contacts = contactsCacheProvider.get();
        return new unnamed.GetConversationPreviews(conversationsRepositoryProvider.get(),
                new unnamed.ConversationReducer(chatDataManagerProvider.get(), ids, new Clock()),
                new unnamed.ConversationsMerger(new PrimaryPhoneResolver(participantRepositoryProvider.get()), new TimeProvider()),
                new unnamed.ConversationPreviewComparator(),
                new unnamed.SyncContactsStateSource(new ChannelListenerAdder(contacts), new ChannelListenerRemover(contacts)),
                new unnamed.ChatMetadataRepository());
    }
}
