/*
 * Turns a stream of comms module data into presentation models for a view and tracks one channel
 * whose creation is in progress. subscribeToCommsModulesContentUpdates gives each module a title
 * and maps it to a promise. It passes the list through the empty case provider, then waits on
 * every promise before showing the result. The last list shown is kept so that the channel
 * creation callbacks can rebuild it with loading turned on or off. commsModulesView must be
 * assigned before any callback or content arrives. The nested consumers route connectivity states
 * and errors to private handlers.
 */
package unnamed


import com.elrefen.deferred.Promise
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.DeferredManager
import com.elrefen.messenger.commshub.view.CommsModuleTitle
import com.elrefen.messenger.commshub.view.CommsModulesTitleKey
import com.elrefen.messenger.conversations.recentsv2.domain.ChatConnectivityState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import javax.inject.Inject

class CommsModulesPresenter @Inject constructor(
    val chatConnectivityStateProvider: GetChatConnectivityState,
    private val shouldShowShortcuts: ShouldShowShortcuts,
    private val getCommsModulesContent: CommsModulesContentLoader,
    private val commsModulesContentMapper: CommsModulesContentMapper,
    private val commsModulesEmptyCaseProvider: CommsModulesEmptyCaseProvider,
    val hasLoggedAccount: HasLoggedAccount,
    val conversationsTabMenuItemsFactory: ConversationsTabMenuItemsFactory,
    private val sendNotificationsSeen: SendNotificationsSeen,
    private val deferredManager: DeferredManager,
    val conversationsLoadTimeTracker: ConversationsLoadTimeTracker,
    private val getContentBrand: GetContentBrand,
    private val openChatActionCommandProvider: OpenChatActionCommandProvider
) : CreateChannelGroupListener {

    /**
     * Lateinit, so any handler that runs before the view is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commsModulesView: CommsModulesView

    var chatConnectivitySubscription = Disposables.empty()
    private var commsModuleContentDisposable = Disposables.empty()
    /**
     * Starts empty, so a channel callback arriving before the first content maps an empty list and
     * shows no modules.
     */
    private var commsModulesContent: List<CommsModulePresentationModel> = emptyList()
    /**
     * Read when new content is mapped, so a content refresh during a creation still hands this id
     * to the channels mapper.
     */
    private var featuredChannelLoadingId: String? = null

    /**
     * Goes through updateCommsModulesContent, so it also stops load time tracking and sends
     * notifications seen.
     */
    override fun onCreateChannelCreationStart(channelId: String) {
        featuredChannelLoadingId = channelId
        val newModulesState = commsModulesContent.map {
            it.enableLoadingForChannel(channelId)
        }

        updateCommsModulesContent(newModulesState)
    }

    /**
     * Unlike the failure path, this does not rebuild the modules; it only runs the open chat
     * command for the new conversation.
     */
    override fun onCreateChannelCreationSuccess(conversationId: ConversationId) {
        featuredChannelLoadingId = null
        openChatActionCommandProvider.get(conversationId).execute()
    }

    /**
     * The generic error is shown only when getBrand returns non-null; loading is cleared on every
     * module either way.
     */
    override fun onCreateChannelCreationFailed() {
        featuredChannelLoadingId = null
        val newModulesState = commsModulesContent.map {
            it.disableLoading()
        }

        updateCommsModulesContent(newModulesState)
        getContentBrand.getBrand()?.let { commsModulesView.showGroupChannelCreationGenericError(it) }
    }

    fun subscribeToCommsModulesContentUpdates() {
        // Because observeOn comes before the map steps, the mapping and both subscribe handlers
        // run on the Android main thread.
        commsModuleContentDisposable = getCommsModulesContent()
            .observeOn(AndroidSchedulers.mainThread())
            .map { modulesData ->
                val subscribedChannelsId = featuredChannelLoadingId
                // remove hands out each title once and returns null afterwards. For three
                // conversation modules that are empty, non-empty and non-empty, the titles come
                // out as EMPTY, CONVERSATIONS and EMPTY.
                val modulesTitle = mutableMapOf(
                    CommsModulesTitleKey.CONVERSATIONS to CommsModuleTitle.CONVERSATIONS,
                    CommsModulesTitleKey.CHANNELS to CommsModuleTitle.CHANNELS
                )

                // Only the first non-empty module of each kind gets a title
                val modulesPresentationModels = modulesData.map {
                    when(it) {
                        is ConversationsModuleContent -> if (it.conversations.isNotEmpty()) modulesTitle.remove(CommsModulesTitleKey.CONVERSATIONS) ?: CommsModuleTitle.EMPTY else CommsModuleTitle.EMPTY
                        is ChannelsModuleContent -> if (it.channels.isNotEmpty()) modulesTitle.remove(CommsModulesTitleKey.CHANNELS) ?: CommsModuleTitle.EMPTY else CommsModuleTitle.EMPTY
                    }
                }

                // Titles are matched to modules by index, which is valid because both lists come
                // from the same modulesData in the same order. The channels mapper also gets the
                // loading id snapshot and this presenter as its listener.
                modulesData.mapIndexed { index, commsModulesContent ->
                    when(commsModulesContent) {
                        is RecentConversationsModuleContent -> commsModulesContentMapper.recentConversationsMapper.map(
                            modulesPresentationModels[index],
                            commsModulesContent
                        )

                        is PinnedConversationsModuleContent -> commsModulesContentMapper.pinnedConversationsMapper.map(
                            modulesPresentationModels[index],
                            commsModulesContent
                        )

                        is ChannelsModuleContent -> commsModulesContentMapper.featuredChannelsMapper.map(
                            modulesPresentationModels[index],
                            commsModulesContent,
                            subscribedChannelsId,
                            this
                        )
                    }
                }
            }.map(commsModulesEmptyCaseProvider::mapToEmptyCaseIfNeeded)
            .subscribe({
                            // Receives the promise list after the empty case provider has mapped
                            // it.
                            handleModulesMappedAsPromises(it)
                       }, {
                            // A stream error shows retry as a failed promise does, but it also
                            // ends this Rx subscription.
                            onGetCommsModulesContentFailOrIpCommsUnknown()
                       })
    }

    private fun onChatConnectivityUpdatesSuccess(chatConnectivityState: ChatConnectivityState) {
        when (chatConnectivityState) {
            ChatConnectivityState.OFFLINE -> commsModulesView.showOffline()
            ChatConnectivityState.CONNECTING -> commsModulesView.showConnectingWithDelay()
            ChatConnectivityState.ONLINE -> commsModulesView.resetConnectivity()
        }
    }

    private fun onChatConnectivityUpdatesFail() {
        Logger.d(LOG_TAG, "Error with updates of chat connectivity")
    }

    private fun onGetCommsModulesContentFailOrIpCommsUnknown() {
        commsModulesView.hideLoading()
        commsModulesView.showRetry()
    }

    /**
     * Waits for every promise. Each result is cast back in list order, and any single failure
     * shows retry instead.
     */
    private fun handleModulesMappedAsPromises(collectionOfModulesAsPromises: List<Promise<CommsModulePresentationModel, Exception, Void>>) {
        deferredManager.`when`(collectionOfModulesAsPromises)
            .then {
                val mappedModules = it.map { (it.result as CommsModulePresentationModel) }
                onGetCommsModulesContentSuccess(mappedModules)
            }.onFail {
                onGetCommsModulesContentFailOrIpCommsUnknown()
            }
    }

    /**
     * The comms bar is shown or hidden again on every successful load, following
     * shouldShowShortcuts at that moment.
     */
    private fun onGetCommsModulesContentSuccess(commsModules: List<CommsModulePresentationModel>) {
        commsModulesView.hideLoading()
        if (shouldShowShortcuts.invoke()) {
            commsModulesView.showCommsBar()
        } else {
            commsModulesView.hideCommsBar()
        }
        updateCommsModulesContent(commsModules)
    }

    /**
     * Stores the list first, so later channel callbacks rebuild from what is on screen.
     */
    private fun updateCommsModulesContent(commsModules: List<CommsModulePresentationModel>) {
        commsModulesContent = commsModules
        commsModulesView.showCommsModules(commsModules, shouldCenterItems(commsModules))
        conversationsLoadTimeTracker.stopTracking()
        sendNotificationsSeen.execute()

    }

    /**
     * Centres only a lone empty case module with shortcuts off. For example, two modules, or one
     * empty case module with shortcuts on, gives false.
     */
    private fun shouldCenterItems(commsModules: List<CommsModulePresentationModel>): Boolean {
        return commsModules.size == 1
                && commsModules.all { it is EmptyCaseModulePresentationModel }
                && !shouldShowShortcuts.invoke()
    }

    /**
     * Leaves chatConnectivitySubscription untouched.
     */
    fun unsubscribeToCommsModulesContentUpdates() {
        commsModuleContentDisposable.dispose()
    }

    /** Hands each connectivity state to the presenter, which shows it. */
    class ChatConnectivitySuccessConsumer(private val presenter: CommsModulesPresenter) : Consumer<ChatConnectivityState> {
        override fun accept(state: ChatConnectivityState) = presenter.onChatConnectivityUpdatesSuccess(state)
    }

    /** Logs a failure of the connectivity updates. */
    class ChatConnectivityFailureConsumer(private val presenter: CommsModulesPresenter) : Consumer<Throwable> {
        override fun accept(error: Throwable) = presenter.onChatConnectivityUpdatesFail()
    }

    /**
     * LOG_TAG tags the connectivity failure log.
     */
    private companion object {
        const val LOG_TAG = "COMMS_MODULES_PRESENTER"
    }
}
