package unnamed

import com.squareup.otto.Subscribe

import com.annimon.stream.Optional
import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.conversation.AuthorType
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.conversation.ConversationType
import com.elrefen.chat.data.message.ChatAnswerSingleChoiceMessage
import com.elrefen.chat.data.message.ChatAudioMessage
import com.elrefen.chat.data.message.ChatAudioUploadMessage
import com.elrefen.chat.data.message.ChatDocumentMessage
import com.elrefen.chat.data.message.ChatEventChatMessage
import com.elrefen.chat.data.message.ChatGifMessage
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.chat.data.message.ChatMessageType
import com.elrefen.chat.data.message.ChatPhotoMessage
import com.elrefen.chat.data.message.ChatPhotoUploadMessage
import com.elrefen.chat.data.message.ChatQuestionSingleChoiceMessage
import com.elrefen.chat.data.message.ChatRichGSMCallMessage
import com.elrefen.chat.data.message.ChatRichMessage
import com.elrefen.chat.data.message.ChatRichVoipCallMessage
import com.elrefen.chat.data.message.ChatVideoMessage
import com.elrefen.chat.data.message.RequestBalanceChatMessage
import com.elrefen.chat.data.message.RequestBalanceRejectedChatMessage
import com.elrefen.chat.data.message.SendBalanceChatMessage
import com.elrefen.chat.data.message.VideoContentChatMessage
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.deferred.Promise
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper
import com.elrefen.messenger.datamodel.db.version.Moment
import com.elrefen.messenger.datamodel.db.version.MomentPhoto
import com.elrefen.messenger.richmedia.RichMediaChatEventChunk
import com.elrefen.messenger.richmedia.GroupAvatar
import com.elrefen.chat.data.domain.GroupType
import com.elrefen.messenger.richmedia.RichMediaAudioChunk
import com.elrefen.messenger.richmedia.RichMediaBaseCallChunk
import com.elrefen.messenger.richmedia.RichMediaLocationChunk
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk
import com.elrefen.messenger.richmedia.RichMediaSessionLocationChunk
import com.elrefen.messenger.richmedia.RichMediaVoipCallChunk
import com.elrefen.messenger.shareinchat.forwardmessage.model.ForwardMessageData
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionDataBuilder
import java.util.Locale

class ConversationElementsLoader(
    private val eventBus: JobEventListener,
    private val messageLoader: MoreMessagesLoader,
    private val conversationRepository: ChatConversationRepository,
    @JvmField val deferredFactory: DeferredFactory,
    private val jobExecutor: TaskRunner,
    private val elementFactory: ConversationWithResolver,
    private val dateFormatter: TimeFormatter,
    private val resources: ResourceProvider,
    private val supportChatState: IsSupportChatInProgress,
    private val conversationIdMapper: ConversationPendingMessagesUseCase
) {
    lateinit var conversationState: PendingLoad

    @Subscribe
    fun onConversationModified(chatEvent: ChatEvent.ConversationModified) {
        val id: ConversationId = chatEvent.conversationId
        if (conversationState.conversationId == id) {
            val i: Int = conversationState.offset
            val conversation: Optional<ConversationWrapper> =
                conversationRepository.findGroupData(chatEvent.conversationId)
            if (conversation.isPresent()) {
                publishElements(i, conversation.get().unreadState, conversation.get(), 0)
            }
            eventBus.onItemRemoved(this)
        }
    }

    fun loadConversation(id: ConversationId, offset: Int, unreadCount: Int) {
        conversationRepository.findGroupData(id).ifPresent { conversation ->
            loadConversationPage(
                offset,
                unreadCount,
                conversation
            )
        }
    }

    private fun publishElements(
        offset: Int, messages: ConversationMessages, conversation: ConversationWrapper,
        unreadCount: Int
    ) {
        buildElementsPromise(
            offset,
            messages,
            conversation,
            unreadCount
        ).onDone { list ->
            postElements(
                list
            )
        }
    }

    private fun postElements(list: List<ConversationElement>?) {
        if (conversationState.deferred.isPending) {
            conversationState.deferred.resolve(ConversationElementsPage(list))
        }
    }

    private fun retryLoadElements(
        conversation: ConversationWrapper, offset: Int,
        unreadCount: Int, exception: Exception
    ) {
        if (!conversationState.deferred.isPending) {
            return

        }
        val messages: ConversationMessages = conversation.unreadState
        if (messages.messageList.size > 0) {
            publishElements(
                offset,
                messages,
                conversation,
                unreadCount
            )
        } else {
            conversationState.deferred.reject(exception)
        }
    }

    private fun buildElementsPromise(
        offset: Int, messages: ConversationMessages,
        conversation: ConversationWrapper, unreadCount: Int
    ): Promise<List<ConversationElement>, Throwable, Void> {
        return jobExecutor
            .postCallable(
                JobConfig.BACKGROUND,
                { buildConversationElements(messages, conversation, offset, unreadCount) })
    }

    private fun buildConversationElements(
        messages: ConversationMessages,
        conversation: ConversationWrapper, offset: Int, unreadCount: Int
    ): List<ConversationElement> {
        val pendingMessages =
            conversationIdMapper.getPendingMessages(conversation.getConversationId())
        messages.setPendingMessages(pendingMessages)
        val size = messages.messageList.size
        // Pages hold 20 messages each
        val max: Int = Math.max(0, size - offset * 20 - 1)
        val indexedMessages: MutableList<Pair<Int, ChatMessage>> =
            (max until size).map {
                getIndexedMessage(
                    messages, it
                )
            }.toMutableList()
        val conversationElements: MutableList<ConversationElement> = ArrayList()
        var previousMessage: ChatMessage? = null
        var unreadMessages = 0
        var eventMessages = 0
        run {
            val it: Iterator<Pair<Int, ChatMessage>> = indexedMessages.iterator()
            while (it.hasNext()) {
                val indexedMessage = it.next()
                if (indexedMessage.second.isFromMe()) {
                    unreadMessages++
                }
                if (indexedMessage.second is ChatEventChatMessage) {
                    eventMessages++
                }
            }
        }
        for (indexedMessage in indexedMessages) {
            val message: ChatMessage = indexedMessage.second
            // Messages in delivery state -5 are not shown
            if (message.getDeliveryState().toInt() == -5) {
                continue
            }
            var isNewerDate = true
            if (previousMessage != null) {
                val thisMessageTimestamp: Long = message.getTimestamp()
                val lastMessageTimestamp: Long =
                    previousMessage.getTimestamp()
                val thisMsgDay = DayTimestamp(thisMessageTimestamp)
                val lastMsgDay = DayTimestamp(lastMessageTimestamp)
                isNewerDate = !TimeFormatter.isSameDay(thisMsgDay.getDate(), lastMsgDay.getDate())
            }
            if (isNewerDate) {
                val relativeDateString: String = dateFormatter.getRelativeDateString(
                    message.getTimestamp()
                )
                conversationElements.add(DateElement(relativeDateString))
            }
            val messageIndex: Int = indexedMessage.first
            val hasUnreadMessages = unreadCount > 0
            val totalMessageCount: Int = messages.messageList.size
            val isEventMessage = message is ChatEventChatMessage
            val shouldShowUnreadMessageMarker = hasUnreadMessages &&
                    !isEventMessage &&
                    unreadCount == totalMessageCount - messageIndex - eventMessages &&
                    unreadMessages == 0
            if (shouldShowUnreadMessageMarker) {
                val unreadMessagesString: String =
                    resources.getQuantityString(R.plurals.common_context_new_messages, unreadCount)
                conversationElements.add(UnreadMarkerElement(unreadCount, unreadMessagesString))
            }
            val nextIndex = messageIndex + 1
            // Position in indexedMessages of the message that follows this one
            val followingOffset = nextIndex - max
            var isAnswered = false
            if (conversation.getConversationType() == ConversationType.SUPPORT_CHAT) {
                val sessionState: SupportChatConversationState? = supportChatState.repository.storage.getState()
                isAnswered = sessionState != null &&
                        sessionState is SupportChatConversationState.Finished
            }
            if (!isAnswered) {
                isAnswered = message is ChatQuestionSingleChoiceMessage &&
                        indexedMessages.drop(followingOffset).any { isSingleChoiceMessage(it) }
            }
            val isInteractionEnabled = !isAnswered &&
                    !(message is RequestBalanceChatMessage &&
                            indexedMessages.drop(followingOffset).any { isBalanceMessage(it) })
            val nextMessage: ChatMessage? =
                if (messages.messageList.size == nextIndex) null else messages.getMessage(nextIndex)
            val conversationId: ConversationId = conversation.getConversationId()
            val element: ConversationElement = when {
                message is ChatAudioMessage -> {
                    val msisdn: String? = elementFactory.resolver.resolveTitle(conversationId)
                    val factory = elementFactory.conversation
                    val timeText = factory.formatMessageTime(message)
                    val timestamp = message.getXmppTimestamp()
                    val groupHeader: Optional<OptionalAvatarResult> =
                        factory.groupHeaderMapper.getAvatarUpdate(message, previousMessage, conversation)
                    val direction: ConversationMessage.Direction = BooleanToDirectionMapper.toDirection(message.isFromMe())
                    val formattedMsisdn: String = factory.formatMsisdn(conversation, msisdn)
                    val author: MessageAuthor = message.getAuthor()
                    val feature: ChatAudioMessage.AudioFeature = message.getAudioFeature()
                    val markdownOptions: MarkdownFormatFlags = BubbleStyleResolver.resolveStyle(
                        MessageElementFactory.mapAudioType(feature), author.authorType
                    )
                    val audioChunk: RichMediaAudioChunk = message.getAudioChunk()
                    val key = audioChunk.key
                    val description = audioChunk.fallbackText
                    val content: MessageContent = when (feature) {
                        ChatAudioMessage.AudioFeature.PRERECORDED -> {
                            var prerecordedTitle: String? = null
                            factory.prerecordedAudios.getSticker(key).map { it.name }.ifPresent { prerecordedTitle = it }
                            CaptionedContent(description, timeText, prerecordedTitle)
                        }
                        ChatAudioMessage.AudioFeature.VOICEMAIL ->
                            VoicemailContent(factory.context, formattedMsisdn, timeText)
                        ChatAudioMessage.AudioFeature.USER_GENERATED -> TextContent(timeText)
                        else -> throw IllegalArgumentException(
                            String.format("AudioFeature %s does not belong to a ChatAudioMessage", feature)
                        )
                    }
                    var playback: Optional<AudioFeatureInfo> = Optional.empty()
                    if (audioChunk.key != null) {
                        playback = Optional.of(
                            AudioFeatureInfo(audioChunk.duration, audioChunk.key, audioChunk.url, message.getAudioFeature())
                        )
                    }
                    val state: StateMapper.State =
                        if (message.getAudioFeature() == ChatAudioMessage.AudioFeature.VOICEMAIL) {
                            StateMapper.State.NONE
                        } else {
                            StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage)
                        }
                    ConversationMessage(
                        message.getMessageId(), MessageElementFactory.mapAudioType(message.getAudioFeature()),
                        direction, state, groupHeader, content, playback, Optional.empty(), timestamp,
                        emptySet(), markdownOptions
                    )
                }
                message is ChatAudioUploadMessage -> {
                    val factory = elementFactory.conversation
                    val timeText = factory.formatMessageTime(message)
                    val timestamp = message.getXmppTimestamp()
                    val direction: ConversationMessage.Direction = BooleanToDirectionMapper.toDirection(message.isFromMe())
                    val markdownOptions: MarkdownFormatFlags = BubbleStyleResolver.resolveStyle(
                        MessageElementFactory.mapAudioType(ChatAudioMessage.AudioFeature.USER_GENERATED),
                        message.getAuthor().authorType
                    )
                    val content: MessageContent = TextContent(timeText)
                    val playback = AudioFeatureInfo(
                        message.length, message.key, message.uri,
                        ChatAudioMessage.AudioFeature.USER_GENERATED
                    )
                    val id = message.getXmppTimestamp()
                    val type = MessageElementFactory.mapAudioType(ChatAudioMessage.AudioFeature.USER_GENERATED)
                    val state = StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage)
                    ConversationMessage(
                        id, type, direction, state, Optional.empty(), content, Optional.ofNullable(playback),
                        Optional.empty(), timestamp, emptySet(), markdownOptions
                    )
                }
                message is ChatEventChatMessage -> {
                    val factory = elementFactory.conversation
                    val eventFactory: ChatEventElementFactory = factory.eventElementFactory
                    val eventConversationId: ConversationId = conversation.getConversationId()
                    val eventType: String = message.type
                    val info: RichMediaChatEventChunk.EventDetails? = message.eventChunk.eventDetails
                    val author: ConversationParticipant? = factory.participantResolver
                        .resolveParticipant(MessageAuthor(info?.authorId ?: "", AuthorType.USER)).orElse(null)
                    val initiator: ConversationParticipant? = factory.participantResolver
                        .resolveParticipant(MessageAuthor(info?.initiatorId ?: "", AuthorType.USER)).orElse(null)
                    val groupName: String? = info?.mucName
                    val groupAvatar: GroupAvatar? = info?.groupAvatar
                    val groupType: GroupType? = info?.groupType
                    val isFromMe = message.isFromMe()
                    val defaultPreview: String = message.eventChunk.eventText
                    val sessionConfig: ViewState = factory.getPhotosSessionConfig.getViewState()
                    val photosBaseUrl: String? = sessionConfig.getFooter().orElse(null)
                    val canEditAvatar = conversation.isFull()
                    val avatarViewModel: AvatarViewModel = if (author != null) {
                        val avatar = author.getAvatar()
                        AvatarInfoFactory.fromUrl(avatar.getUrl(), author.getName()).build()
                    } else {
                        AvatarInfoFactory.createPlaceholder().build()
                    }
                    val authorName: String = author?.getName() ?: eventFactory.resources.getString(2131822157)
                    val initiatorName: String =
                        initiator?.getName() ?: eventFactory.resources.getString(2131822157)
                    val isAuthorCurrentUser = if (author != null) {
                        eventFactory.userRepository.isCurrentUser(author.getUserId())
                    } else {
                        false
                    }
                    val title: String =
                        eventFactory.textProvider.describe(eventType, isFromMe, isAuthorCurrentUser, groupType)
                    val arguments = eventFactory.textProvider.describeParams(
                        eventType, authorName, initiatorName, groupName, groupType, isFromMe, isAuthorCurrentUser
                    )
                    when (eventType) {
                        "user_joined_group", "user_ban_group", "user_left_group", "group_created",
                        "group_name_change", "user_invited_group" ->
                            ChatEventElementModel.Builder(
                                ChatEventElementFactory.mapEventType(eventType), avatarViewModel, title, arguments
                            ).setFromMe(isFromMe).build()
                        "group_avatar_change" -> {
                            val builder = ChatEventElementModel.Builder(
                                ChatEventElementFactory.mapEventType(eventType), avatarViewModel, title, arguments
                            )
                            builder.avatarUrl =
                                if (photosBaseUrl != null) photosBaseUrl + groupAvatar?.thumbnailPath else null
                            val fromMeBuilder = builder.setFromMe(isFromMe)
                            val authorId: String? = author?.getId()
                            val thumbnailUrl: String? =
                                if (photosBaseUrl != null) photosBaseUrl + groupAvatar?.thumbnailPath else null
                            val originalUrl: String? =
                                if (photosBaseUrl != null) photosBaseUrl + groupAvatar?.originalPath else null
                            val photo = MomentPhoto(originalUrl, thumbnailUrl)
                            photo.authorId = authorId
                            val moment = Moment()
                            moment.setPhoto(photo)
                            val photoViewData: OpenPhotoViewActionData = OpenPhotoViewActionDataBuilder(
                                moment, null, OpenPhotoViewActionData.Config.UPPER_LAYOUTS_HIDDEN
                            ).setHideComments(true).setSource("richmedia_photo")
                                .setShareEnabled(moment.canLike && moment.canComment).build()
                            val avatarClickAction: ActionCommand = Optional.ofNullable(
                                OpenPhotoViewAction(eventFactory.context, photoViewData)
                            ).get()
                            val avatarBuilder = fromMeBuilder as ChatEventElementModel.Builder
                            avatarBuilder.avatarClickAction = avatarClickAction
                            val avatarEditAction: ActionCommand =
                                ChatEventElementFactory.EditGroupAvatarAction(eventFactory, eventConversationId)
                            avatarBuilder.avatarEditAction = avatarEditAction
                            avatarBuilder.canEditAvatar = canEditAvatar
                            avatarBuilder.build()
                        }
                        else -> UnknownChatEventElement(defaultPreview)
                    }
                }
                message.getMessageType() == ChatMessageType.CHAT_MESSAGE_CUSTOMER_CARE_EVENT -> {
                    val factory = elementFactory.conversation
                    SupportEventElement(factory.timeFormatter, (message as ChatRichMessage).getChunks())
                }
                message is ChatPhotoMessage -> {
                    val factory = elementFactory.conversation
                    val timeText = factory.formatMessageTime(message)
                    val timestamp = message.getXmppTimestamp()
                    val groupHeader: Optional<OptionalAvatarResult> =
                        factory.groupHeaderMapper.getAvatarUpdate(message, previousMessage, conversation)
                    val comment: Optional<String> = Optional.ofNullable(message.getCaption().ifEmpty { null })
                    val content: MessageContent = ShareContent(message.getPhotoUri().toString(), timeText, comment)
                    val direction: ConversationMessage.Direction = BooleanToDirectionMapper.toDirection(message.isFromMe())
                    val type: ConversationElement.Type = if (comment.isPresent()) {
                        ConversationElement.Type.PHOTO_TEXT
                    } else {
                        ConversationElement.Type.PHOTO
                    }
                    val markdownOptions: MarkdownFormatFlags =
                        BubbleStyleResolver.resolveStyle(type, message.getAuthor().authorType)
                    val actions: Set<ConversationMessage.Action> = if (message.isSendable()) {
                        setOf(ConversationMessage.Action.FORWARD)
                    } else {
                        emptySet()
                    }
                    val messageId = message.getMessageId()
                    val state = StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage)
                    val chunk = message.getFirstChunk() as RichMediaPhotoMomentChunk
                    chunk.authorId = message.getAuthor().authorId
                    val photo = MomentPhoto(message.getPhotoUri().toString(), message.getPhotoUri().toString())
                    photo.authorId = chunk.authorId
                    val moment = Moment()
                    moment.setShareId(chunk.shareId)
                    moment.setShareId(chunk.shareId)
                    moment.setAuthorId(chunk.authorId)
                    moment.setItemKey(chunk.itemKey)
                    moment.timestamp = chunk.timestamp
                    moment.setPhoto(photo)
                    val photoViewData: OpenPhotoViewActionData = OpenPhotoViewActionDataBuilder(
                        moment, null, OpenPhotoViewActionData.Config.UPPER_LAYOUTS_HIDDEN
                    ).setHideComments(true).setSource("richmedia_photo")
                        .setShareEnabled(moment.canLike && moment.canComment).build()
                    val openPhotoAction = Optional.ofNullable<ActionCommand>(
                        OpenPhotoViewAction(factory.context, photoViewData)
                    )
                    ConversationMessage(
                        messageId, type, direction, state, groupHeader, content, Optional.empty(),
                        openPhotoAction, timestamp, actions, markdownOptions
                    )
                }
                message is ChatPhotoUploadMessage -> {
                    val factory = elementFactory.conversation
                    val timeText = factory.formatMessageTime(message)
                    val timestamp = message.getXmppTimestamp()
                    val content: MessageContent =
                        ShareContent(message.uri.toString(), timeText, Optional.empty())
                    val direction: ConversationMessage.Direction = BooleanToDirectionMapper.toDirection(message.isFromMe())
                    val markdownOptions: MarkdownFormatFlags = BubbleStyleResolver.resolveStyle(
                        ConversationElement.Type.PHOTO, message.getAuthor().authorType
                    )
                    val state = StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage)
                    ConversationMessage(
                        message.getMessageId(), ConversationElement.Type.PHOTO, direction, state,
                        Optional.empty(), content, Optional.empty(), Optional.empty(), timestamp, emptySet(),
                        markdownOptions
                    )
                }
                message is ChatRichVoipCallMessage -> {
                    val msisdn: String? = elementFactory.resolver.resolveTitle(conversationId)
                    val voipChunk: RichMediaVoipCallChunk = message.getVoipChunk()
                    elementFactory.conversation.buildCallElement(
                        voipChunk, message, previousMessage, conversation, msisdn, message.isRecorded()
                    )
                }
                message is ChatRichGSMCallMessage -> {
                    val msisdn: String? = elementFactory.resolver.resolveTitle(conversationId)
                    elementFactory.conversation.buildCallElement(
                        message.getFirstChunk() as RichMediaBaseCallChunk, message, previousMessage,
                        conversation, msisdn, false
                    )
                }
                message is ChatQuestionSingleChoiceMessage ->
                    elementFactory.conversation.buildSingleChoiceElement(
                        message, previousMessage, nextMessage, conversation, isInteractionEnabled
                    )
                message is ChatAnswerSingleChoiceMessage -> buildTextElement(
                    message = message,
                    previousMessage = previousMessage,
                    conversation = conversation,
                    nextMessage = nextMessage,
                    messageFactory = elementFactory.conversation
                )
                message is ChatGifMessage -> {
                    val factory = elementFactory.conversation
                    val timeText = factory.formatMessageTime(message)
                    val timestamp = message.getXmppTimestamp()
                    val groupHeader: Optional<OptionalAvatarResult> =
                        factory.groupHeaderMapper.getAvatarUpdate(message, previousMessage, conversation)
                    val content: MessageContent = UrlMessageContent(message.getGifUrl(), timeText)
                    val direction: ConversationMessage.Direction = BooleanToDirectionMapper.toDirection(message.isFromMe())
                    val markdownOptions: MarkdownFormatFlags = BubbleStyleResolver.resolveStyle(
                        ConversationElement.Type.GIF, message.getAuthor().authorType
                    )
                    val messageId = message.getMessageId()
                    val state = StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage)
                    val gifActions = factory.messageActionsFactory.gifActionFactory
                    val openGifAction = Optional.of<ActionCommand>(
                        OpenGifCommand(gifActions.context, message.getGifUrl(), gifActions.statisticsClient)
                    )
                    ConversationMessage(
                        messageId, ConversationElement.Type.GIF, direction, state, groupHeader, content,
                        Optional.empty(), openGifAction, timestamp, emptySet(), markdownOptions
                    )
                }
                message.getMessageType() == ChatMessageType.CHAT_MESSAGE_LOCATION_ME ||
                        message.getMessageType() == ChatMessageType.CHAT_MESSAGE_LOCATION_OTHER -> {
                    val factory = elementFactory.conversation
                    val locationMessage = message as ChatRichMessage
                    val chunk = locationMessage.getFirstChunk() as RichMediaLocationChunk
                    val locationConversationId: ConversationId = conversation.getConversationId()
                    val timeText = factory.formatMessageTime(locationMessage)
                    val timestamp = locationMessage.getXmppTimestamp()
                    val groupHeader: Optional<OptionalAvatarResult> =
                        factory.groupHeaderMapper.getAvatarUpdate(locationMessage, previousMessage, conversation)
                    val latitude: Double = chunk.latitude
                    val longitude: Double = chunk.longitude
                    var name: String? = chunk.name
                    val address: String? = chunk.address
                    if (!StringUtils2.hasText(name)) {
                        name = if (StringUtils2.hasText(address)) {
                            address
                        } else {
                            String.format(Locale.US, "%f, %f", latitude, longitude)
                        }
                    }
                    val direction: ConversationMessage.Direction = BooleanToDirectionMapper.toDirection(locationMessage.isFromMe())
                    val openMapAction: ActionCommand =
                        factory.locationActionFactory.createMapAction(factory.context, latitude, longitude, name)
                    val state = StateMapper.mapChatMessage(
                        conversation.getConversationType(), locationMessage, nextMessage
                    )
                    val markdownOptions: MarkdownFormatFlags = BubbleStyleResolver.resolveStyle(
                        ConversationElement.Type.LOCATION, locationMessage.getAuthor().authorType
                    )
                    val forwardActionBuilder: ForwardMessageActionCommand =
                        factory.messageActionsFactory.forwardActionProvider.get()
                    forwardActionBuilder.forwardData =
                        ForwardMessageData(locationConversationId, listOf(locationMessage.getXmppTimestamp()))
                    val forwardAction: ActionCommand = forwardActionBuilder
                    val content: MessageContent = MapMessageContent(
                        factory.context, name, Optional.empty(), timeText, latitude, longitude,
                        Optional.ofNullable(forwardAction)
                    )
                    MessageElementFactory.createLocationMessage(
                        locationMessage.getMessageId(), content, groupHeader, Optional.ofNullable(openMapAction),
                        direction, state, timestamp, markdownOptions
                    )
                }
                message.getMessageType() == ChatMessageType.CHAT_MESSAGE_SESSION_LOCATION -> {
                    val factory = elementFactory.conversation
                    val locationMessage = message as ChatRichMessage
                    val chunk = locationMessage.getFirstChunk() as RichMediaSessionLocationChunk
                    val timeText = factory.formatMessageTime(locationMessage)
                    val timestamp = locationMessage.getXmppTimestamp()
                    val groupHeader: Optional<OptionalAvatarResult> =
                        factory.groupHeaderMapper.getAvatarUpdate(locationMessage, previousMessage, conversation)
                    val latitude: Double = chunk.latitude
                    val longitude: Double = chunk.longitude
                    val description = chunk.description
                    val address = chunk.address
                    val direction: ConversationMessage.Direction = BooleanToDirectionMapper.toDirection(locationMessage.isFromMe())
                    val openMapAction: ActionCommand =
                        factory.locationActionFactory.createMapAction(factory.context, latitude, longitude, address)
                    val state = StateMapper.mapChatMessage(
                        conversation.getConversationType(), locationMessage, nextMessage
                    )
                    val markdownOptions: MarkdownFormatFlags = BubbleStyleResolver.resolveStyle(
                        ConversationElement.Type.LOCATION, locationMessage.getAuthor().authorType
                    )
                    val content: MessageContent = MapMessageContent(
                        factory.context, description, Optional.ofNullable(address), timeText, latitude,
                        longitude, Optional.empty()
                    )
                    MessageElementFactory.createLocationMessage(
                        locationMessage.getMessageId(), content, groupHeader, Optional.ofNullable(openMapAction),
                        direction, state, timestamp, markdownOptions
                    )
                }
                message is ChatVideoMessage -> {
                    val factory = elementFactory.conversation
                    val timeText = factory.formatMessageTime(message)
                    val timestamp = message.getXmppTimestamp()
                    val groupHeader: Optional<OptionalAvatarResult> =
                        factory.groupHeaderMapper.getAvatarUpdate(message, previousMessage, conversation)
                    val content: MessageContent = AudioMessageContent(
                        message.getVideoUrl(), message.getThumbnailUrl(), timeText, message.isMuted(),
                        message.getDuration()
                    )
                    val direction: ConversationMessage.Direction = BooleanToDirectionMapper.toDirection(message.isFromMe())
                    val markdownOptions: MarkdownFormatFlags = BubbleStyleResolver.resolveStyle(
                        ConversationElement.Type.VIDEO, message.getAuthor().authorType
                    )
                    val messageId = message.getMessageId()
                    val state = StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage)
                    val videoActions = factory.messageActionsFactory.videoActionFactory
                    val openVideoAction = Optional.of<ActionCommand>(
                        OpenVideoCommand(videoActions.context, videoActions.statisticsClient, message.getVideoUrl())
                    )
                    ConversationMessage(
                        messageId, ConversationElement.Type.VIDEO, direction, state, groupHeader, content,
                        Optional.empty(), openVideoAction, timestamp, emptySet(), markdownOptions
                    )
                }
                message is ChatDocumentMessage -> {
                    val factory = elementFactory.conversation
                    val timeText = factory.formatMessageTime(message)
                    val timestamp = message.getXmppTimestamp()
                    val groupHeader: Optional<OptionalAvatarResult> =
                        factory.groupHeaderMapper.getAvatarUpdate(message, previousMessage, conversation)
                    val content: MessageContent = LinkPreviewContent(
                        message.getUrl(), message.getFileName(), message.getFileSize(),
                        message.getMimeType(), message.getHeader(), timeText
                    )
                    val direction: ConversationMessage.Direction = BooleanToDirectionMapper.toDirection(message.isFromMe())
                    val markdownOptions: MarkdownFormatFlags = BubbleStyleResolver.resolveStyle(
                        ConversationElement.Type.DOCUMENT, message.getAuthor().authorType
                    )
                    val actions: Set<ConversationMessage.Action> = setOf(ConversationMessage.Action.DOWNLOAD)
                    val messageId = message.getMessageId()
                    val state = StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage)
                    val documentActions = factory.messageActionsFactory.documentActionFactory
                    val openDocumentAction = Optional.of<ActionCommand>(
                        OpenDocumentCommand(
                            documentActions.context, documentActions.statisticsClient, documentActions.fileDownloader,
                            message.getUrl(), message.getFileName()
                        )
                    )
                    ConversationMessage(
                        messageId, ConversationElement.Type.DOCUMENT, direction, state, groupHeader, content,
                        Optional.empty(), openDocumentAction, timestamp, actions, markdownOptions
                    )
                }
                message is SendBalanceChatMessage ->
                    elementFactory.conversation.buildSendBalanceElement(message)
                message is RequestBalanceChatMessage && message.isFromMe() ->
                    elementFactory.conversation.buildRequestBalanceSentElement(message)
                message is RequestBalanceChatMessage -> {
                    val factory = elementFactory.conversation
                    val timeText = factory.formatMessageTime(message)
                    val timestamp = message.getXmppTimestamp()
                    val groupHeader = factory.groupHeaderMapper.getAvatarUpdate(message, previousMessage, conversation)
                    val author: Optional<ConversationParticipant> = factory.participantResolver.resolveMessageParticipant(message)
                    val content: MessageContent = PaymentContent(
                        author, Optional.empty(), timeText, isInteractionEnabled, message.getAmount(),
                        message.getCurrencyCode(), message.getPrecision(), message.getBody()
                    )
                    val direction: ConversationMessage.Direction = BooleanToDirectionMapper.toDirection(message.isFromMe())
                    val messageId = message.getMessageId()
                    val state = StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage)
                    ConversationMessage(
                        messageId, ConversationElement.Type.REQUEST_BALANCE, direction, state, groupHeader,
                        content, Optional.empty(), Optional.empty(), timestamp, emptySet(), null
                    )
                }
                message is RequestBalanceRejectedChatMessage ->
                    elementFactory.conversation.buildRequestBalanceRejectedElement(message)
                message is VideoContentChatMessage -> {
                    val factory = elementFactory.conversation
                    val messageId = message.getMessageId()
                    val direction: ConversationMessage.Direction = BooleanToDirectionMapper.toDirection(message.isFromMe())
                    val state = StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage)
                    val groupHeader: Optional<OptionalAvatarResult> =
                        factory.groupHeaderMapper.getAvatarUpdate(message, previousMessage, conversation)
                    var thumbnailUrl: String? = message.videoContentChunk.url
                    if (thumbnailUrl == null) {
                        thumbnailUrl = message.videoContentChunk.url
                    }
                    val title = message.videoContentChunk.caption
                    val timeText = factory.formatMessageTime(message)
                    val content: MessageContent = VideoContentMessageContent(thumbnailUrl, title, timeText)
                    val videoContentActions = factory.messageActionsFactory.videoContentActionFactory
                    val openVideoContentAction = Optional.of<ActionCommand>(
                        OpenVideoCommand(
                            videoContentActions.context, videoContentActions.statisticsClient,
                            message.videoContentChunk.url
                        )
                    )
                    ConversationMessage(
                        messageId, ConversationElement.Type.VIDEO_CONTENT, direction, state, groupHeader, content,
                        openVideoContentAction, message.getXmppTimestamp(), emptySet()
                    )
                }
                else -> {
                    val textElement: ConversationElement = buildTextElement(
                        message = message,
                        previousMessage = previousMessage,
                        conversation = conversation,
                        nextMessage = nextMessage,
                        messageFactory = elementFactory.conversation
                    )
                    textElement
                }
            }
            conversationElements.add(element)
            previousMessage = message
            if (message.isFromMe()) {
                unreadMessages--
            }
            if (isEventMessage) {
                eventMessages--
            }
        }
        return conversationElements
    }

    private fun buildTextElement(
        message: ChatMessage, previousMessage: ChatMessage?, conversation: ConversationWrapper,
        nextMessage: ChatMessage?, messageFactory: MessageElementFactory
    ): ConversationElement {
        val timeText = messageFactory.formatMessageTime(message)
        val timestamp = message.getXmppTimestamp()
        val groupHeader: Optional<OptionalAvatarResult> =
            messageFactory.groupHeaderMapper.getAvatarUpdate(message, previousMessage, conversation)
        val content: MessageContent = TextContent(message.getBody(), timeText)
        val direction: ConversationMessage.Direction = BooleanToDirectionMapper.toDirection(message.isFromMe())
        val markdownOptions: MarkdownFormatFlags = BubbleStyleResolver.resolveStyle(
            ConversationElement.Type.TEXT, message.getAuthor().authorType
        )
        val actions: Set<ConversationMessage.Action> = if (message.isSendable()) {
            setOf(ConversationMessage.Action.COPY, ConversationMessage.Action.FORWARD)
        } else {
            setOf(ConversationMessage.Action.COPY)
        }
        return ConversationMessage(
            message.getMessageId(), ConversationElement.Type.TEXT, direction,
            StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage),
            groupHeader, content, Optional.empty(), Optional.empty(), timestamp, actions, markdownOptions
        )
    }

    private fun getIndexedMessage(
        messages: ConversationMessages, index: Int
    ): Pair<Int, ChatMessage> {
        val message: ChatMessage = messages.getMessage(index)
        return Pair(index, message)
    }

    private fun isSingleChoiceMessage(indexedMessage: Pair<Int, ChatMessage>): Boolean {
        return indexedMessage.second is ChatAnswerSingleChoiceMessage ||
            indexedMessage.second is ChatQuestionSingleChoiceMessage
    }

    private fun isBalanceMessage(indexedMessage: Pair<Int, ChatMessage>): Boolean {
        return indexedMessage.second is RequestBalanceChatMessage ||
            indexedMessage.second is RequestBalanceRejectedChatMessage ||
            indexedMessage.second is SendBalanceChatMessage
    }

    private fun loadConversationPage(offset: Int, unreadCount: Int, conversation: ConversationWrapper) {
        val messages: ConversationMessages = conversation.unreadState
        val expectedMessages: Int = offset * 20
        if (expectedMessages > messages.messageList.size && conversation.isBlocked()) {
            val subtitle = conversation.getSubtitle()
            eventBus.onItemAdded(this)
            messageLoader.loadMoreMessages(conversation.getConversationId(), subtitle)
                .onFail { exception ->
                    retryLoadElements(
                        conversation,
                        offset,
                        unreadCount,
                        exception
                    )
                }
        } else {
            publishElements(
                offset,
                messages,
                conversation,
                unreadCount
            )
        }
    }
}
