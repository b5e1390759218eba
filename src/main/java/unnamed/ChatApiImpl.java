/*
 * Implements the chat API by passing each call to a collaborator and reporting most outcomes as
 * ChatEvent posts on chatCore. Group lookups by jid or by conversation go through
 * groupRepository's promises. On success the code waits for a time sync and then posts the first
 * group's data. On failure it posts a fallback VANILLA group that carries only the known id. Mute
 * and unmute run as NETWORK jobs and post the request's outcome, and media sending is handed to
 * conversationState and messageSendHandler.
 */
package unnamed;

import kotlin.Unit;

import android.net.Uri;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.TChatCore;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.api.GroupTypeDTO;
import com.elrefen.chat.data.domain.GetGroupsNotAvailableException;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ChatApiImpl implements ChatApi, ConversationStateListener {

  private final List<Runnable> pendingTasks = new ArrayList<Runnable>();

  private final TaskRunner jobScheduler;
  private final GroupListProvider groupRepository;
  private final TChatCore chatCore;
  private final ChatActionsStatisticsClient conversationMuteController;
  private final PendingMessagesCallback conversationTitleStore;
  private final Neo neoClient;
  private final PhotoUploader conversationState;
  private final Clock timeProvider;
  private final EventBus eventBus;
  private final GroupChatInfoDTOToGroupDataMapper groupDataConverter;
  private final TimeSyncRepository timeSyncRepository;
  private final AudioMessageSender messageSendHandler;

  public ChatApiImpl(
      ChatActionsStatisticsClient conversationMuteController,
      TChatCore chatCore,
      PendingMessagesCallback conversationTitleStore,
      TaskRunner jobScheduler,
      GroupListProvider groupRepository,
      Neo neoClient,
      PhotoUploader conversationState,
      Clock timeProvider,
      EventBus eventBus,
      GroupChatInfoDTOToGroupDataMapper groupDataConverter,
      TimeSyncRepository timeSyncRepository,
      AudioMessageSender messageSendHandler) {
    this.conversationMuteController = conversationMuteController;
    this.chatCore = chatCore;
    this.groupRepository = groupRepository;
    this.conversationTitleStore = conversationTitleStore;
    this.jobScheduler = jobScheduler;
    this.neoClient = neoClient;
    this.conversationState = conversationState;
    this.timeProvider = timeProvider;
    this.eventBus = eventBus;
    this.groupDataConverter = groupDataConverter;
    this.timeSyncRepository = timeSyncRepository;
    this.messageSendHandler = messageSendHandler;
    // Registers this instance on the event bus as soon as it is built; no method here unregisters
    // it.
    this.eventBus.addListener(this);
  }

  @Override
  public void setTopic(ConversationId conversationId, String topic) {
    conversationTitleStore.onPendingMessageAdded(conversationId, topic);
  }

  @Override
  public void setName(ConversationId conversationId, String name) {
    // A null name goes to onPendingMessageAdded with null, and any other name goes to
    // onPendingMessageRemoved, whereas setTopic always uses onPendingMessageAdded.
    if (name == null) {
      conversationTitleStore.onPendingMessageAdded(conversationId, null);
    } else {
      conversationTitleStore.onPendingMessageRemoved(conversationId, name);
    }
  }

  @Override
  public Promise<EmptyApiResult, ApiError, Void> fetchConversationDetails(
      final ConversationId conversationId) {
    // Sends a CloseConversationRequest built from the id's string form and returns neoClient's
    // promise unchanged, so callers see its ApiError outcomes directly.
    return neoClient.request(new CloseConversationRequest(conversationId.toString()));
  }

  @Override
  public void removeContact(final Jid jid) {
    // On success, after a time sync, the first group found is posted if there is one; on failure a
    // fallback event carrying only the jid is posted.
    groupRepository.getGroupsByJid(jid)
        .onDone(new PromiseHandlers.Consumer<List<GroupChatInfoDTO>>() {
          @Override
          public void onDone(List<GroupChatInfoDTO> groupsForRemovedJid) {
            syncJidGroups(groupsForRemovedJid);
          }
        })
        .onFail(new CallbackFailure.FailListener<GetGroupsNotAvailableException>() {
          @Override
          public void onFail(GetGroupsNotAvailableException result) {
            onJidGroupsFailed(jid, result);
          }
        });

  }

  private void syncJidGroups(final List<GroupChatInfoDTO> groupsForRemovedJid) {
    // Group data is held back until the sync promise resolves; only onDone is handled, so if the
    // sync fails nothing is posted for these groups.
    syncTime().onDone(new PromiseHandlers.Consumer<Void>() {
      @Override
      public void onDone(Void aVoid) {
        onJidGroupsSynced(groupsForRemovedJid, aVoid);
      }
    });
  }

  private void onJidGroupsSynced(List<GroupChatInfoDTO> groupsForRemovedJid, Void aVoid) {
    postGroupDataReceived(groupsForRemovedJid);
  }

  @Override
  public List<GroupChatInfoDTO> getGroupsOf(final Jid jid) {
    // Returns synchronously from the repository's cache, unlike the promise-based fetches around
    // it.
    return groupRepository.getCachedGroups(jid);
  }

  @Override
  public void fetchConversationGroups(final ConversationId conversationId) {

    // Mirrors removeContact, except that the failure fallback carries the conversation id and a
    // null jid.
    groupRepository.getGroupsForConversation(conversationId)
        .onDone(new PromiseHandlers.Consumer<List<GroupChatInfoDTO>>() {
          @Override
          public void onDone(List<GroupChatInfoDTO> groupsForConversation) {
            syncConversationGroups(groupsForConversation);
          }
        })
        .onFail(new CallbackFailure.FailListener<GetGroupsNotAvailableException>() {
          @Override
          public void onFail(GetGroupsNotAvailableException result) {
            onConversationGroupsFailed(conversationId, result);
          }
        });
  }

  private void syncConversationGroups(final List<GroupChatInfoDTO> groupsForConversation) {
    syncTime().onDone(new PromiseHandlers.Consumer<Void>() {
      @Override
      public void onDone(Void aVoid) {
        onConversationGroupsSynced(groupsForConversation, aVoid);
      }
    });
  }

  private void onConversationGroupsSynced(List<GroupChatInfoDTO> groupsForConversation, Void v) {
    postGroupDataReceived(groupsForConversation);
  }

  @Override
  public Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> fetchGroups() {
    // Returns the repository's promise as is; unlike the other group fetches, nothing is posted to
    // chatCore here.
    return groupRepository.getAllGroups();
  }

  private void postGroupDataReceived(List<GroupChatInfoDTO> groups) {
    // Null and empty lists post nothing; otherwise only the first group is mapped, so a list of
    // three groups yields one event for groups.get(0), posted with true where the failure fallback
    // posts false.
    if (groups != null && !groups.isEmpty()) {
      GroupData groupData = GroupChatInfoDTOToGroupDataMapper.map(groups.get(0));
      chatCore.post(new ChatEvent.GroupDataReceived(groupData, true));
    }

  }

  @Override
  public void sendMessage(ConversationId conversationId, UriCaptions entries) {
    // The target conversation is stored on the shared uploader state before either branch, so it
    // is updated even when the batch is only queued.
    conversationState.conversationId = conversationId;
    // While an upload runs, batches wait in pendingBatches instead of being sent; contains and
    // remove depend on how UriCaptions defines equality.
    if (conversationState.uploading) {
      if (!conversationState.pendingBatches.contains(entries)) {
        conversationState.pendingBatches.add(entries);
        return;
      }
      // Already queued: replace it with a fresh copy of the same captions
      Map<Uri, String> captions = entries.captions;
      UriCaptions copy = new UriCaptions(captions);
      conversationState.pendingBatches.remove(entries);
      conversationState.pendingBatches.add(copy);
      return;
    }
    // The uploader's caption map is replaced wholesale by clear then putAll, so captions from an
    // earlier batch do not carry over; the batch's uris are then enqueued as a new list.
    conversationState.captionsByUri.clear();
    conversationState.captionsByUri.putAll(entries.captions);
    conversationState.enqueueUris(new ArrayList<>(entries.keySet()));
  }

  @Override
  public void sendAttachment(ConversationId conversationId, String messageId, byte[] chunkData,
      int chunkNumber, boolean lastChunk, String audioFeature) {
    // The message id is parsed as a start time, and the chunk is uploaded only while the seconds
    // elapsed since then stay within resendLimit; for example, with resendLimit 60, 45 elapsed
    // seconds uploads the chunk, while 90 goes to the else branch.
    long start = TimeFormatter.parseTimestamp(messageId);
    int timeoutValueSeconds =
        messageSendHandler.mediaCache.getCurrentConfig().resendLimit;
    boolean canSendAudio = (Clock.currentSeconds() - start) <= timeoutValueSeconds;
    if (canSendAudio) {
      messageSendHandler.uploadAndSendAudio(
          new AudioUploadChunk(conversationId.toString(), chunkNumber, chunkData), conversationId,
          messageId, chunkNumber, lastChunk, audioFeature);
    } else {
      // Past the limit no chunk data is sent; sendAudio is called with only the conversation, the
      // message id and the byte value -3.
      messageSendHandler.messageContext.filterStore.audioMessageUploader
          .sendAudio(conversationId, messageId, (byte) -3);
    }
  }

  @Override
  public void mute(final ConversationId conversationId) {
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        // The same 0 goes into both the request and the ConversationMuted event.
        long unmuteTimestamp = 0;
        muteConversation(conversationId, unmuteTimestamp);
      }
    };
    // The request runs later as a NETWORK job, so mute returns before neoClient.submit is called,
    // and the result reaches callers only through the posted event.
    jobScheduler.postRunnable(JobConfig.NETWORK, runnable);
  }

  private void muteConversation(ConversationId conversationId, long unmuteTimestamp) {
    // The statistics call comes before the request is submitted, so the mute is counted whether or
    // not the request succeeds.
    conversationMuteController.trackGroupMuted();
    Either actionResult =
        neoClient.submit(new MuteConversationRequest(conversationId.toString(), unmuteTimestamp));
    // The event's success flag is whether the Either result is Right.
    final ChatEvent event =
        new ChatEvent.ConversationMuted(actionResult.isRight(), conversationId,
            unmuteTimestamp);
    chatCore.post(event);
  }

  @Override
  public void unmute(final ConversationId conversationId) {
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        unmuteConversation(conversationId);
      }
    };
    jobScheduler.postRunnable(JobConfig.NETWORK, runnable);
  }

  private void unmuteConversation(ConversationId conversationId) {
    // As in muteConversation, tracking happens first and the event carries isRight() of the
    // result.
    conversationMuteController.trackGroupUnmuted();
    Either actionResult =
        neoClient.submit(new UnmuteConversationRequest(conversationId.toString()));
    final ChatEvent event =
        new ChatEvent.ConversationUnMuted(actionResult.isRight(), conversationId);
    chatCore.post(event);
  }

  private Promise<Void, Void, Void> syncTime() {
    // Passes the current wall-clock time in milliseconds from System rather than from
    // timeProvider.
    return timeSyncRepository.syncAfter(System.currentTimeMillis());
  }

  /**
   * Builds a fallback GroupData of type VANILLA with byte 0 and posts it with false; callers pass
   * null for whichever of conversationId or jid they do not have.
   */
  private void postGroupDataEvent(ConversationId conversationId, Jid jid) {
    GroupData groupData =
        new GroupData(conversationId, jid, GroupTypeDTO.VANILLA, (byte) 0);
    chatCore.post(new ChatEvent.GroupDataReceived(groupData, false));
  }

  private void onConversationGroupsFailed(final ConversationId conversationId,
      GetGroupsNotAvailableException result) {
    postGroupDataEvent(conversationId, null);
  }

  private void onJidGroupsFailed(Jid jid, GetGroupsNotAvailableException result) {
    postGroupDataEvent(null, jid);
  }

}
