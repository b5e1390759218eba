/*
 * Listens to audio items and the player for push-to-talk playback: setConversation records a
 * pending conversation, and onResume registers this object with the AudioPlayer under that
 * conversation's subtitle. Drag start and drag end log statistics events for any item that is not
 * a ChatAudioUploadMessage. Drag start also releases an item that is neither downloaded, ready nor
 * cached, and sends it through AudioMessageApi for the pending conversation. The other
 * ItemEventListener callbacks do nothing.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.data.message.ChatAudioUploadMessage;
import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;
import com.elrefen.statistics.clients.constants.PushToTalkConstants;

public final class PushToTalkPlayback implements ItemEventListener {

    public final AudioPlayer audioPlayer;
    private final PushToTalkStatisticsClient eventLogger;
    private final AudioMessageApi messageStore;
    public String audioUrl;
    /**
     * Empty until setConversation is called; passing null resets it to empty, so onResume then
     * registers nothing.
     */
    private Optional<ConversationWrapper> pendingConversation = Optional.empty();

    public PushToTalkPlayback(
            AudioPlayer audioPlayer,
            PushToTalkStatisticsClient eventLogger,
            AudioMessageApi messageStore
    ) {
        this.audioPlayer = audioPlayer;
        this.eventLogger = eventLogger;
        this.messageStore = messageStore;
    }

    @Override public void onItemAdded(AudioMessageSource item) {

    }

    @Override public void onItemRemoved(AudioMessageSource item) {

    }

    @Override public void onItemMoved(AudioMessageSource item) {

    }

    /**
     * Always returns null instead of a replacement item.
     */
    @Override public AudioMessageSource onItemReplaced(AudioMessageSource result) {
        return null;
    }

    @Override public void onFlagChanged(AudioMessageSource item, boolean value) {

    }

    @Override public void onRangeChanged(AudioMessageSource item, int from, int to) {

    }

    @Override public void onIndexChanged(AudioMessageSource item, int to) {

    }

    public void onResume() {
        // Each resume calls addListener again for the current subtitle.
        pendingConversation.ifPresent(this::playConversationAudio);
    }

    public void setConversation(ConversationWrapper conversation) {
        this.pendingConversation = Optional.ofNullable(conversation);
    }

    @Override public void onDragStart(AudioMessageSource audioItem) {
        // A null item is logged too, since null is not a ChatAudioUploadMessage; the helpers then
        // give a null key, length -1 and listened false.
        if (isNotAudioUpload(audioItem)) {
            eventLogger.trackPushToTalkEvent(PushToTalkConstants.Events.PUSH_TO_TALK_LISTEN_PTT_ACTION,
                    getMessageKey(audioItem), getMessageLength(audioItem),
                    false, isMessageListened(audioItem), false, null);
        }
        // Release and send happen only for a non-null item lacking all three states; with no
        // pending conversation the item is still released but nothing is sent.
        if (audioItem != null && !audioItem.isDownloaded() && !audioItem.isReady()
                && !audioItem.isCached()) {
            audioItem.release();
            pendingConversation.ifPresent(conversation -> markListened(audioItem, conversation));
        }
    }

    /**
     * Sends the conversation id, the item's audio feature as a string and the item key through
     * sendAudio.
     */
    private void markListened(AudioMessageSource audioItem, ConversationWrapper conversationWrapper) {
        messageStore.sendAudio(conversationWrapper.getConversationId(),
                audioItem.getAudioFeature().toString(), audioItem.getKey());
    }

    @Override public void onDragEnd(AudioMessageSource audioItem) {
        if (isNotAudioUpload(audioItem)) {
            eventLogger.trackPushToTalkEvent(PushToTalkConstants.Events.PUSH_TO_TALK_ERROR_PLAYING_PTT_ACTION,
                    getMessageKey(audioItem), getMessageLength(audioItem),
                    false, isMessageListened(audioItem), false, null);
        }
    }

    private void playConversationAudio(ConversationWrapper conversation) {
        // The conversation subtitle (its audio URL) is kept in audioUrl and is the key under which
        // this playback hears the player's events for that clip.
        this.audioUrl = conversation.getSubtitle();
        audioPlayer.addListener(audioUrl, this);
    }

    private static boolean isNotAudioUpload(AudioMessageSource audioItem) {
        return !(audioItem instanceof ChatAudioUploadMessage);
    }

    private static String getMessageKey(AudioMessageSource audioItem) {
        String audioKey = null;
        if (audioItem != null) {
            audioKey = audioItem.getKey();
        }
        return audioKey;
    }

    private static int getMessageLength(AudioMessageSource audioItem) {
        // -1 is logged as the length when there is no item.
        int audioLength = -1;
        if (audioItem != null) {
            audioLength = audioItem.getLength();
        }
        return audioLength;
    }

    private static boolean isMessageListened(AudioMessageSource audioItem) {
        // An item counts as listened in the logs only when it is downloaded.
        return audioItem != null && audioItem.isDownloaded();
    }
}
