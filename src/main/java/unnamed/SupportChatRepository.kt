/*
 * Keeps the support chat state by calling the API client, caching results in SupportChatStorage
 * and publishing conversation states through a BehaviorSubject. Feature status and chat categories
 * are read from storage first and fetched only when storage returns null. The Available state is
 * built only after both the cached support status and the legacy ticketing check have completed.
 * Successful state changes go through updateCurrentState, which writes storage before emitting.
 * Errors are emitted as Either.left by fetchConversationState, while
 * refreshConversationStateFromApi only logs them.
 */
package unnamed

import com.elrefen.commons.log.Logger
import com.elrefen.deferred.DeferredManager
import com.elrefen.deferred.Promise
import com.elrefen.support.chat.data.SupportChatError
import com.elrefen.support.chat.data.StartSupportChatResultData
import com.elrefen.support.chat.data.SupportFeatureStatusData
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import unnamed.SupportChatConversationState.Available
import unnamed.SupportChatConversationState.InProgress
import unnamed.SupportChatConversationState.NotStarted
import unnamed.SupportChatConversationState.WaitingInQueue

/**
 * The presenter callbacks below update stored data and then push a new state to the states stream,
 * either directly or through refreshConversationStateFromApi.
 */
class SupportChatRepository(
    private val supportChatApiClient: SupportChatApiClient,
    internal val storage: SupportChatStorage,
    internal val supportChatSessionConfig: GetSupportChatSessionConfig,
    private val deferredFactory: DeferredFactory,
    private val deferredManager: DeferredManager,
    internal val supportChatConversationApi: Lazy<SupportChatDataListener>,
    private val supportChatDataProvider: SupportChatDataProvider,
    private val timeProvider: Clock,
    private val legacyTicketingRepository: LegacyTicketingRepository) : SupportChatPresenter {

    /**
     * Keeps the last emitted value so late subscribers get the current state. Successes and
     * failures share one stream, as Either right and left.
     */
    private val stateSubject: BehaviorSubject<Either<SupportChatError, SupportChatConversationState>> = BehaviorSubject.create()

    /** The conversation states as they are fetched or updated, the latest first to a new subscriber. */
    val states: Observable<Either<SupportChatError, SupportChatConversationState>>
        get() = stateSubject

    /**
     * Cached categories resolve immediately. A null from storage triggers an API fetch that also
     * fills the cache.
     */
    fun getChatCategories(): Promise<List<ChatCategoryData>, SupportChatError, Unit> =
        storage.getChatCategories()?.let { deferredFactory.resolvedWith(it) } ?: getChatCategoriesFromApi()

    /** Resolves GENERIC_SUCCESS once started; rejects with the reason the server refused it for. */
    fun startConversationInCategory(
            selectedCategoryKey: String?,
            description: String): Promise<StartSupportChatResultData, StartSupportChatResultData, Unit> {
        // The same type is used for resolve and reject because failures are also expressed as
        // StartSupportChatResultData values.
        val deferred = deferredFactory.newDeferred<StartSupportChatResultData, StartSupportChatResultData, Unit>()
        // The category key may be null and is passed through unchanged. Neither handler touches
        // storage or the state stream.
        supportChatApiClient.startConversation(selectedCategoryKey, description)
            .onDone(StartConversationSuccessHandler(deferred)::invoke)
            .onFail(StartConversationErrorHandler(deferred)::invoke)
        return deferred
    }

    fun setStartingConversation(started: Boolean) =
        storage.setStartingConversation(started)

    fun fetchSupportChatStatus(): Promise<SupportFeatureStatusData, SupportChatError, Unit> {
        val deferred = deferredFactory.newDeferred<SupportFeatureStatusData, SupportChatError, Unit>()
        supportChatApiClient.getSupportChatStatus()
            .onDone {
                // Example: MAINTENANCE with reason OOH gives OUT_OF_HOURS. MAINTENANCE with any
                // other reason or no reason gives NOT_AVAILABLE. Any status other than ON or
                // MAINTENANCE gives DISABLED.
                val status = when (it.status) {
                    ON -> SupportFeatureStatusData.ON
                    MAINTENANCE ->
                        when (it.reason) {
                            OOH -> SupportFeatureStatusData.OUT_OF_HOURS
                            UNAVAILABLE -> SupportFeatureStatusData.NOT_AVAILABLE
                            null -> SupportFeatureStatusData.NOT_AVAILABLE
                            else -> SupportFeatureStatusData.NOT_AVAILABLE
                        }
                    else -> SupportFeatureStatusData.DISABLED
                }
                // Cached so that getSupportChatStatusCached can answer later calls without a
                // request.
                storage.setSupportFeatureStatus(status)
                deferred.resolve(status)
            }
            .onFail {
                Logger.e(TAG, "Error getting support chat feature status")
                // Clearing the cache on failure makes the next cached lookup go back to the API
                // instead of reusing an old value.
                storage.setSupportFeatureStatus(null)
                deferred.reject(it)
            }
        return deferred
    }

    fun refreshFeaturesStatus() {
        // Both requests are started and their promises are dropped, so this returns before either
        // finishes and reports no failure to the caller.
        fetchSupportChatStatus()
        legacyTicketingRepository.getCanOpenLegacyTicketFromApi()
    }

    override fun refreshSupportConversationState() =
        refreshConversationStateFromApi()

    override fun onSupportConversationInProgress() =
        updateCurrentState(InProgress)

    override fun onSupportConversationWaitingForAgent() {
        // The wait start time is stored before the state is built, so the WaitingInQueue state
        // carries this timestamp.
        storage.setWaitingSince(Clock.currentMillis())
        updateCurrentState(getWaitingForAgentState())
    }

    /**
     * Closing resets the starting flag and rebuilds the Available state from feature status rather
     * than emitting a closed state.
     */
    override fun onSupportConversationClosed() {
        storage.setStartingConversation(false)
        refreshConversationStateFromApi()
    }

    override fun onUpdateWaitingData(estimatedWaitTime: Int, availableSlots: Int) {
        storage.setEstimatedWaitTime(estimatedWaitTime)
        storage.setAvailableSlots(availableSlots)
        // Wait figures are always stored, but a new state is emitted only while the stored state
        // is WaitingInQueue. Updates that arrive in other states therefore don't move the
        // conversation into the queue.
        if (storage.getState() is WaitingInQueue) {
            updateCurrentState(getWaitingForAgentState())
        }
    }

    /**
     * Uses the same cache-first pattern as the categories. A status cleared to null after a failed
     * fetch forces a fresh request.
     */
    private fun getSupportChatStatusCached(): Promise<SupportFeatureStatusData, SupportChatError, Unit> =
        storage.getSupportFeatureStatus()?.let { deferredFactory.resolvedWith(it) } ?: fetchSupportChatStatus()

    fun fetchConversationState() {
        // Two-stage lookup: resolveConversationState maps the raw state string, and for some
        // values it needs a further feature-status lookup. A failure at either stage is emitted as
        // Either.left.
        supportChatApiClient.getConversationState()
            .onDone {
                resolveConversationState(it.state)
                    .onDone { conversationState ->
                        updateCurrentState(conversationState)
                    }
                    .onFail {
                        Logger.e(TAG, "Error creating the current support conversation state")
                        stateSubject.onNext(Either.left(it))
                    }
            }
            .onFail {
                Logger.e(TAG, "Error getting current support conversation state")
                stateSubject.onNext(Either.left(it))
            }
    }

    internal fun updateCurrentState(state: SupportChatConversationState) {
        Logger.i(TAG, "Update current state: $state")
        // Storage is written first, so getState already returns this state when subscribers react
        // to the emission.
        storage.setState(state)
        stateSubject.onNext(Either.right(state))
    }

    fun refreshConversationStateFromApi() {
        // Unlike fetchConversationState, a failure here is only logged and nothing is emitted, so
        // subscribers keep the previous value.
        getConversationState()
            .onDone {
                updateCurrentState(it)
            }
            .onFail {
                Logger.e(TAG, "Error creating not started state")
            }
    }

    private fun getConversationState(): Promise<SupportChatConversationState, SupportChatError, Unit> {
        val conversationStateDeferred =
            deferredFactory.newDeferred<SupportChatConversationState, SupportChatError, Unit>()

        // Results are read by position, with index 0 the support status and index 1 the
        // legacy-ticket flag, matching the argument order. Reordering the arguments breaks the
        // casts below.
        deferredManager
            .`when`(
                getSupportChatStatusCached(),
                legacyTicketingRepository.canOpenLegacyTicket())
            .onDone { result ->
                val status = result[0].result as SupportFeatureStatusData
                val opener = result[1].result as Boolean
                val assistantSpecs = supportChatSessionConfig.getSessionConfig().assistantSpecs
                // Support counts as offered unless the status is DISABLED, so OUT_OF_HOURS and
                // NOT_AVAILABLE still count as enabled. Example: NOT_AVAILABLE with opener false
                // gives AssistantInfo(true, false).
                val conversationState = Available(AssistantInfo(status != SupportFeatureStatusData.DISABLED, opener), assistantSpecs)
                conversationStateDeferred.resolve(conversationState)
            }
            .onFail {
                Logger.e(TAG, "Error getting support chat and legacy ticketing feature status")
                // The legacy ticketing side fails with its own error type.
                conversationStateDeferred.reject(it.reject as? SupportChatError ?: SupportChatError(null))
            }

        return conversationStateDeferred
    }

    /**
     * Built only from storage: the estimated wait time and the waiting-since timestamp that
     * onSupportConversationWaitingForAgent records.
     */
    internal fun getWaitingForAgentState(): SupportChatConversationState =
        WaitingInQueue(
                storage.getEstimatedWaitTime(),
                storage.getWaitingSince())

    private fun getChatCategoriesFromApi(): Promise<List<ChatCategoryData>, SupportChatError, Unit> {
        val deferred = deferredFactory.newDeferred<List<ChatCategoryData>, SupportChatError, Unit>()
        supportChatApiClient.getChatCategories()
            .onDone { result ->
                val chatCategories = result.categories.map {
                    ChatCategoryData(
                            key = it.key,
                            text = it.text,
                            imageUrl = it.imageUrl)
                }
                // Cached so that later getChatCategories calls resolve from storage without a
                // request.
                storage.setChatCategories(chatCategories)
                deferred.resolve(chatCategories)
            }
            .onFail {
                Logger.e(TAG, "Error getting support chat categories")
                deferred.reject(it)
            }
        return deferred
    }

    fun removeSupportChatCategorySelected() =
        storage.setSelectedCategoryKey(null)

    // Maps the conversation state reported by the API to a domain state.
    private fun resolveConversationState(conversationState: String): Promise<SupportChatConversationState, SupportChatError, Unit> =
        when (conversationState) {
            // not_started and finished both rebuild the Available state from feature status.
            // requested_state, unknown and any unrecognised string map to NotStarted.
            NOT_STARTED -> getConversationState()
            REQUESTED_STATE -> deferredFactory.resolvedWith(NotStarted)
            // The waiting state comes from stored wait data, not from the API response.
            WAITING_IN_QUEUE -> deferredFactory.resolvedWith(getWaitingForAgentState())
            IN_PROGRESS -> deferredFactory.resolvedWith(InProgress)
            FINISHED -> getConversationState()
            UNKNOWN -> deferredFactory.resolvedWith(NotStarted)
            else -> deferredFactory.resolvedWith(NotStarted)
        }

    /**
     * Raw strings compared with API values. Status values are uppercase, conversation states are
     * lowercase with underscores, and the string comparison in when is case-sensitive.
     */
    companion object {
        private val TAG = "SupportChatRepository"
        private val OOH = "OOH"
        private val ON = "ON"
        private val MAINTENANCE = "MAINTENANCE"
        private val UNAVAILABLE = "UNAVAILABLE"
        private val NOT_STARTED = "not_started"
        private val REQUESTED_STATE = "requested_state"
        private val WAITING_IN_QUEUE = "waiting_in_queue"
        private val IN_PROGRESS = "in_progress"
        private val FINISHED = "finished"
        private val UNKNOWN = "unknown"
    }
}
