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
import com.elrefen.messenger.richmedia.ChatEventAdditionalInformation
import com.elrefen.messenger.richmedia.GroupAvatar
import com.elrefen.messenger.richmedia.GroupType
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
    lateinit var conversationState: ConversationState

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
            if (message.getDeliveryState() == -5) {
                continue
            }
            var isNewerDate = true
            if (previousMessage != null) {
                val thisMessageTimestamp: Long = message.getTimestamp()
                val lastMessageTimestamp: Long =
                    previousMessage.getTimestamp()
                val thisMsgDay = DayTimestamp(thisMessageTimestamp)
                val lastMsgDay = DayTimestamp(lastMessageTimestamp)
                isNewerDate = !TimeFormatter.isSameDay(thisMsgDay.getDay(), lastMsgDay.getDay())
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
                val sessionState: SupportChatState? = supportChatState.store.state.sessionState
                isAnswered = sessionState != null &&
                        (sessionState is SupportChatState.Closed || sessionState is SupportChatState.Expired)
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
                    val msisdn: String = elementFactory.msisdnProvider.getMsisdn(conversationId)
                    val factory = elementFactory.conversation
                    val timeText = factory.formatMessageTime(message)
                    val timestamp = message.getXmppTimestamp()
                    val groupHeader: Optional<GroupMessageHeader> =
                        factory.groupHeaderMapper.map(message, previousMessage, conversation)
                    val direction: ConversationMessage.Direction = DirectionMapper.map(message.isFromMe())
                    val formattedMsisdn: String = factory.formatMsisdn(conversation, msisdn)
                    val author: Author = message.getAuthor()
                    val feature: ChatAudioMessage.AudioFeature = message.getFeature()
                    val markdownOptions: MarkdownMessageOptions = MarkdownMessageOptionsFactory.create(
                        MessageElementFactory.mapAudioType(feature), author.authorType
                    )
                    val audioChunk: RichMediaAudioChunk = message.getAudioChunk()
                    val key = audioChunk.key
                    val description = message.richMedia.description
                    val content: MessageContent = when (feature) {
                        ChatAudioMessage.AudioFeature.PRERECORDED -> {
                            var prerecordedTitle: String? = null
                            factory.prerecordedAudios.getTitle(key).ifPresent { prerecordedTitle = it }
                            PrerecordedAudioContent(description, timeText, prerecordedTitle)
                        }
                        ChatAudioMessage.AudioFeature.VOICEMAIL ->
                            VoicemailContent(factory.context, formattedMsisdn, timeText)
                        ChatAudioMessage.AudioFeature.USER_GENERATED -> AudioContent(timeText)
                        else -> throw IllegalArgumentException(
                            String.format("AudioFeature %s does not belong to a ChatAudioMessage", feature)
                        )
                    }
                    var playback: Optional<AudioPlayback> = Optional.empty()
                    if (audioChunk.key != null) {
                        playback = Optional.of(
                            AudioPlayback(audioChunk.duration, audioChunk.key, audioChunk.url, message.getFeature())
                        )
                    }
                    val state: StateMapper.State =
                        if (message.getFeature() == ChatAudioMessage.AudioFeature.VOICEMAIL) {
                            StateMapper.State.NONE
                        } else {
                            StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage)
                        }
                    ConversationMessage(
                        message.getMessageId(), MessageElementFactory.mapAudioType(message.getFeature()),
                        direction, state, groupHeader, content, playback, Optional.empty(), timestamp,
                        emptySet(), markdownOptions
                    )
                }
                message is ChatAudioUploadMessage -> {
                    val factory = elementFactory.conversation
                    val timeText = factory.formatMessageTime(message)
                    val timestamp = message.getXmppTimestamp()
                    val direction: ConversationMessage.Direction = DirectionMapper.map(message.isFromMe())
                    val markdownOptions: MarkdownMessageOptions = MarkdownMessageOptionsFactory.create(
                        MessageElementFactory.mapAudioType(ChatAudioMessage.AudioFeature.USER_GENERATED),
                        message.getAuthor().authorType
                    )
                    val content: MessageContent = AudioContent(timeText)
                    val playback = AudioPlayback(
                        message.duration, message.key, message.url,
                        ChatAudioMessage.AudioFeature.USER_GENERATED
                    )
                    val id = message.getXmppTimestamp()
                    val type = MessageElementFactory.mapAudioType(ChatAudioMessage.AudioFeature.USER_GENERATED)
                    val state = StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage)
                    ConversationMessage(
                        id, type, direction, state, Optional.empty(), content, Optionals.ofNullable(playback),
                        Optional.empty(), timestamp, emptySet(), markdownOptions
                    )
                }
                message is ChatEventChatMessage -> {
                    val factory = elementFactory.conversation
                    val eventFactory: ChatEventElementFactory = factory.eventElementFactory
                    val eventConversationId: ConversationId = conversation.getConversationId()
                    val eventType: String = message.type
                    val info: ChatEventAdditionalInformation? = message.eventData.additionalInformation
                    val author: Contact2? = factory.participantResolver
                        .findParticipant(Author(info?.authorId ?: "", AuthorType.USER)).orElse(null)
                    val initiator: Contact2? = factory.participantResolver
                        .findParticipant(Author(info?.initiatorId ?: "", AuthorType.USER)).orElse(null)
                    val groupName: String? = info?.groupName
                    val groupAvatar: GroupAvatar? = info?.groupAvatar
                    val groupType: GroupType? = info?.groupType
                    val isFromMe = message.isFromMe()
                    val defaultPreview: String = message.eventData.defaultPreview
                    val sessionConfig: PhotosSessionConfig = factory.getPhotosSessionConfig.executeSync()
                    val photosBaseUrl: String? = sessionConfig.baseUrl.orElse(null)
                    val canEditAvatar = conversation.isFull()
                    val avatarViewModel: AvatarViewModel = if (author != null) {
                        val avatar = author.getAvatar()
                        AvatarViewModelBuilder.fromUrl(avatar.getUrl(), author.getInitials()).build()
                    } else {
                        AvatarViewModelBuilder.placeholder().build()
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
                        eventFactory.textProvider.getTitle(eventType, isFromMe, isAuthorCurrentUser, groupType)
                    val arguments = eventFactory.textProvider.getArguments(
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
                            moment.addPhoto(photo)
                            val photoViewData: OpenPhotoViewActionData = OpenPhotoViewActionDataBuilder(
                                moment, null, OpenPhotoViewActionData.Config.UPPER_LAYOUTS_HIDDEN
                            ).setHideComments(true).setSource("richmedia_photo")
                                .setShareEnabled(moment.isDownloadable && moment.isShareable).build().actionData
                            val avatarClickAction: ActionCommand = Optionals.ofNullable(
                                OpenPhotoViewActionCommand(eventFactory.context, photoViewData)
                            ).get()
                            val avatarBuilder = fromMeBuilder as ChatEventElementModel.Builder
                            avatarBuilder.avatarClickAction = avatarClickAction
                            val avatarEditAction = eventFactory.actionCommandFactory.create(
                                ChatEventElementFactory.EditGroupAvatarAction(eventFactory, eventConversationId)
                            ) as ActionCommand
                            avatarBuilder.avatarEditAction = avatarEditAction
                            avatarBuilder.canEditAvatar = canEditAvatar
                            avatarBuilder.build()
                        }
                        else -> DefaultChatEventElement(defaultPreview)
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
                    val groupHeader: Optional<GroupMessageHeader> =
                        factory.groupHeaderMapper.map(message, previousMessage, conversation)
                    val content: MessageContent = PhotoContent(message.getPhotoUrl(), timeText, message.comment)
                    val direction: ConversationMessage.Direction = DirectionMapper.map(message.isFromMe())
                    val type: ConversationElement.Type = if (message.comment.isPresent()) {
                        ConversationElement.Type.PHOTO_TEXT
                    } else {
                        ConversationElement.Type.PHOTO
                    }
                    val markdownOptions: MarkdownMessageOptions =
                        MarkdownMessageOptionsFactory.create(type, message.getAuthor().authorType)
                    val actions: Set<ConversationMessage.Action> = if (message.isSendable()) {
                        setOf(ConversationMessage.Action.FORWARD)
                    } else {
                        emptySet()
                    }
                    val messageId = message.getMessageId()
                    val state = StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage)
                    val chunk = message.getFirstChunk() as RichMediaPhotoMomentChunk
                    chunk.authorId = message.getAuthor().authorId
                    val photo = MomentPhoto(message.getOriginalUri().toString(), message.getPhotoUrl())
                    photo.authorId = chunk.authorId
                    val moment = Moment()
                    moment.setId(chunk.momentId)
                    moment.setShareId(chunk.momentId)
                    moment.setAuthorId(chunk.authorId)
                    moment.collectionId = chunk.collectionId
                    moment.timestamp = chunk.creationTime
                    moment.addPhoto(photo)
                    val photoViewData: OpenPhotoViewActionData = OpenPhotoViewActionDataBuilder(
                        moment, null, OpenPhotoViewActionData.Config.UPPER_LAYOUTS_HIDDEN
                    ).setHideComments(true).setSource("richmedia_photo")
                        .setShareEnabled(moment.isDownloadable && moment.isShareable).build().actionData
                    val openPhotoAction = Optionals.ofNullable<ActionCommand>(
                        OpenPhotoViewActionCommand(factory.context, photoViewData)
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
                        PhotoContent(message.uri.toString(), timeText, Optional.empty())
                    val direction: ConversationMessage.Direction = DirectionMapper.map(message.isFromMe())
                    val markdownOptions: MarkdownMessageOptions = MarkdownMessageOptionsFactory.create(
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
                    val msisdn: String = elementFactory.msisdnProvider.getMsisdn(conversationId)
                    val voipChunk: RichMediaVoipCallChunk = message.getVoipChunk()
                    elementFactory.conversation.buildCallElement(
                        voipChunk, message, previousMessage, conversation, msisdn, message.isRecorded()
                    )
                }
                message is ChatRichGSMCallMessage -> {
                    val msisdn: String = elementFactory.msisdnProvider.getMsisdn(conversationId)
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
                    val groupHeader: Optional<GroupMessageHeader> =
                        factory.groupHeaderMapper.map(message, previousMessage, conversation)
                    val content: MessageContent = GifContent(message.getGifUrl(), timeText)
                    val direction: ConversationMessage.Direction = DirectionMapper.map(message.isFromMe())
                    val markdownOptions: MarkdownMessageOptions = MarkdownMessageOptionsFactory.create(
                        ConversationElement.Type.GIF, message.getAuthor().authorType
                    )
                    val messageId = message.getMessageId()
                    val state = StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage)
                    val gifActions = factory.messageActionsFactory.gifActionFactory
                    val openGifAction = Optional.of<ActionCommand>(
                        OpenGifAction(gifActions.context, message.getGifUrl(), gifActions.navigator)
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
                    val groupHeader: Optional<GroupMessageHeader> =
                        factory.groupHeaderMapper.map(locationMessage, previousMessage, conversation)
                    val latitude: Double = chunk.latitude
                    val longitude: Double = chunk.longitude
                    var name: String? = chunk.name
                    val address: String? = chunk.address
                    if (!TextHelper.hasText(name)) {
                        name = if (TextHelper.hasText(address)) {
                            address
                        } else {
                            String.format(Locale.US, "%f, %f", latitude, longitude)
                        }
                    }
                    val direction: ConversationMessage.Direction = DirectionMapper.map(locationMessage.isFromMe())
                    val openMapAction: ActionCommand =
                        factory.locationActionFactory.create(factory.context, latitude, longitude, name)
                    val state = StateMapper.mapChatMessage(
                        conversation.getConversationType(), locationMessage, nextMessage
                    )
                    val markdownOptions: MarkdownMessageOptions = MarkdownMessageOptionsFactory.create(
                        ConversationElement.Type.LOCATION, locationMessage.getAuthor().authorType
                    )
                    val forwardActionBuilder: ForwardActionBuilder =
                        factory.messageActionsFactory.forwardActionProvider.get()
                    forwardActionBuilder.forwardData =
                        ForwardMessageData(locationConversationId, listOf(locationMessage.getXmppTimestamp()))
                    val forwardAction = ForwardAction(forwardActionBuilder)
                    val content: MessageContent = LocationContent(
                        factory.context, name, Optional.empty(), timeText, latitude, longitude,
                        Optionals.ofNullable(forwardAction.command)
                    )
                    MessageElementFactory.createLocationMessage(
                        locationMessage.getMessageId(), content, groupHeader, Optionals.ofNullable(openMapAction),
                        direction, state, timestamp, markdownOptions
                    )
                }
                message.getMessageType() == ChatMessageType.CHAT_MESSAGE_SESSION_LOCATION -> {
                    val factory = elementFactory.conversation
                    val locationMessage = message as ChatRichMessage
                    val chunk = locationMessage.getFirstChunk() as RichMediaSessionLocationChunk
                    val timeText = factory.formatMessageTime(locationMessage)
                    val timestamp = locationMessage.getXmppTimestamp()
                    val groupHeader: Optional<GroupMessageHeader> =
                        factory.groupHeaderMapper.map(locationMessage, previousMessage, conversation)
                    val latitude: Double = chunk.latitude
                    val longitude: Double = chunk.longitude
                    val description = chunk.description
                    val address = chunk.address
                    val direction: ConversationMessage.Direction = DirectionMapper.map(locationMessage.isFromMe())
                    val openMapAction: ActionCommand =
                        factory.locationActionFactory.create(factory.context, latitude, longitude, address)
                    val state = StateMapper.mapChatMessage(
                        conversation.getConversationType(), locationMessage, nextMessage
                    )
                    val markdownOptions: MarkdownMessageOptions = MarkdownMessageOptionsFactory.create(
                        ConversationElement.Type.LOCATION, locationMessage.getAuthor().authorType
                    )
                    val content: MessageContent = LocationContent(
                        factory.context, description, Optionals.ofNullable(address), timeText, latitude,
                        longitude, Optional.empty()
                    )
                    MessageElementFactory.createLocationMessage(
                        locationMessage.getMessageId(), content, groupHeader, Optionals.ofNullable(openMapAction),
                        direction, state, timestamp, markdownOptions
                    )
                }
                message is ChatVideoMessage -> {
                    val factory = elementFactory.conversation
                    val timeText = factory.formatMessageTime(message)
                    val timestamp = message.getXmppTimestamp()
                    val groupHeader: Optional<GroupMessageHeader> =
                        factory.groupHeaderMapper.map(message, previousMessage, conversation)
                    val content: MessageContent = VideoContent(
                        message.getVideoUrl(), message.getThumbnailUrl(), timeText, message.isPortrait(),
                        message.getDuration()
                    )
                    val direction: ConversationMessage.Direction = DirectionMapper.map(message.isFromMe())
                    val markdownOptions: MarkdownMessageOptions = MarkdownMessageOptionsFactory.create(
                        ConversationElement.Type.VIDEO, message.getAuthor().authorType
                    )
                    val messageId = message.getMessageId()
                    val state = StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage)
                    val videoActions = factory.messageActionsFactory.videoActionFactory
                    val openVideoAction = Optional.of<ActionCommand>(
                        OpenVideoAction(videoActions.context, videoActions.navigator, message.getVideoUrl())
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
                    val groupHeader: Optional<GroupMessageHeader> =
                        factory.groupHeaderMapper.map(message, previousMessage, conversation)
                    val content: MessageContent = DocumentContent(
                        message.getFileUrl(), message.getFileName(), message.getFileSize(),
                        message.getMimeType(), message.getExtension(), timeText
                    )
                    val direction: ConversationMessage.Direction = DirectionMapper.map(message.isFromMe())
                    val markdownOptions: MarkdownMessageOptions = MarkdownMessageOptionsFactory.create(
                        ConversationElement.Type.DOCUMENT, message.getAuthor().authorType
                    )
                    val actions: Set<ConversationMessage.Action> = setOf(ConversationMessage.Action.DOWNLOAD)
                    val messageId = message.getMessageId()
                    val state = StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage)
                    val documentActions = factory.messageActionsFactory.documentActionFactory
                    val openDocumentAction = Optional.of<ActionCommand>(
                        OpenDocumentAction(
                            documentActions.context, documentActions.navigator, documentActions.downloader,
                            message.getFileUrl(), message.getMimeType()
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
                    val groupHeader = factory.groupHeaderMapper.map(message, previousMessage, conversation)
                    val author: Optional<Contact2> = factory.participantResolver.findAuthor(message)
                    val content: MessageContent = RequestBalanceContent(
                        author, Optional.empty(), timeText, isInteractionEnabled, message.getAmount(),
                        message.getCurrency(), message.getPrecision(), message.getConcept()
                    )
                    val direction: ConversationMessage.Direction = DirectionMapper.map(message.isFromMe())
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
                    val direction: ConversationMessage.Direction = DirectionMapper.map(message.isFromMe())
                    val state = StateMapper.mapChatMessage(conversation.getConversationType(), message, nextMessage)
                    val groupHeader: Optional<GroupMessageHeader> =
                        factory.groupHeaderMapper.map(message, previousMessage, conversation)
                    var thumbnailUrl: String? = message.videoContent.thumbnail.highResUrl
                    if (thumbnailUrl == null) {
                        thumbnailUrl = message.videoContent.thumbnail.url
                    }
                    val title = message.videoContent.title
                    val timeText = factory.formatMessageTime(message)
                    val content: MessageContent = VideoContentPreview(thumbnailUrl, title, timeText)
                    val videoContentActions = factory.messageActionsFactory.videoContentActionFactory
                    val openVideoContentAction = Optional.of<ActionCommand>(
                        VideoContentActionFactory.OpenVideoContentAction(
                            videoContentActions, message.videoContent.videoId, message.videoContent.videoType,
                            conversation.getConversationId().toString()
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
        val groupHeader: Optional<GroupMessageHeader> =
            messageFactory.groupHeaderMapper.map(message, previousMessage, conversation)
        val content: MessageContent = TextContent(message.getBody(), timeText)
        val direction: ConversationMessage.Direction = DirectionMapper.map(message.isFromMe())
        val markdownOptions: MarkdownMessageOptions = MarkdownMessageOptionsFactory.create(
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
