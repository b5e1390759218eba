/*
 * Drives one chat screen. It works out which conversation to show from a conversation id or a
 * remote Jid, builds a ConversationPresentationModel for it (loading the participant first for
 * one-to-one types), shares that model with MuteController and SubjectController, and binds it to
 * the ChatView. Once the conversation is shown, the presenter registers itself on two event buses,
 * and most @Subscribe handlers act only on events for the model's conversation. They either
 * refresh messages directly or post a menu and header rebuild to jobRunner. Closing posts the
 * conversation's close to jobRunner, saves the view's pending text as a draft and releases the
 * toolbar.
 */
package unnamed;

import javax.inject.Provider;
import com.squareup.otto.Subscribe;

import android.content.SharedPreferences;
import android.net.Uri;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.messenger.chat.typing.ChatTyping;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.xmpp.data.Jid;

import java.util.List;
import java.util.concurrent.locks.Lock;

public final class ChatPresenter implements ContactsSyncCallbacks, ChatStateListener,
		CallStateNotifier.CallStateObserver, MessageActionsPresenter.MessageActionListener,
		ChatBarMediaListener, UriCallback, VoipConnectivity.StateListener {

	/**
	 * Together with conversationId, this is the identity used to resolve the conversation.
	 * initializeWithParams only overwrites it with a non-null value, so a stale Jid survives an
	 * intent that carries none.
	 */
	private Jid jid;
	public ConversationId conversationId;
	public final MuteController muteController;
	public final SubjectController subjectController;
	public final Provider<ChatConnectionCheck> connectionStatusProvider;
	private final ParticipantRepository participantRepository;
	private final JobEventListener chatEventBus;
	private final JobEventListener analyticsEventBus;
	private final ConnectedCheck isActive;
	public final CallStateNotifier contactsBinder;
	public final MessageActionsPresenter membershipController;
	private final Clock timeProvider;
	private final SupportConversationAnalyticsTracker supportAnalytics;
	private final DeferredTaskRunner participantLoader;
	private final PendingMessageStore draftStore;
	/**
	 * May be null. onConversationReady and runIfActive check it, but most event handlers
	 * dereference it directly.
	 */
	public ChatView view;
	public final ChatMessageSender messageSender;
	/**
	 * Set by createConversationModel and handed to muteController and subjectController.
	 * isCurrentConversation and most handlers dereference it without a null check.
	 */
	public ConversationPresentationModel conversationModel;
	final ConversationPresentationFactory conversationModelFactory;
	public final ChatDependencies dependencies;

	public final ConversationBannerPresenter modelBinder;
	public NotificationTrackingData trackingData;

	public final ChatUiState chatUiState;
	public final SupportChatLoader conversationFactory;

	public final ChatHistoryPresenter conversationState;

	public final PushToTalkPlayback titleUpdater;

	public final ResultHandler sessionStore;
	public final ResultListener localeStore;

	private final ChatConversationRepository conversationRegistry;
	public final ChatSession conversationRepository;

	private final TaskRunner jobRunner;

	public final ConversationSelectionPresenter conversationHolder;
	public final ConversationPresentationStats conversationLinker;

	public ConversationSelectionView selectionView;

	public ChatPresenter(final ChatDependencies dependencies,
				  final Provider<ChatConnectionCheck> connectionStatusProvider,
				  final MuteController muteController,
				  final SubjectController subjectController,
				  final PendingMessageStore draftStore,
				  final SupportChatLoader conversationFactory,
				  final PushToTalkPlayback titleUpdater,
				  final ChatMessageSender messageSender,
				  final ConversationSelectionPresenter conversationHolder,
				  final ConversationBannerPresenter modelBinder,
				  final ResultListener localeStore,
				  final ResultHandler sessionStore,
				  final ChatConversationRepository conversationRegistry,
				  final ChatSession conversationRepository,
				  final CallStateNotifier contactsBinder,
				  final ParticipantRepository participantRepository,
				  final ConversationPresentationStats conversationLinker,
				  final ConversationPresentationFactory conversationModelFactory,
				  final ChatHistoryDependencies chatHistoryDependencies,
				  final MessageActionsPresenter membershipController,
				  final Clock timeProvider,
				  final SupportConversationAnalyticsTracker supportAnalytics,
				  final DeferredTaskRunner participantLoader,
				  final ChatUiState chatUiState,
				  final JobEventListener chatEventBus,
				  final JobEventListener analyticsEventBus,
				  final ConnectedCheck isActive,
				  final TaskRunner jobRunner) {
		this.dependencies = dependencies;
		this.connectionStatusProvider = connectionStatusProvider;
		this.subjectController = subjectController;
		this.conversationFactory = conversationFactory;
		this.conversationHolder = conversationHolder;
		this.participantRepository = participantRepository;
		this.conversationLinker = conversationLinker;

		// The history presenter is built here from the fields of chatHistoryDependencies rather
		// than injected, so this presenter owns its lifetime.
		this.conversationState = new ChatHistoryPresenterImpl(
				chatHistoryDependencies.chatEventBus,
				chatHistoryDependencies.noOpView,
				chatHistoryDependencies.messagesLoader,
				chatHistoryDependencies.conversationCache,
				chatHistoryDependencies.paginationState,
				chatHistoryDependencies.conversationRepository,
				chatHistoryDependencies.statsTracker,
				chatHistoryDependencies.elementFactory
		);

		this.muteController = muteController;
		this.draftStore = draftStore;

		this.titleUpdater = titleUpdater;
		this.messageSender = messageSender;
		this.modelBinder = modelBinder;
		this.localeStore = localeStore;
		this.sessionStore = sessionStore;
		this.conversationRegistry = conversationRegistry;
		this.conversationRepository = conversationRepository;
		this.contactsBinder = contactsBinder;
		this.conversationModelFactory = conversationModelFactory;
		this.membershipController = membershipController;
		this.timeProvider = timeProvider;
		this.supportAnalytics = supportAnalytics;
		this.participantLoader = participantLoader;

		this.chatUiState = chatUiState;
		this.chatEventBus = chatEventBus;
		this.analyticsEventBus = analyticsEventBus;
		this.isActive = isActive;

		this.jobRunner = jobRunner;
	}

	public ConversationWrapper getConversationRepresentationSafe() {
		ConversationWrapper conversationRepresentation = null;
		// Only IllegalArgumentException is caught and turned into null. initializeConversation
		// treats that null as the empty state, and any other exception propagates.
		try {
			conversationRepresentation = getConversationRepresentation();
		} catch (final IllegalArgumentException e) {
			Logger.e("ChatPresenter", "Couldn't get the conversation");
		}

		return conversationRepresentation;
	}

	public ConversationWrapper getConversationRepresentation() {
		ConversationWrapper wrapper = null;
		// A conversationId wins only while the registry still lists it. For an unlisted id the
		// code falls through to the Jid lookup, which then uses getSessionFor(id, jid). With
		// neither an id nor a Jid, the result is null.
		if (isConversationIdLoaded()) {
			Logger.i("ChatActivity_Flow", "ChatPresenter getConversationRepresentation for conversationId: " + conversationId);
			wrapper = conversationRepository.getSession(conversationId);
		} else if (hasJid()) {
			Logger.i("ChatActivity_Flow", "ChatPresenter getConversationRepresentation for userJid: " + jid);
			wrapper = getConversationForJid(jid);
		}
		return wrapper;
	}

	private boolean isConversationIdLoaded() {
		return (conversationId != null) && (conversationRegistry.isMember(conversationId));
	}

	/**
	 * Overwrites both identity fields from the resolved conversation, so later lookups and the
	 * equality check in loadParticipantsIfNeeded use the repository's values.
	 */
	private void setConversationIdentity(final ConversationWrapper conversationRepresentation) {
		jid = conversationRepresentation.getRemoteJid();
		conversationId = conversationRepresentation.getConversationId();
	}

	public boolean isNewConversation() {
		return (conversationId == null) && (jid == null);
	}

	private boolean hasJid() {
		return jid != null;
	}

	private ConversationWrapper getConversationForJid(final Jid userJid) {
		// No id means the conversation is looked up by Jid alone. An id that the registry rejected
		// is paired with the Jid instead.
		return conversationId == null
				? conversationRepository.getSessionsByJids(userJid)
				: conversationRepository.getSessionFor(conversationId, userJid);
	}

	private void loadParticipantsIfNeeded(final ConversationWrapper conversationRepresentation) {
		Logger.i("ChatActivity_Flow", "ChatPresenter getParticipantDataIfNeededForConversation for conversationRepresentation: " + conversationRepresentation.getConversationIds());
		// For INDIVIDUAL, ALPHANUMERIC or MSISDN conversations with a remote Jid, the participant
		// is fetched asynchronously, and the model is built and shown only in the done handler. If
		// the lookup fails, nothing is shown and the error is only logged.
		if (shouldLoadParticipant(conversationRepresentation)) {
			Logger.i("ChatActivity_Flow", "ChatPresenter getParticipantDataIfNeededForConversation - shouldLoadParticipantForConversation");

			// initializeConversation has just copied the representation's id into conversationId,
			// so this normally matches. If that id is null, no model is built at all.
			if ((conversationId != null) && conversationId.equals(conversationRepresentation.getConversationId())) {
				participantRepository
						.findByJid(conversationRepresentation.getRemoteJid())
						.done(new PromiseHandlers.Handler2(view) {
							@Override public final void onResult(final Object result) {
								final ConversationParticipant loadedUser = (ConversationParticipant) result;
								Logger.i("ChatActivity_Flow", "ChatPresenter getParticipantDataIfNeededForConversation - onDoneWithContext - loadedUser = " + loadedUser.getId());
								createConversationModel(conversationRepresentation, loadedUser);
								onConversationReady();
								// Mute and subject state are refreshed only after the model
								// exists, because both controllers read the model that
								// createConversationModel just set.
								muteController.refreshMuteState();
								subjectController.refreshSubject();
							}
						})
						.fail(new CatchCallback<Exception>() {
							@Override public void catchCallback(final Exception e) {
								logParticipantError(e);
							}
						});
			}
		} else {
			// Group, broadcast and other types need no participant, so their model is built
			// synchronously with a null participant.
			createConversationModel(conversationRepresentation, null);
			onConversationReady();
		}
	}

	private static boolean shouldLoadParticipant(final ConversationWrapper conversationRepresentation) {
		return (conversationRepresentation.getRemoteJid() != null) && isSupportedType(conversationRepresentation);
	}

	private static boolean isSupportedType(final ConversationWrapper conversationRepresentation) {
		return ((conversationRepresentation.getConversationType() == ConversationType.INDIVIDUAL)
				|| (conversationRepresentation.getConversationType() == ConversationType.ALPHANUMERIC)
				|| (conversationRepresentation.getConversationType() == ConversationType.MSISDN));
	}

	final void createConversationModel(final ConversationWrapper conversationRepresentation, final ConversationParticipant conversationParticipant) {
		Logger.i("ChatActivity_Flow", "ChatPresenter createConversationPresentationModel. ConversationId = " + conversationRepresentation.getConversationId());
		if (conversationParticipant != null) {
			Logger.i("ChatActivity_Flow", "ChatPresenter createConversationPresentationModel. Participant = " + conversationParticipant.getId());
		}

		if (conversationRepresentation.getConversationType() == ConversationType.SUPPORT_CHAT) {
			// Support chats get their model from the support loader and are bound to it. Every
			// other type goes through the generic factory.
			this.conversationModel = conversationFactory.createSupportModel(conversationRepresentation);
			conversationFactory.bindSupportModel(this.conversationModel);
		} else {
			this.conversationModel = conversationModelFactory.createPresentation(
					conversationRepresentation, conversationParticipant, Optional.of(muteController.noMuteFilter).isPresent());
		}

		// Both controllers must see the new model before any of their refresh or event methods
		// run, since they dereference it unguarded.
		muteController.conversationModel = conversationModel;
		subjectController.conversationModel = conversationModel;
		// onResume runs on every model build, including rebuilds after a participant update.
		conversationModel.toolbar.onResume();
	}

	final void onConversationReady() {
		if (this.view != null) {
			showConversation();
		}
	}

	private void showConversation() {
		// When canShowPresentation() is true, the conversation is closed instead of shown. Only
		// the false case resets the view, registers on both buses and binds the banner.
		if (conversationModel.canShowPresentation()) {
			closeCurrentConversation();
		} else {
			showConversationView();
			// The buses are registered only here, after the model exists, so the handlers below
			// normally find conversationModel set.
			registerBuses();
			bindModel();
		}
	}

	private void showConversationView() {
		view.resetView();
		view.bindConversationModel(this.conversationModel);
	}

	private void showEmptyState() {
		stopConversationUpdates();
		view.showEmptyConversation();
	}

	/**
	 * The order matters: the close is posted first, the draft is read from the still-live view,
	 * and the toolbar is released last. observeTitleChanges uses view, so view must not be null
	 * while a model exists.
	 */
	private void closeCurrentConversation() {
		Logger.i("ChatActivity_Flow", "ChatPresenter closeCurrentConversation");
		if (hasConversationModel()) {
			Logger.i("ChatActivity_Flow", "ChatPresenter hasConversationModel = true");
			// The close runs later on jobRunner, not on the calling thread.
			jobRunner.postRunnable(JobConfig.DEFAULT, conversationModel.conversation::close);

			observeTitleChanges();
		}
		stopConversationUpdates();
	}

	private void stopConversationUpdates() {
		if (hasConversationModel()) {
			conversationModel.toolbar.release();
		}
	}

	private static void logParticipantError(final Exception e) {
		Logger.e("ChatPresenter", "Participant not found for conversation: " + e.getMessage());
	}

	public void resetState() {
		// Delegates to the history presenter built in the constructor.
		conversationState.loadMessages();
	}

	public void registerBuses() {
		chatEventBus.onItemAdded(this);
		analyticsEventBus.onItemAdded(this);
	}

	public void unregisterBuses() {
		chatEventBus.onItemRemoved(this);
		analyticsEventBus.onItemRemoved(this);
	}

	/**
	 * Each id is only overwritten when the tracking data carries it. For example, if conversation
	 * A is open and the new data has only a senderJid, conversationId stays A and is still tried
	 * first by getConversationRepresentation.
	 */
	public void initializeWithParams(NotificationTrackingData trackingData) {
		this.trackingData = trackingData;

		if (trackingData.senderJid != null) {
			Logger.i("ChatActivity_Flow", "ChatPresenter initializeWithParams Jid = " + trackingData.senderJid);
			jid = trackingData.senderJid;
		}

		if (trackingData.conversationId != null) {
			Logger.i("ChatActivity_Flow", "ChatPresenter initializeWithParams conversationId = " + trackingData.conversationId);
			conversationId = trackingData.conversationId;
		}

		// The support loader and the stats client both receive the same tracking data, after the
		// identity fields are updated.
		conversationFactory.attach(this.view, this.trackingData);
		conversationLinker.initializeWithParams(trackingData);
	}

	private void refreshConversationModel() {
		// Broadcast models are left untouched. Otherwise menu options, the chat bar built from the
		// contact card, and the header are rebuilt, then the view is told that sync completed and
		// then that it started, in that order.
		if (!this.conversationModel.isBroadcast()) {
			this.conversationModelFactory.updateMenuOptions(
					this.conversationModel, Optional.of(muteController.noMuteFilter).isPresent());
			this.conversationModel.setParticipantInfo(this.conversationModelFactory.buildChatBar(
					this.conversationModel.conversation, this.conversationModel.getContactCard()));
			this.conversationModelFactory.updateHeader(this.conversationModel);
			view.onSyncCompleted();
			view.onSyncStarted();
		}
	}

	public void applyConversation(final ConversationWrapper conversationRepresentation) {
		// The same representation is pushed into the history presenter, the selection presenter
		// and the push-to-talk playback so they all follow one conversation.
		conversationState.setConversation(conversationRepresentation);
		this.conversationHolder.conversation = conversationRepresentation;
		this.titleUpdater.setConversation(conversationRepresentation);
	}

	private boolean isCurrentConversation(final ConversationId conversationId) {
		return this.conversationModel.isMember(conversationId);
	}

	private void refreshMessages() {
		view.refreshMessages();
	}

	/**
	 * The steps are ordered so that unread state and participant loading start before the identity
	 * is overwritten and shared. loadParticipantsIfNeeded then relies on the freshly set
	 * conversationId. A null representation skips all of this and shows the empty state.
	 */
	public void initializeConversation(final boolean trackConversationOpen) {
		Logger.i("ChatActivity_Flow", "ChatPresenter initializeConversation");
		ConversationWrapper conversationRepresentation = getConversationRepresentationSafe();
		if (conversationRepresentation != null) {
			Logger.i("ChatActivity_Flow", "ChatPresenter initializeConversation - conversationRepresentation != null");
			this.chatUiState.initialize(conversationRepresentation.unreadState.unreadCount);
			this.participantLoader.start(conversationRepresentation);
			setConversationIdentity(conversationRepresentation);
			applyConversation(conversationRepresentation);
			loadParticipantsIfNeeded(conversationRepresentation);
			if (trackConversationOpen) {
				this.conversationLinker.trackConversationOpened(conversationRepresentation.getConversationId());
			}
			view.showConversationLoaded();
		} else {
			showEmptyState();
		}
	}

	private void runIfActive(VoidTask task) {
		// Without a view or a model, the task is dropped silently. Otherwise it is executed
		// directly on the calling thread.
		if (this.view != null && hasConversationModel()) {
			task.execute();
		}
	}

	public boolean hasConversationModel() {
		return conversationModel != null;
	}

	private void observeTitleChanges() {
		// Only a present query is saved, and an empty Optional leaves the stored draft as it was.
		this.view.getSearchQuery().ifPresent(content -> saveDraft(content));
	}

	private void saveDraft(String content) {
		PendingMessageStore draftStore = this.draftStore;
		ConversationId id = this.conversationModel.conversation.getConversationId();
		SharedPreferences.Editor editor = draftStore.preferences.edit();
		// The key is built from the conversation id, and the text is trimmed. For example, "  hi "
		// is stored as "hi". apply() writes to disk asynchronously.
		editor.putString(PendingMessageStore.buildPendingMessageKey(id), content.trim());
		editor.apply();
	}

	public void sendMessage(final String message) {
		// Broadcast models record the message length under "chat_support" when attached and under
		// "bot_support" otherwise. The length is taken before sending, so a null message fails
		// here only for broadcasts.
		if (conversationModel.isBroadcast()) {
			if (conversationModel.attached) {
				supportAnalytics.analytics.track(new AnalyticsEvent(
						"chat_support", "message_sent_by_user", "length", Integer.valueOf(message.length())));
			} else supportAnalytics.analytics.track(new AnalyticsEvent(
					"bot_support", "message_sent_by_user", "length", Integer.valueOf(message.length())));
		}

		// The toolbar is released before the text is handed to the sender.
		this.conversationModel.toolbar.release();
		this.messageSender.sendTextMessage(
				this.conversationModel.conversation.getConversationId(), message);
	}

	private void sendPttMessage(AudioClipInfo pttData) {
		ChatMessageSender messageSender = this.messageSender;
		ConversationId id = this.conversationModel.conversation.getConversationId();
		// AudioClipInfo fields are mapped by position: id is the file path, name the filter id,
		// selected the recorded flag and duration the length in seconds.
		String filePath = pttData.id;
		int durationSeconds = pttData.duration;
		boolean recorded = pttData.selected;
		String filterId = pttData.name;
		boolean isBroadcast = this.conversationModel.isBroadcast();
		AudioUpload pttMessage = new AudioUpload(filePath, filterId, recorded, durationSeconds, id);
		// The recording goes through the pending-message handler from the sender's provider, not
		// through sendTextMessage.
		messageSender.pendingMessages.get().handle(pttMessage);
		ChatAnalyticsTracker chatAnalyticsTracker = messageSender.analyticsTracker;
		// The analytics category depends only on the broadcast flag. The filter id is the label
		// and the duration in seconds is the value.
		String category = ChatAnalyticsTracker.categoryFor(isBroadcast);
		chatAnalyticsTracker.analytics.track(new AnalyticsEvent(category, "ptt_sent", filterId, Integer.valueOf(durationSeconds)));
	}

	@Subscribe
	public void onPresenceChanged(final ChatEvent.PresenceChanged data) {
		// Checks the presenter's own conversationId, not anything in the event, so every presence
		// change refreshes mute and subject while that id belongs to the model.
		if (conversationModel.isMember(conversationId)) {
			muteController.refreshMuteState();
			subjectController.refreshSubject();
		}
	}

	@Subscribe
	public void onTypingStatusReceived(final ChatEvent.TypingStatusReceived event) {
		// Typing indicators are toggled directly on the delivering thread.
		if (isCurrentConversation(event.conversationId)) {
			if (event.typing) {
				view.showTypingIndicator();
			} else {
				view.hideTypingIndicator();
			}
		}
	}

	@Subscribe
	public void onConversationModified(final ChatEvent.ConversationModified data) {
		if (isCurrentConversation(data.conversationId)) {
			view.refreshMessages();
		}
	}

	@Subscribe
	public void onConversationReadOnlyChanged(final ChatEvent.IsReadOnlyChanged data) {
		if (isCurrentConversation(data.conversationId)) {
			// Model rebuilds are posted to jobRunner instead of running on the bus thread.
			jobRunner.post(new Runnable() {
				@Override
				public void run() {
					refreshConversationModel();
				}
			});
		}
	}

	@Subscribe
	public void onConversationUserIsMemberChanged(final ChatEvent.UserIsMemberChanged data) {
		if (isCurrentConversation(data.conversationId)) {
			jobRunner.post(new Runnable() {
				@Override
				public void run() {
					refreshConversationModel();
				}
			});
			// Messages refresh right away, while the model rebuild posted above runs later.
			view.refreshMessages();
		}
	}

	@Subscribe
	public void onMessageReceived(final ChatEvent.MessageReceived data) {
		if (isCurrentConversation(data.conversationId)) {
			view.refreshMessages();
		}
	}

	@Subscribe
	public void onMessageRecipientReceived(final ChatEvent.MessageRecipientReceived data) {
		if (isCurrentConversation(data.conversationId)) {
			view.refreshMessages();
		}
	}

	@Subscribe
	public void onConversationModificationError(
			final ChatEvent.ConversationModificationError data) {
		if (isCurrentConversation(data.conversationId)) {
			view.showModificationError();
		}
	}

	@Subscribe
	public void onConversationCreatedOrDeleted(
			final ChatEvent.ConversationCreatedOrDeleted data) {
		// The event's own id is ignored. The handler re-checks whether the registry still lists
		// the open conversation, and closes it if the registry no longer does.
		if (!conversationRegistry.isMember(conversationId)) {
			closeCurrentConversation();
			view.showEmptyConversation();
		}
	}

	@Subscribe
	public void onSubjectChanged(final ChatEvent.SubjectChanged data) {
		if (isCurrentConversation(data.conversationId)) {
			jobRunner.post(new Runnable() {
				@Override public void run() {
					refreshMessages();
				}
			});
		}
	}

	@Override public void onTextResult(String message) {
		// Shared text is sent like typed text and then counted as an external text share.
		sendMessage(message);
		view.hideLoading();
		conversationLinker.chatActionsStatisticsClient.trackShareExternalShareText();
	}

	@Override public void onUriResult(final Uri uri) {
		view.showImage(uri);
	}

	@Override public void onCancel() {
		view.hideLoading();
	}

	@Override public void onUriReady(final Uri uri) {
		// The received Uri is shown as a video, and the share is counted as an external image
		// share.
		view.showVideo(uri);
		view.hideLoading();
		conversationLinker.chatActionsStatisticsClient.trackShareExternalShareImage();
	}

	@Subscribe
	public void onGroupLeft(final ChatEvent.GroupLeft data) {
		// Events for the open conversation trigger a refresh only when success is set.
		if (isCurrentConversation(data.conversationId) && data.success) {
			jobRunner.post(new Runnable() {
				@Override public void run() {
					refreshConversationModel();
				}
			});
		}
	}

	@Subscribe
	public void onConversationClosed(final ChatEvent.ConversationClosed data) {
		if (isCurrentConversation(data.conversationId)) {
			jobRunner.post(new Runnable() {
				@Override public void run() {
					// Closing and showing the empty state run together on jobRunner, so the draft
					// is saved before the empty view appears.
					closeAndShowEmptyState();
				}
			});
		}
	}

	private void closeAndShowEmptyState() {
		closeCurrentConversation();
		view.showEmptyConversation();
	}

	@Subscribe
	public void onInvitationFailure(final ChatEvent.InvitationFailure data) {
		if (isCurrentConversation(data.conversationId)) {
			jobRunner.post(new Runnable() {
				@Override public void run() {
					showInvitationError(data);
				}
			});
		}
	}

	private void showInvitationError(ChatEvent.InvitationFailure data) {
		// Codes -2 and -1 each map to their own message. Any other code, including 0 and positive
		// values, gets the default message.
		switch (data.errorCode) {
			case -2:
				view.showErrorMessage(2131821130);
				break;
			case -1:
				view.showErrorMessage(2131821131);
				break;
			default:
				view.showErrorMessage(2131821129);
				break;
		}
	}

	@Override public void onDisconnected() {
		view.onEventThree();
	}

	@Override public void onConnecting() {
		view.onEventTwo();
		// The support connectivity is connected only for a broadcast model, and a missing model
		// counts as not broadcast.
		boolean isBroadcast = this.conversationModel != null && this.conversationModel.isBroadcast();
		if (isBroadcast) this.conversationFactory.connectivity.connect();
	}

	@Override public void onLogged() {
		// The logged-in callback reaches the view only once a model exists.
		if (hasConversationModel()) {
			view.onEventOne();
		}
	}

	@Override public void onInCall() {
		view.onFilesReady();
	}

	@Override public void onReady() {
		view.onShareReady();
	}

	@Override public void onForward(String msgId) {
		// Each call resolves the conversation afresh, so the null check and the removal use
		// separate lookups.
		if (getConversationRepresentation() != null) {
			getConversationRepresentation().removeUndeliveredMessage(msgId);
		}
	}

	@Override public void onQuote(String msgId) {
		if (getConversationRepresentation() != null) {
			// The undelivered message is resent with the current wall-clock time formatted by
			// DateTimeConverter.
			getConversationRepresentation().resendUndeliveredMessage(msgId, DateTimeConverter.formatMillis(System.currentTimeMillis()));
		}
	}

	@Override
	public void onStateChanged(final ContactsSyncState state) {
		if (state.hasChanges()) {
			final ContactsSyncState.SyncChanges syncChanges = state.changes.get();
			// Only contacts with a card are considered. For each phone whose sync change is
			// UPDATED, the participant is reloaded by the remote Jid, and the card, banner type,
			// header and subject are refreshed before rebinding.
			if (hasConversationModel() && conversationModel.contactCard.isPresent()) {
				for (final ContactDetails phone : conversationModel.getContactCard().getPhones()) {
					if (syncChanges
							.changeTypeFor(phone.getMsisdn())
							.equals(ContactsSyncState.ChangeType.UPDATED)) {
						participantRepository
								.findByJid(conversationModel.conversation.getRemoteJid())
								.done(new PromiseHandlers.Handler2(this.view) {
									@Override public final void onResult(final Object result) {
										final ConversationParticipant loadedContact = (ConversationParticipant) result;
										ConversationPresentationFactory factory =
												conversationModelFactory;
										ConversationPresentationModel model = conversationModel;
										ConversationWrapper conversationRepresentation = model.conversation;
										model.setContactCard(loadedContact);
										model.bannerType = ConversationPresentationFactory.resolveBannerType(
												conversationRepresentation, loadedContact);
										factory.updateHeader(model);
										subjectController.refreshSubject();
										bindModel();
									}
								})
								.fail(new CatchCallback<Exception>() {
									@Override public void catchCallback(final Exception exception) {
										logParticipantNotFound(exception);
									}
								});
						// Returns after the first updated phone. For example, a card with two
						// updated numbers triggers one lookup, not two.
						return;
					}
				}
			}
		}
	}

	@Override
	public void onStateChanged() {
		// Mute state is refreshed only when a view and a model exist.
		this.runIfActive(this.muteController::refresh);
	}

	private static void logParticipantNotFound(final Exception e) {
		Logger.e("ChatPresenter", "Participant not found for conversation: " + e.getMessage());
	}

	public interface ChatView extends ConversationBannerView,
			SubjectController.SubjectListener, ChatEventCallbacks,
			ChatSyncCallbacks, ChatHistoryScreen, ChatBarListener,
			ChatBarPresenter.ChatBarNavigator {
		void hideLoading();
		void onFilesReady();
		void onShareReady();
		void showTypingIndicator();
		void hideTypingIndicator();
		void refreshMessages();
		void showAttachments(List<Uri> selectedImages);
		void bindConversationModel(ConversationPresentationModel conversationModel);
		void clearView();
		void showErrorMessage(int messageResourceId);
		void setTitle(String title);
		void setSubtitle(String subtitle);
		void showConversationLoaded();
		void resetView();
		void showImage(Uri uri);
		void showVideo(Uri uri);
		void showEmptyConversation();
		void showNewConversation();
		void showModificationError();
		/**
		 * closeCurrentConversation reads this; a present value is saved as the conversation's
		 * draft.
		 */
		Optional<String> getSearchQuery();
		void showReleaseError();
		void showPauseError();
	}

	final void bindModel() {
		// The banner presenter receives the current model, which may be null if no conversation
		// was built.
		modelBinder.onStateChanged(conversationModel);
	}

	public void onNewIntentWithParams(NotificationTrackingData trackingData) {
		Logger.i("ChatActivity_Flow", "ChatPresenter onNewIntentWithParams, with conversationId:" + trackingData.conversationId);

		// Unregistering first keeps events for the old conversation from reaching handlers while
		// the identity changes.
		unregisterBuses();
		closeCurrentConversation();
		this.chatUiState.state.create();

		ConversationId conversationId = trackingData.conversationId;
		// The view is cleared whenever the incoming id differs, including when no conversation was
		// open. Reopening the same id keeps its content.
		if (this.conversationId == null || !this.conversationId.equals(conversationId)) {
			view.clearView();
		}

		initializeWithParams(trackingData);

		// isNewConversation is checked after the new params are applied, so an empty state is
		// shown only when neither an id nor a Jid is known.
		if (isNewConversation()) {
			view.showEmptyConversation();
		} else {
			view.showNewConversation();
		}

		// The silent flag of the tracking data decides whether the open is tracked.
		initializeConversation(trackingData.silent);
	}

	public void onStop() {
		Logger.i("ChatActivity_Flow", "ChatPresenter onStop");

		// Nothing is closed or reset unless isActive reports true.
		if (isActive.get()) {
			closeCurrentConversation();
			ChatUiState chatUiState = this.chatUiState;
			Lock lock = chatUiState.lock;
			lock.lock();
			try {
				// Put the snapshot back to its initial value while holding the UI state lock
				ChatUiSnapshot snapshot = chatUiState.state.snapshot;
				if (snapshot != null) {
					snapshot.current = snapshot.initial;
				}
			} finally {
				lock.unlock();
			}
			// reset runs after the lock is released.
			this.chatUiState.reset();
		}
	}

	private void pauseSession() {
		this.conversationModel.toolbar.pause();
	}

	public void pauseSessionAsync() {
		runIfActive(this::pauseSession);
	}

	private void pauseSessionAndRefresh() {
		this.conversationModel.toolbar.pause();
		view.showPauseError();
	}

	public void pauseSessionAndRefreshAsync() {
		runIfActive(this::pauseSessionAndRefresh);
	}

	private void releaseSessionAndRefresh() {
		this.conversationModel.toolbar.release();
		view.showReleaseError();
	}

	public void releaseSessionAndRefreshAsync() {
		runIfActive(this::releaseSessionAndRefresh);
	}

	private void releaseSession() {
		this.conversationModel.toolbar.release();
	}

	public void releaseSessionAsync() {
		runIfActive(this::releaseSession);
	}

	/**
	 * The recording is dropped unless both a view and a model exist.
	 */
	public void onPttRecorded(final AudioClipInfo pttData) {
		runIfActive(() -> sendPttMessage(pttData));
	}

	// The chat screen's calls (ChatActivity).

	/**
	 * Tells the other side whether the user is typing; the screen's wiring sets it.
	 */
	public ChatTyping typing;

	/**
	 * A conversation that the registry no longer lists (deleted, or left) is not started on screen.
	 */
	public boolean isUnavailable(ConversationId id) {
		return !conversationRegistry.isMember(id);
	}

	/**
	 * The screen's first conversation: the ids are taken from the intent, then the conversation is
	 * resolved and shown. Its opening is tracked by trackConversationTypeIfNeeded.
	 */
	public void loadConversation(NotificationTrackingData trackingData) {
		initializeWithParams(trackingData);
		// Passes false, so the open is not tracked here.
		initializeConversation(false);
	}

	public void trackConversationTypeIfNeeded(boolean trackConversationType) {
		// Tracking is skipped when no conversation id is known, even if requested.
		if (trackConversationType && conversationId != null) {
			conversationLinker.trackConversationOpened(conversationId);
		}
	}

	/**
	 * The start-with-agent request of the intent applies once only.
	 */
	public void resetPendingRequest() {
		// Requires initializeWithParams to have run first, since trackingData is only set there.
		trackingData.clearPending();
	}

	/**
	 * The chat bar routes the input here as it changes: with text the user is typing, empty he is
	 * not (ChatBarPresenter's onSend and onAttach).
	 */
	public void onCameraTapped() {
		setTypingState(ChatTyping.TypingState.TYPING);
	}

	public void onGalleryTapped() {
		setTypingState(ChatTyping.TypingState.NONE);
	}

	public void setTypingState(ChatTyping.TypingState state) {
		// The id is set before the state so that the typing state is sent for the current
		// conversation. typing must already be assigned.
		typing.conversationId = conversationId;
		typing.setTypingState(state);
	}

	/**
	 * The screen is back from another activity: the orientation is free again.
	 */
	public void onReturnFromActivity() {
		pauseSessionAndRefreshAsync();
	}

	public void onVoiceStopped() {
		pauseSessionAndRefreshAsync();
	}

	public void onVoiceCancelled() {
		pauseSessionAndRefreshAsync();
	}
}
