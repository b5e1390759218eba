/*
 * Turns a ChatNotification into a platform Notification in two stages. build first picks action
 * buttons and wearable pages from the conversation kind, the message count and the message type.
 * createBuilder then fills in the title, text, icons, content intent, channel and id, and build
 * attaches the actions and a delete intent before producing the result. Action items come from
 * ConversationNotificationActions and its NotificationActionItems, text from
 * ChatNotificationTextProvider, bitmaps from AvatarBitmapProvider and the delete intent from
 * DismissIntentFactory. A ContentStep is requested from the provider on every build.
 */
package unnamed;

import javax.inject.Provider;

import com.elrefen.interactivenotifications.model.Notification;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessage;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;

final class ChatNotificationBuilder
{
    final ChatNotificationTextProvider textFormatter;
    private final AvatarBitmapProvider stylePolicy;
    private final ConversationNotificationActions actions;
    private final DismissIntentFactory timestampProvider;
    /**
     * Held as a Provider so that newBuilder can call get() once for each notification rather than
     * reuse one step object.
     */
    private final Provider<NotificationBuildSteps.ContentStep> builderFactory;

    ChatNotificationBuilder(ConversationNotificationActions actions,
                            ChatNotificationTextProvider textFormatter,
                            AvatarBitmapProvider stylePolicy,
                            Provider<NotificationBuildSteps.ContentStep> builderFactory,
                            DismissIntentFactory timestampProvider)
    {
        this.actions = actions;
        this.textFormatter = textFormatter;
        this.stylePolicy = stylePolicy;
        this.builderFactory = builderFactory;
        this.timestampProvider = timestampProvider;
    }

    /**
     * Bucket choice, traced. A user or MSISDN conversation with one PTT message gets
     * buildPttActions, which adds reply and listen. With several messages and getCount() of 3,
     * buildReplyActions adds reply plus a wearable reply. With getCount() of 7 or more, only a
     * read button is added. Special conversations get nothing, and broadcasts get reply plus a
     * wearable reply.
     */
    final Notification build(ChatNotification notification)
    {
        ConversationNotificationActions actions = this.actions;
        // Only the three-argument replyAction reads this origin, and that overload builds the mute
        // action.
        MuteOrigin origin = MuteOrigin.NOTIFICATION;
        ItemBuckets buckets;

        // For these conversations the PTT check is never reached when several messages are
        // pending, so the listen action appears only for a single voice message.
        if (notification.conversationId.isUser() || notification.conversationId.isMsisdn())
        {
            if (notification.hasMultipleMessages())
            {
                // isBelowVersionSeven is static and only compares getCount() with 7, so calling it
                // through the instance reads no instance state.
                if (actions.isBelowVersionSeven(notification))
                {
                    buckets = actions.buildReplyActions(notification);
                }
                else
                {
                    buckets = actions.buildReadActions(notification);
                }
            }
            else if (notification.getMessageType().equals(ChatNotificationMessage.Type.PTT))
            {
                buckets = actions.buildPttActions(notification);
            }
            else if (actions.isBelowVersionSeven(notification))
            {
                buckets = actions.buildReplyActions(notification);
            }
            else
            {
                buckets = actions.buildReadActions(notification);
            }
        }
        else if (notification.conversationId.isSpecial())
        {
            // Empty buckets mean the notification carries no action buttons and no wearable pages.
            buckets = new ItemBuckets();
        }
        else if (notification.conversationId.isBroadcast())
        {
            buckets = new ItemBuckets();
            buckets.addPrimary(actions.actions.replyAction(notification, DataToTrack.create(DataToTrack.Origin.PRIMARY, notification.conversationId)));
            buckets.addSecondary(actions.actions.wearableReplyAction(notification));
        }
        else
        {
            // Any other conversation kind always gets mute first. Under 7 it then gets reply and a
            // wearable reply, unless it is a single PTT message. From 7 up it gets read instead of
            // reply.
            if (actions.isBelowVersionSeven(notification))
            {
                if (!notification.hasMultipleMessages() && notification.getMessageType()
                        .equals(ChatNotificationMessage.Type.PTT))
                {
                    buckets = actions.buildPttActions(notification);
                }
                else
                {
                    buckets = new ItemBuckets();
                    // This call is the mute action, tracked as SECONDARY. Adding it before reply
                    // fixes its place first among the primary buttons.
                    buckets.addPrimary(actions.actions.replyAction(notification, DataToTrack.create(DataToTrack.Origin.SECONDARY, notification.conversationId), origin));
                    buckets.addPrimary(actions.actions.replyAction(notification, DataToTrack.create(DataToTrack.Origin.PRIMARY, notification.conversationId)));
                    buckets.addSecondary(actions.actions.wearableReplyAction(notification));
                }
            }
            else
            {
                buckets = new ItemBuckets();
                buckets.addPrimary(actions.actions.replyAction(notification, DataToTrack.create(DataToTrack.Origin.SECONDARY, notification.conversationId), origin));
                buckets.addPrimary(actions.actions.readAction(notification, DataToTrack.create(DataToTrack.Origin.PRIMARY, notification.conversationId)));
                buckets.addSecondary(actions.actions.wearableReplyAction(notification));
            }
        }

        // primaryItems become the visible buttons and secondaryItems the wearable pages. The
        // delete intent is chosen per conversation, not per message.
        return createBuilder(notification).setActions(buckets.primaryItems)
                .setWearablePages(buckets.secondaryItems)
                .setDeleteIntent(
                        timestampProvider.getDismissIntent(notification.conversationId))
                .toBuildStep()
                .build();
    }

    /**
     * Priority is fixed at DEFAULT, and the id comes from getNotificationId, so every notification
     * of one conversation is built with the same id.
     */
    final NotificationBuildSteps.NotificationSpecBuilder createBuilder(ChatNotification notification)
    {
        NotificationBuildSteps.NotificationSpecBuilder builder = newBuilder(notification.getTitle(), notification.getIconResId(),
                getText(notification)).withDefaultType()
                .setPriority(Notification.Priority.DEFAULT)
                .setContentIntent(actions.createReadPendingIntent(notification))
                .setNotificationId(getNotificationId(notification))
                .setLargeIcon(stylePolicy.getAvatarBitmap(notification))
                .setChannelId(notification.channel
                        .getId())
                .setBigPicture(stylePolicy.getBackgroundBitmap(notification));

        // Only non-replaceable notifications turn on sound and vibration; replaceable ones are
        // built silent.
        if (!notification.replaceable)
        {
            builder.enableSound();
            builder.enableVibration();
        }

        return builder;
    }

    private String getText(ChatNotification notification)
    {
        return textFormatter.getNotificationText(notification);
    }

    private static Integer getNotificationId(ChatNotification notification)
    {
        // Same hash that ConversationNotificationCancelJob cancels, so both refer to one notification per
        // conversation.
        return notification.conversationId.hashCode();
    }

    /**
     * The title, icon and text must be set on the ContentStep before the type step can be chosen.
     */
    private NotificationBuildSteps.TypeStep newBuilder(String title, int iconResId, String text)
    {
        return builderFactory.get()
                .setContent(title, iconResId, text);
    }
}
