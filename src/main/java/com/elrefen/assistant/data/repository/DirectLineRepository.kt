/*
 * Runs an assistant conversation over a Direct Line client and keeps its progress in
 * DirectLineStorage. init sets the token and ids, startConversation resumes a stored conversation
 * or starts a new one, and connectConversation opens the socket and publishes the conversation id
 * that postRequest waits on before it sends anything. Most public functions take and return Either
 * values, so they can be chained as map and filter steps over socket output: map events to errors,
 * drop the open event, flatten activity sets, filter, save the watermark and dialog context, then
 * build a response and prefetch its resources. State is shared through storage (request ids,
 * watermark, dialog context, last request and response) and through Rx subjects for the token,
 * connectivity, socket state and send timeouts.
 */
package com.elrefen.assistant.data.repository

import android.util.DisplayMetrics
import com.annimon.stream.Optional
import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.AssistantResponse
import com.elrefen.assistant.data.model.GetDiscoverabilityElementsRequest
import com.elrefen.assistant.data.model.OpenNotificationAssistantRequest
import com.elrefen.assistant.data.model.OpenUrlAssistantRequest
import com.elrefen.assistant.data.model.PostBackAssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantGenericError
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidAuraIdError
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidTokenError
import com.elrefen.assistant.data.model.exceptions.AssistantResourcesError
import com.elrefen.assistant.data.model.exceptions.AssistantServerError
import com.elrefen.commons.log.Logger
import com.elrefen.directline.api.SocketEvent
import com.elrefen.directline.model.channeldata.response.Intent
import com.elrefen.json.Json
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.storage.tweaks.domain.TweakId
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.Collections
import unnamed.Activity
import unnamed.ActivitySet
import unnamed.ActivityToAssistantResponseMapper
import unnamed.DirectLineConversation as Conversation
import unnamed.DensityNameResolver
import unnamed.DialogContext
import unnamed.DirectLineApi as DirectLine
import unnamed.DirectLineStorage
import unnamed.Either
import unnamed.IntentAction
import com.elrefen.directline.model.channeldata.request.NotificationAction
import unnamed.Pair
import unnamed.DialogContextHolder as RequestChannelData
import unnamed.RequestChannelDataFactory
import unnamed.RequestStatus
import unnamed.ChannelDataResponse as ResponseChannelData
import unnamed.ScreenInfo
import unnamed.SendDirectLineRequest
import unnamed.TweakRepository
import retrofit2.HttpException
import io.reactivex.schedulers.Schedulers
import unnamed.toOptional

/**
 * Keeps no conversation data in its own fields apart from channelAccountId; everything else lives
 * in directLineStorage or is pushed through the subjects below.
 */
class DirectLineRepository(
    private val directLineClient: DirectLine,
    private val mapper: ActivityToAssistantResponseMapper,
    private val assistantPrefetchResources: AssistantPrefetchResources,
    private val connectionMonitor: ConnectionMonitor,
    val directLineStorage: DirectLineStorage,
    private val json: Json,
    private val sendDirectLineRequest: SendDirectLineRequest,
    private val tweakRepository: TweakRepository
) {
    /**
     * This value is kept until init replaces it with the aura id. It is used to drop our own
     * activities.
     */
    private var channelAccountId = "novum_channel_id"

    /**
     * A BehaviorSubject, so late subscribers get the latest value at once: the token set by init,
     * or "INVALID" after invalidateConversation.
     */
    val tokenSubject: Subject<String> = BehaviorSubject.create()

    /**
     * Seeded once with connectionMonitor.isConnected() when the repository is built; no code in
     * this class pushes a later value.
     */
    val connectivityState: Subject<Boolean> =
        BehaviorSubject.createDefault<Boolean>(connectionMonitor.isConnected().also {
            Logger.i("DirectLineRepository", "Init connection: $it")
        })
    /**
     * Starts false. socketNotOpened sets it true on SOCKET_OPENED, and onSocketEvent sets it false
     * on any other socket event except SOCKET_CLIENT_ERROR.
     */
    val webSocketConnected: Subject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)
    /**
     * Being a BehaviorSubject, it hands the latest id to postRequest's firstElement immediately;
     * until connectConversation emits one, a posted request waits.
     */
    private val conversationId: Subject<String> = BehaviorSubject.create()

    /**
     * A PublishSubject, so only current subscribers see START (after a successful non-ALFRED send)
     * and STOP (from clearTimeout or a failed send).
     */
    val timeoutSubject: Subject<PostMessageTimeout> = PublishSubject.create()

    val compositeDisposable = CompositeDisposable()

    /**
     * Reads the watermark that updateWatermark saved in the auth-token slot; "-" when nothing is
     * stored, and the trailing elvis also covers orElse returning null.
     */
    fun getWatermark(): String = directLineStorage.getAuthToken().orElse("-") ?: "-"

    fun init(token: String, auraId: String) {
        // A tweak value, when present, overrides the argument; for example a DIRECTLINE_TOKEN
        // tweak of "abc" is used instead of the token that was passed in. The aura id follows the
        // same rule.
        val updatedToken = tweakRepository.getStringOptional(TweakId.DIRECTLINE_TOKEN).orElse(token) ?: token
        val updatedAuraId = tweakRepository.getStringOptional(TweakId.AURA_ID).orElse(auraId) ?: auraId
        Logger.i("DirectLineRepository", "updated auraId: $updatedAuraId - token: $updatedToken")
        // The aura id is stored as the device id, the id that ActivityDeserializer tells the
        // user's own activities by; it is also the user id. The token becomes the channel id
        // that postRequest checks.
        directLineStorage.setDeviceId(updatedAuraId)
        directLineStorage.setChannelId(updatedToken)
        // From here on theirActivities drops activities whose sender id equals this aura id.
        channelAccountId = updatedAuraId
        directLineClient.setUserId(updatedAuraId)
        directLineClient.setToken(updatedToken)
        // Emitted only after the client has both the user id and the token.
        tokenSubject.onNext(updatedToken)
    }

    fun postRequest(request: AssistantRequest): Completable {
        val token = directLineStorage.getChannelId()
        // A stored channel id of "INVALID" makes the request fail at once with
        // AssistantServerError, without touching the client.
        return if (token.isPresent && token.get() == "INVALID") {
            Completable.error(AssistantServerError())
        } else {
            // ALFRED requests are neither saved nor allowed to clear the last response, so the
            // stored last request and response stay those of the latest other request.
            if (request.type != AssistantRequest.Type.ALFRED) {
                persistRequest(request)
                directLineStorage.clearLastResponse()
            }
            // The stored value is the JSON list written by updateDialogContext; it is parsed here
            // and attached to the outgoing channel data only when present.
            val dialogContext = directLineStorage.dialogContextId.map {
                json.fromJsonList(
                    it,
                    DialogContext::class.java
                )
            }
            // firstElement takes a single conversation id, so each call sends once, on the io
            // scheduler; any send error is turned into an assistant error by handleRequestError.
            conversationId.firstElement().observeOn(Schedulers.io())
                .flatMapCompletable { conversationId ->
                    sendMessage(conversationId, request, dialogContext)
                }
                .onErrorResumeNext { e ->
                    handleRequestError(e)
                }
        }
    }

    fun persistRequest(request: AssistantRequest) {
        directLineStorage.setLastRequest(json.toJson(request))
    }

    fun mapResponse(lastResponse: String): AssistantConversationResponse {
        return json.fromJson(lastResponse, AssistantConversationResponse::class.java)
    }

    fun mapRequest(lastRequest: String): AssistantRequest = json.fromJson(lastRequest, AssistantRequest::class.java)

    fun setLastConversationResponse(assistantConversationResponse: AssistantConversationResponse) {
        directLineStorage.setLastResponse(json.toJson(assistantConversationResponse))
    }

    /**
     * Clears stored credentials, tells token subscribers the conversation is dead with "INVALID",
     * and disconnects the client. Called on a 403 while resuming and on an UNAUTHENTICATED
     * channel-data error.
     */
    private fun invalidateConversation() {
        directLineStorage.clearCredentials()
        tokenSubject.onNext("INVALID")
        directLineClient.disconnect()
    }

    fun clearTimeout() {
        timeoutSubject.onNext(PostMessageTimeout.STOP)
    }

    /**
     * True only when a discoverability request id is stored and equals the activity's replyToId;
     * the comparison with true absorbs a nullable result.
     */
    private fun isDiscoverabilityRequest(activity: Activity) = directLineStorage.getLastDiscoverabilityRequestId()
        .map { it == activity.replyToId }
        .orElse(false) == true

    /**
     * Builds the channel data (status, platform, request data from the app context factory, screen
     * info from the default display, optional dialog context), adds an action chosen by request
     * type, then sends it.
     */
    private fun sendMessage(conversationId: String, request: AssistantRequest, dialogContext: Optional<List<DialogContext>>): Completable {
        Logger.i("DirectLineRepository", "Sending message ${request.request}")
        val channelDataFactory = sendDirectLineRequest.requestChannelDataFactory
        val channelData = RequestChannelData('\u0000')
        channelData.status = RequestStatus("complete")
        channelData.version = "0.9.5"
        channelData.platform = RequestChannelDataFactory.PLATFORM
        channelData.debug = false
        channelData.requestData = channelDataFactory.appContextFactory.buildRequest(request)
        val metrics = DisplayMetrics()
        channelDataFactory.imageSettingsFactory.windowManager.defaultDisplay.getMetrics(metrics)
        val widthPixels = metrics.widthPixels
        // Screen info pairs the density name derived from densityDpi with the width in pixels.
        val densityName = DensityNameResolver.getDensityName(metrics.densityDpi)
        channelData.screen = ScreenInfo(densityName, widthPixels)
        dialogContext.ifPresent { channelData.dialogContext = it }
        // Each branch casts the request to the subclass that goes with its type, so a type that
        // does not match its class throws here. OPENURL sends a deeplink intent with one parameter
        // map, for example {"link": url}; NOTIFICATION parses the payload JSON into a generic
        // object; ALFRED sends the named intent without entities; POSTBACK sends intent and
        // entities; other types send no action.
        when (request.type) {
            AssistantRequest.Type.OPENURL -> {
                val parameters = listOf(Collections.singletonMap("link", (request as OpenUrlAssistantRequest).url))
                channelData.action = IntentAction(Intent("deeplink", parameters))
            }
            AssistantRequest.Type.NOTIFICATION -> {
                val payload = channelDataFactory.json.fromJson(
                    (request as OpenNotificationAssistantRequest).payload,
                    Any::class.java
                )
                channelData.action = NotificationAction(payload)
            }
            AssistantRequest.Type.ALFRED -> {
                val intentName = (request as GetDiscoverabilityElementsRequest).intent
                channelData.action = IntentAction(Intent(intentName, null))
            }
            AssistantRequest.Type.POSTBACK -> {
                val intent = (request as PostBackAssistantRequest).intent
                channelData.action = IntentAction(Intent(intent.intent, intent.entities))
            }
            else -> Unit
        }
        // Open-url requests go out as a conversation update; all others go out as a message.
        val sendCompletable = if (request is OpenUrlAssistantRequest) {
            sendDirectLineRequest.client.sendConversationUpdate(conversationId, request.request, channelData)
        } else {
            sendDirectLineRequest.client.sendMessage(conversationId, request.request, channelData)
        }
        // The timeout starts only after a successful send of a non-ALFRED request, and any send
        // error stops it.
        return sendCompletable
            .doOnComplete {
                if (request.type != AssistantRequest.Type.ALFRED) {
                    timeoutSubject.onNext(PostMessageTimeout.START)
                }
            }
            .doOnError {
                clearTimeout()
            }
    }

    /**
     * An HTTP 403 becomes AssistantInvalidTokenError; every other failure becomes
     * AssistantGenericError carrying the original message.
     */
    private fun handleRequestError(error: Throwable): Completable {
        Logger.e("DirectLineRepository", "Error on directline repository", error)
        return when {
            isForbiddenError(error) -> Completable.error(AssistantInvalidTokenError())
            else -> Completable.error(AssistantGenericError(error.message))
        }
    }

    private fun isForbiddenError(error: Throwable?): Boolean {
        return (error is HttpException) && error.code() == 403
    }

    /**
     * A stored user id is used as the conversation id to resume with the saved watermark
     * (connectConversation stores the conversation id there); without one a new conversation is
     * started. Both paths report failures as a Left instead of an error.
     */
    fun startConversation(): Observable<Either<Throwable, Conversation>> {
        Logger.i("DirectLineRepository", "Start conversation")
        return directLineStorage.userId
            .map { conversationId -> startConnectionStream(conversationId) }
            .orElseGet { startNewConversation() }!!
    }

    private fun startNewConversation(): Observable<Either<Throwable, Conversation>> {
        return directLineClient.startConversation()
            .flatMap { conversation -> getConversationEither(conversation) }
            .onErrorResumeNext { throwable: Throwable -> getThrowableEither(throwable) }
    }

    /**
     * A 403 while resuming invalidates the conversation before the error is wrapped, so the next
     * attempt has no stored credentials to reuse.
     */
    private fun startConnectionStream(conversationId: String): Observable<Either<Throwable, Conversation>> {
        return directLineClient.startConversationWithWatermark(conversationId, getWatermark())
            .flatMap { conversation -> getConversationEither(conversation) }
            .doOnError {
                if (isForbiddenError(it)) {
                    invalidateConversation()
                }
            }
            .onErrorResumeNext { throwable: Throwable ->
                getThrowableEither(
                    throwable
                )
            }
    }

    fun getConversationEither(conversation: Conversation): Observable<Either<Throwable, Conversation>> {
        return Observable.just(Either.right<Throwable, Conversation>(conversation))
    }

    /**
     * A Left becomes a single socket error event; a Right opens the socket stream.
     */
    fun connectConversation(errorOrConversation: Either<Throwable, Conversation>): Observable<Either<SocketEvent, ActivitySet>> {
        return errorOrConversation.fold(
            { socketErrorObservable(it) },
            { connectConversation(it) }
        )
    }

    /**
     * The id goes to storage, so a later startConversation resumes it, and to the subject, which
     * releases pending postRequest calls. Any socket stream error ends the stream with one
     * SOCKET_INVALID_TOKEN event.
     */
    private fun connectConversation(conversation: Conversation): Observable<Either<SocketEvent, ActivitySet>> {
        Logger.i("DirectLineRepository", "Connecting to conversation")
        directLineStorage.setUserId(conversation.conversationId)
        conversationId.onNext(conversation.conversationId)
        return directLineClient.connectToConversation(conversation)
            .onErrorResumeNext(Observable.just(Either.left<SocketEvent, ActivitySet>(SocketEvent.SOCKET_INVALID_TOKEN)))
    }

    private fun getThrowableEither(throwable: Throwable): ObservableSource<Either<Throwable, Conversation>> {
        return Observable.just(Either.left(throwable))
    }

    /**
     * Only the first Left matters. A server error clears only the request id it belongs to, chosen
     * by isDiscoverability; any other error clears both ids. With no error, the discoverability id
     * is cleared if any activity replies to it; otherwise the last request id is cleared.
     */
    fun notifySocketState(eithers: List<Either<AssistantError, Activity>>) {
        val error = eithers.firstOrNull { it.isLeft }?.left
        if (error != null) {
            when (error) {
                is AssistantServerError -> {
                    if (error.isDiscoverability) directLineStorage.clearLastDiscoverabilityRequestId()
                    else directLineStorage.clearLastRequestId()
                }
                else -> {
                    directLineStorage.clearLastRequestId()
                    directLineStorage.clearLastDiscoverabilityRequestId()
                }
            }
        } else {
            val rightActivitySet = eithers.firstOrNull { it.isRight && isDiscoverabilityRequest(it.right) }
            if (rightActivitySet != null) directLineStorage.clearLastDiscoverabilityRequestId()
            else directLineStorage.clearLastRequestId()
        }
    }

    /**
     * The first Left wins; otherwise the Right activities, in order, are mapped together into one
     * response.
     */
    fun firstErrorOrAssistantResponse(
        eithers: List<Either<AssistantError, Activity>>
    ): Either<AssistantError, AssistantResponse> {
        return eithers
            .firstOrNull { it.isLeft }
            .toOptional()
            .map { Either.left<AssistantError, AssistantResponse>(it.left) }
            .orElseGet { mapper.map(eithers.map { it.right }) }!!
    }

    /**
     * A Left or a response with no resources passes through unchanged. Otherwise zip waits for one
     * result from every prefetch; since each prefetch failure is already replaced by ERROR, only
     * an error that escapes zip turns the response into AssistantResourcesError.
     */
    fun prefetchResourcesOrError(
        assistantResponseOrError: Either<AssistantError, AssistantResponse>
    ): Observable<Either<AssistantError, AssistantResponse>> {
        if (assistantResponseOrError.isRight) {
            val components = assistantResponseOrError.right.resources
            if (components.isNotEmpty()) {
                return Observable.zip(getPrefetchObservableResources(components)) { results -> results.toList() }
                    .flatMap { Observable.just(assistantResponseOrError) }
                    .onErrorResumeNext(
                        Observable.just(Either.left<AssistantError, AssistantResponse>(AssistantResourcesError()))
                    )
            }
        }
        return Observable.just(assistantResponseOrError)
    }

    fun getPrefetchObservableResources(
        components: List<String>
    ): List<Observable<AssistantPrefetchResources.PrefetchResult>> {
        // Each resource gets its own observable, and a failing one yields PrefetchResult.ERROR
        // instead of failing the whole zip.
        return components.map {
            assistantPrefetchResources.prefetchResource(it)
                .onErrorResumeNext(Observable.just(AssistantPrefetchResources.PrefetchResult.ERROR))
        }.toList()
    }

    fun setLastResponse(
        eitherErrorOrResponse: Either<AssistantError, AssistantResponse>
    ): Either<AssistantError, AssistantResponse> {
        // Saves the response as JSON only for a Right and returns the input unchanged.
        return eitherErrorOrResponse.ifRight { directLineStorage.setLastResponse(json.toJson(it)) }
    }

    fun socketErrorObservable(error: Throwable): Observable<Either<SocketEvent, ActivitySet>> {
        // A 403 means an invalid token; any other error is reported as a generic socket error.
        return if (isForbiddenError(error)) Observable.just(Either.left(SocketEvent.SOCKET_INVALID_TOKEN))
        else Observable.just(Either.left(SocketEvent.SOCKET_ERROR))
    }

    /**
     * SOCKET_CLIENT_ERROR leaves the connected flag as it is; every other event marks the socket
     * disconnected.
     */
    private fun onSocketEvent(socketEvent: SocketEvent) {
        if (socketEvent != SocketEvent.SOCKET_CLIENT_ERROR) {
            webSocketConnected.onNext(false)
        }
    }

    private fun mapSocketEventToEither(socketEvent: SocketEvent): Either<AssistantError, ActivitySet> {
        return when (socketEvent) {
            SocketEvent.SOCKET_INVALID_TOKEN -> Either.left(AssistantInvalidTokenError())
            else -> Either.left(AssistantServerError())
        }
    }

    fun mapSocketEventToDomainModel(
        directLineErrorActivitySetEither: Either<SocketEvent, ActivitySet>
    ): Either<AssistantError, ActivitySet> {
        // swap puts the socket event on the Right so that onSocketEvent runs only for events; fold
        // then turns an activity set back into a Right and an event into a Left:
        // SOCKET_INVALID_TOKEN gives AssistantInvalidTokenError, any other event
        // AssistantServerError.
        return directLineErrorActivitySetEither.swap()
            .ifRight { onSocketEvent(it) }
            .fold(
                { Either.right<AssistantError, ActivitySet>(it) },
                { mapSocketEventToEither(it) }
            )
    }

    // An opened socket marks the web socket as connected and is not passed on
    fun socketNotOpened(e: Either<SocketEvent, ActivitySet>): Boolean {
        // Returns false only for a Left SOCKET_OPENED; activity sets and all other events return
        // true.
        val socketOpened = e.isLeft && e.left == SocketEvent.SOCKET_OPENED
        if (socketOpened) {
            webSocketConnected.onNext(true)
        }
        return !socketOpened
    }

    fun flatMapIterable(
        eitherErrorOrActivitySet: Either<AssistantError, ActivitySet>
    ): Iterable<Either<AssistantError, Pair<Activity, String>>> {
        // A Left gives a single-element list. A Right gives one Right per activity, each paired
        // with the set's watermark; a set with no activities gives an empty list.
        if (eitherErrorOrActivitySet.isLeft) {
            return listOf(Either.left<AssistantError, Pair<Activity, String>>(eitherErrorOrActivitySet.left))
        }
        return eitherErrorOrActivitySet.right.activities.map {
            Either.right<AssistantError, Pair<Activity, String>>(Pair(it, eitherErrorOrActivitySet.right.watermark))
        }
    }

    fun updateLastRequestId(
        eitherErrorOrPair: Either<AssistantError, Pair<Activity, String>>
    ): Either<AssistantError, Pair<Activity, String>> {
        // Stores the replyToId of each activity that passes as the last request id.
        eitherErrorOrPair.ifRight { pair -> directLineStorage.setLastRequestId(pair.first.replyToId) }
        return eitherErrorOrPair
    }

    fun theirActivities(assistantErrorPairEither: Either<AssistantError, Pair<Activity, String>>): Boolean {
        // For a Right, the predicate holds only when the sender id differs from channelAccountId,
        // the aura id set by init.
        return assistantErrorPairEither.filterRight { pair -> pair.first.from.id != channelAccountId }
    }

    fun notCanceledRequests(assistantErrorPairEither: Either<AssistantError, Pair<Activity, String>>): Boolean {
        // An activity is kept when it replies to the stored discoverability request or to the
        // stored last request id; a missing stored id counts as no match.
        return assistantErrorPairEither.filterRight { pair ->
            isDiscoverabilityRequest(pair.first) ||
                directLineStorage.getLastRequestId().map { it == pair.first.replyToId }.orElse(false) == true
        }
    }

    fun updateWatermark(
        eitherErrorOrPair: Either<AssistantError, Pair<Activity, String>>
    ): Either<AssistantError, Activity> {
        return eitherErrorOrPair.run {
            // The watermark is saved in the auth-token slot that getWatermark reads, then dropped
            // from the pair, leaving only the activity.
            ifRight { pair -> directLineStorage.setAuthToken(pair.second) }
                .mapRight { input -> input.first }
        }
    }

    fun onlyMessages(eitherErrorOrActivity: Either<AssistantError, Activity>): Boolean {
        return eitherErrorOrActivity.filterRight { it.type == "message" }
    }

    fun updateDialogContext(
        eitherErrorOrActivity: Either<AssistantError, Activity>
    ): Either<AssistantError, Activity> {
        return eitherErrorOrActivity.run {
            // Only response channel data carries a dialog context; its JSON is stored for the next
            // postRequest to parse and send back. The activity is returned unchanged.
            ifRight { activity ->
                val channelData = activity.channelData
                if (channelData is ResponseChannelData) {
                    directLineStorage.setDialogContextId(json.toJson(channelData.dialogContext))
                }
            }
        }
    }

    fun getErrorOrHasNotMoreMessages(eitherErrorOrActivity: Either<AssistantError, Activity>): Boolean {
        // For a Right, true unless the response channel data reports that more messages follow;
        // activities without response channel data pass.
        return eitherErrorOrActivity.filterRight { (it.channelData as? ResponseChannelData)?.hasMoreMessages() != true }
    }

    // Turns an error reported in the response channel data into an assistant error
    fun extractErrorFromChannelDataOrReturn(
        assistantErrorActivityEither: Either<AssistantError, Activity>
    ): Either<AssistantError, Activity> {
        if (assistantErrorActivityEither.isRight &&
            assistantErrorActivityEither.right.channelData is ResponseChannelData
        ) {
            val channelData = assistantErrorActivityEither.right.channelData as ResponseChannelData
            val error = channelData.error
            if (error != null) {
                if (error.code == "UNAUTHENTICATED") {
                    // The old device id is read before invalidateConversation runs and is carried
                    // in AssistantInvalidAuraIdError.
                    val oldAuraId = directLineStorage.getDeviceId().orElse("")
                    invalidateConversation()
                    return Either.left(AssistantInvalidAuraIdError(oldAuraId))
                }
                // A server error on a discoverability reply is flagged true, which lets
                // notifySocketState clear only the discoverability request id.
                if (isDiscoverabilityRequest(assistantErrorActivityEither.right)) {
                    return Either.left(AssistantServerError(true))
                }
                return Either.left(AssistantServerError(false))
            }
        }
        return assistantErrorActivityEither
    }

    fun isDiscoverabilityResponse(activity: Activity): Boolean {
        val channelData = activity.channelData
        // True only for request channel data whose action is an IntentAction named "getAlfred";
        // any other channel data or action gives false.
        if (channelData is RequestChannelData) {
            val action = channelData.action
            if (action is IntentAction) {
                return action.intent.intent == "getAlfred"
            }
        }
        return false
    }

    /**
     * Values pushed through timeoutSubject: START after a successful send, STOP when the timeout
     * is cleared or a send fails.
     */
    enum class PostMessageTimeout { START, STOP }

}
