/*
 * Turns a list of bot activities into one conversation response or an error. Valid activities are
 * folded in order into a single builder. The accumulator copies text, speak, intent and flags from
 * each activity and gives every attachment to a per-activity handler, which adds action groups,
 * images and adaptive cards. The builder's fields then become an AssistantConversationResponse
 * whose components end with one composite card. Any exception along the way, including the one for
 * an empty list, is logged and returned as a left AssistantServerError.
 */
package unnamed

import com.elrefen.assistant.data.model.Action
import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantImage
import com.elrefen.assistant.data.model.AssistantResponse
import com.elrefen.assistant.data.model.AssistantResponseActions
import com.elrefen.assistant.data.model.AssistantResponseCompositeCard
import com.elrefen.assistant.data.model.AssistantResponseImage
import com.elrefen.assistant.data.model.cards.Card
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantServerError
import com.elrefen.commons.log.Logger
import java.security.InvalidParameterException
import java.util.ArrayList

class ActivityToAssistantConversationResponseMapper(
    private val cardActionToAssistantActionMapper: ActionMapper,
    private val channelDataMapper: AssistantIntentMapper,
    private val adaptiveCardToCardMapperAdapter: Repository
) : AbstractMapper<List<Activity>, Either<AssistantError, AssistantResponse>>() {

    override fun map(activities: List<Activity>): Either<AssistantError, AssistantResponse> {
        return mapActivities(activities)
    }

    private fun mapActivities(
        activities: List<Activity>
    ): Either<AssistantError, AssistantResponse> {
        // The empty check below and the casts inside the handlers all throw into the catch, so
        // failures reach callers as a left value.
        try {
            if (activities.isEmpty()) {
                throw InvalidParameterException("Activities can't be empty")
            }

            val assistantResponseAccumulator =
                AssistantResponseAccumulator(
                    this
                )
            // Activities that fail the validity check are dropped before folding. The one builder
            // instance passes through every step, so later activities overwrite text, speak and
            // intent, while the flags can only turn on. For example, texts "a", "", "b" end as
            // "b".
            val builder: AssistantConversationalResponseBuilder =
                activities.filter { ActivityToAssistantResponseMapper.MapperExt.isValidActivityAndAttachment(it) }
                    .fold(
                        AssistantConversationalResponseBuilder(),
                        { accumulated, activity ->
                            assistantResponseAccumulator.accumulate(
                                accumulated, activity
                            )
                        })
            // The composite card built from temporalCardsList is appended after all images and
            // action groups, so it is always the last component.
            return Either.right(
                AssistantConversationResponse(
                    builder.text,
                    builder.speak,
                    builder.disableAssistantActions,
                    builder.highlightMicroForOnboarding,
                    builder.intent,
                    (builder.components
                            ).plus(
                        listOf(AssistantResponseCompositeCard(builder.temporalCardsList))
                    )
                        .toList()
                )
            )
        } catch (e: Exception) {
            Logger.e(
                "ActivityToAssistantResponseMapper", "Error mapping to assistant response", e
            )
            return Either.left(
                AssistantServerError()
            )
        }
    }

    /**
     * Each button goes through ActionMapper.mapAction, and button order is kept.
     */
    private fun getAssistantActions(buttons: List<DirectLineCardAction>): List<Action> {
        return buttons.map { ActionMapper.mapAction(it) }
    }

    /**
     * Holds the outer mapper so that each AttachmentHandler can reach its card adapter and
     * getAssistantActions.
     */
    internal class AssistantResponseAccumulator(
        private val mapper: ActivityToAssistantConversationResponseMapper
    ) {

        fun accumulate(
            builder: AssistantConversationalResponseBuilder,
            activity: Activity
        ): AssistantConversationalResponseBuilder {
            // A null or empty speak keeps the value from an earlier activity instead of clearing
            // it.
            if (!activity.speak.isNullOrEmpty()) {
                builder.speak = activity.speak
            }

            if (!activity.text.isNullOrEmpty()) {
                builder.text = activity.text
            }

            if (ActivityToAssistantResponseMapper.MapperExt.notNullNorEmpty(activity.attachments)) {
                val actions = arrayListOf<Action>()
                val cards = arrayListOf<Card>()
                // One handler with fresh actions and cards lists is made per activity and shared
                // by all of that activity's attachments.
                activity.attachments.forEach(
                    AttachmentHandler(
                        mapper,
                        actions,
                        builder,
                        cards,
                        activity
                    )::accept
                )
            }

            // Only a ChannelDataResponse with a non-null intentResult sets the intent; otherwise
            // the earlier activity's intent stays.
            if (ActivityToAssistantResponseMapper.MapperExt.notNull(activity.channelData) && activity.channelData is ChannelDataResponse && (activity.channelData as ChannelDataResponse).intentResult != null) {
                val intent =
                    AssistantIntentMapper.mapIntent((activity.channelData as ChannelDataResponse).intentResult)
                builder.intent = intent
            }

            // One activity with this flag set keeps it true for the whole response, and a false
            // value never resets it.
            if (activity.isDisableAssistantActions) {
                builder.disableAssistantActions = true;
            }

            if (activity.isHighlightMicroForOnboarding) {
                builder.highlightMicroForOnboarding = true;
            }

            return builder
        }

    }

    // The actions list is shared by all hero cards of one activity.
    private class AttachmentHandler(
        private val mapper: ActivityToAssistantConversationResponseMapper,
        private val actions: ArrayList<Action>,
        private val builder: AssistantConversationalResponseBuilder,
        private val cards: ArrayList<Card>,
        private val activity: Activity,
    ) {
        fun accept(attachment: Attachment) {
            // Content types other than the adaptive, hero and image ones listed here are ignored.
            when (attachment.contentType) {
                "application/vnd.microsoft.card.adaptive" -> {
                    val cardContent = attachment.content as CardContent

                    // The cast throws when channelData is null or of another type, and the outer
                    // catch then fails the whole mapping.
                    val customData = (activity.channelData as ChannelDataResponse).customData

                    cards.add(
                        Card(
                            mapper.adaptiveCardToCardMapperAdapter.map(
                                cardContent, customData
                            ),
                            Repository.getTitle(cardContent),
                            cardContent.headerImage
                        )
                    )
                    // The same per-activity list is assigned each time, so one activity's adaptive
                    // cards accumulate, but a later activity with an adaptive card replaces the
                    // list. For example, cards A and B in activity 1 and C in activity 2 leave
                    // only C.
                    builder.temporalCardsList = cards
                }

                "application/vnd.microsoft.card.hero" -> {
                    val title = (attachment.content as HeroCard).title
                    val secondaryActions = arrayListOf<Action>()
                    when (attachment.contentType) {
                        "application/vnd.microsoft.card.hero" -> {
                            val heroCard = attachment.content as HeroCard
                            secondaryActions.addAll(mapper.getAssistantActions(heroCard.buttons))
                        }

                        "application/vnd.microsoft.card.keyboard" -> {
                            val keyboardCard = attachment.content as KeyboardCard
                            secondaryActions.addAll(mapper.getAssistantActions(keyboardCard.buttons))
                        }
                    }

                    // Each hero card's entry is built from its own buttons only.
                    actions.addAll(secondaryActions)

                    // Each hero attachment adds its own AssistantResponseActions to the
                    // components, in attachment order.
                    builder.components.add(
                        AssistantResponseActions(
                            secondaryActions, title
                        )
                    )
                }

                "image/jpeg", "image/png" -> {
                    // Only the attachment's contentUrl is kept, wrapped as an image component.
                    val image = AssistantImage(attachment.contentUrl)
                    builder.components.add(
                        AssistantResponseImage(image)
                    )
                }

                else -> Unit
            }
        }
    }
}
