/*
 * Mutes a conversation when an explicit broadcast arrives. The companion builds the intent,
 * packing the conversation id, tracking data and the origin's integer type as extras. onReceive
 * reads them back, mutes the conversation, schedules a read for it and sends the tracking data to
 * the statistics client. Dependencies come from field injection or the secondary constructor.
 */
package com.elrefen.messenger.conversations.muteconversation

import android.content.Context
import android.content.Intent
import com.elrefen.chat.conversation.ConversationId
import unnamed.Injector
import unnamed.MuteAction
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin
import unnamed.ApplicationInjectionComponent
import com.elrefen.messenger.core.ioc.receiver.IoCBroadcastReceiver
import unnamed.ConversationReadScheduler
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack
import unnamed.InteractiveNotificationStatsClient
import javax.inject.Inject
import unnamed.OptionalKt

class MuteBroadcastReceiver() : IoCBroadcastReceiver() {

    @Inject
    internal lateinit var muteConversation: MuteAction

    @Inject
    internal lateinit var cancelChatNotification: ConversationReadScheduler

    @Inject
    internal lateinit var interactiveNotificationStatisticsClient: InteractiveNotificationStatsClient

    constructor(muteConversation: MuteAction, cancelChatNotification: ConversationReadScheduler) : this() {
        this.muteConversation = muteConversation
        this.cancelChatNotification = cancelChatNotification
    }

    override fun buildInjectionComponent(applicationInjectionComponent: ApplicationInjectionComponent): Injector<MuteBroadcastReceiver> =
        applicationInjectionComponent.muteReceiverComponent

    override fun onReceive(context: Context, intent: Intent) {
        // Kept before any field access, since a lateinit field throws if read while still unset.
        super.onReceive(context, intent)
        // The cast throws if the extra is missing or of another type, so intents must carry the
        // extras that createMuteConversationExplicitIntent puts in.
        val conversationId = intent.getSerializableExtra(EXTRA_CONVERSATION_ID) as ConversationId
        // A missing extra falls back to UNKNOWN's type, and a value matching no origin's type
        // leaves origin null, which the mute call turns into UNKNOWN.
        val origin = MuteOrigin.values().find {
            it.type == intent.getIntExtra(EXTRA_ORIGIN, MuteOrigin.UNKNOWN.type)
        }

        muteConversation.mute(conversationId, OptionalKt.toOptional(origin).orElse(MuteOrigin.UNKNOWN))
        cancelChatNotification.scheduleRead(conversationId)

        val dataToTrack = intent.getSerializableExtra(EXTRA_STATS) as DataToTrack
        interactiveNotificationStatisticsClient.trackNotification(dataToTrack)
    }

    interface InjectionComponent : Injector<MuteBroadcastReceiver>

    companion object {

        val EXTRA_CONVERSATION_ID = "extra_conversation_id"
        val EXTRA_STATS = "extra_stats"
        val EXTRA_ORIGIN = "extra_origin"

        @JvmStatic
        fun createMuteConversationExplicitIntent(
                context: Context?,
                conversationId: ConversationId?,
                dataToTrack: DataToTrack,
                muteOrigin: MuteOrigin
        ): Intent {
            // Each check throws IllegalArgumentException with its message before any intent is
            // built.
            requireNotNull(context) { "Context cannot be null" }
            requireNotNull(conversationId) { "ConversationId cannot be null" }
            return Intent(context, MuteBroadcastReceiver::class.java)
                    .putExtra(EXTRA_CONVERSATION_ID, conversationId)
                    .putExtra(EXTRA_STATS, dataToTrack)
                    .putExtra(EXTRA_ORIGIN, muteOrigin.type)
        }
    }
}
