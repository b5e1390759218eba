/*
 * Builds an Intent that opens ChatActivity with a conversation id, a user jid or both as extras.
 * Each constructor checks its arguments, creates the Intent and stores the ids. The chained
 * setters then add flags, data or extras to that same Intent. build returns the instance itself
 * rather than a copy, so setter calls made afterwards still change it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;
import com.elrefen.messenger.shareinchat.forwardmessage.model.SharedContent;
import com.elrefen.xmpp.data.Jid;

import java.io.Serializable;

public final class ChatActivityIntentBuilder {
    /**
     * Public and mutable: LaunchChatScreenAction adds a flag to it directly instead of going
     * through a setter.
     */
    public Intent intent;

    public ChatActivityIntentBuilder(Context context, ConversationId conversationId, Jid jid) {
        super();
        // This constructor needs both ids; a null for either throws before any Intent is created.
        if (conversationId == null) throw new IllegalArgumentException("ConversationId cannot be null");
        if (jid == null) throw new IllegalArgumentException("Jid cannot be null");
        // Must run before the putExtra calls, because intent stays null until createIntent assigns
        // it.
        this.createIntent(context);
        this.intent.putExtra("extra_chat_conversation_id", (Serializable)conversationId);
        this.intent.putExtra("extra_chat_user_jid", (Serializable)jid);
    }

    public ChatActivityIntentBuilder(Context context, ConversationId conversationId) {
        super();
        if (conversationId == null) throw new IllegalArgumentException("ConversationId cannot be null");
        this.createIntent(context);
        this.intent.putExtra("extra_chat_conversation_id", (Serializable)conversationId);
    }

    public ChatActivityIntentBuilder(Context context, Jid jid) {
        super();
        if (jid == null) throw new IllegalArgumentException("Jid cannot be null");
        this.createIntent(context);
        this.intent.putExtra("extra_chat_user_jid", (Serializable)jid);
    }

    private void createIntent(Context context) {
        this.intent = new Intent(context, ChatActivity.class);
    }

    public final ChatActivityIntentBuilder bringToFront() {
        this.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return this;
    }

    public final ChatActivityIntentBuilder setSingleTop() {
        this.intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return this;
    }

    /**
     * The data URI is built from the current time in milliseconds, so intents that are otherwise
     * alike differ in their data and do not match under Intent equality, as PendingIntent lookup
     * uses. Two calls within the same millisecond still produce the same URI.
     */
    public final ChatActivityIntentBuilder setUniqueIntentData() {
        this.intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
        return this;
    }

    public final ChatActivityIntentBuilder setNotificationId(int notificationId) {
        this.intent.putExtra("notification_id", notificationId);
        return this;
    }

    public final ChatActivityIntentBuilder hideKeyboardIfOpen() {
        this.intent.putExtra("extra_chat_hide_keyboard", true);
        return this;
    }

    public final ChatActivityIntentBuilder setDataToTrack(DataToTrack dataToTrack) {
        this.intent.putExtra("extra_track_with", (Serializable)dataToTrack);
        return this;
    }

    /**
     * The URI goes in as a Parcelable extra and the text as a String extra. sharedContent is
     * dereferenced, so it must not be null.
     */
    public final ChatActivityIntentBuilder setSharedContent(SharedContent sharedContent) {
        this.intent.putExtra("extra_pending_shared_image_uri", (Parcelable)sharedContent.getUri());
        this.intent.putExtra("extra_pending_shared_text", sharedContent.getTextContent());
        return this;
    }

    public final ChatActivityIntentBuilder markComingFromChatNotificationReply() {
        this.intent.putExtra("extra_chat_from_chat_notification_reply_for_one_to_one", true);
        return this;
    }

    public final ChatActivityIntentBuilder trackConversationOpened() {
        this.intent.putExtra("extra_track_conversation_type", true);
        return this;
    }

    /**
     * Returns the builder's own Intent, so calling build twice yields the same object.
     */
    public final Intent build() {
        return this.intent;
    }

}
