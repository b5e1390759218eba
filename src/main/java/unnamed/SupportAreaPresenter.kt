package unnamed

import com.elrefen.messenger.R
import com.elrefen.support.area.data.SupportAreaError
import com.elrefen.support.area.data.SupportAreaModuleType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the support area (the cached copy first, then the service's) into its view, searches its
 * topics, and opens what the view's modules ask for.
 */
class SupportAreaPresenter @Inject constructor(
    private val supportAreaRepository: SupportAreaRepository,
    private val getSupportTopics: GetSupportTopics,
    private val openSupportTopicActionCommandFactory: OpenSupportTopicActionCommandFactory,
    private val resourceProvider: ResourceProvider,
    @JvmField val ticketingRTNotificationHandler: TicketingRTNotificationHandler,
    @JvmField val analyticsTracker: SupportAreaAnalyticsTracker,
    @JvmField val openCreateTicketFlow: OpenCreateTicketFlow,
    @JvmField val openTicketList: OpenTicketList
) {
    lateinit var view: SupportAreaView

    @JvmField
    val compositeDisposable = CompositeDisposable()

    /** True once a loaded support area holds a search module. */
    var isSearchEnabled = false
        private set

    private var searchRequestId = 0

    /** A ticket that changes state changes the tickets module, so the area is loaded again. */
    @JvmField
    val ticketingNotificationListener: TicketingNotificationListener = object : TicketingNotificationListener {
        override fun onTicketStatusChanged(ticketId: String) {
            loadSupportArea()
        }

        override fun onTicketCreationFailed(ticketId: String, title: String) {
            view.showTicketCreationFailedError(
                resourceProvider.getString(R.string.ticketing_ticket_creation_failed_error, title))
        }
    }

    fun loadSupportArea() {
        // A search still running is outdone by this load (closing the search view reloads too).
        searchRequestId++
        compositeDisposable.clear()
        view.showLoading()
        compositeDisposable.add(Observable.create(SupportAreaSubscriber(supportAreaRepository))
            .subscribeOn(Schedulers.io())
            .map { SupportAreaMapperKt.toSupportArea(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ supportArea ->
                isSearchEnabled = supportArea.modules.any { it.type == SupportAreaModuleType.SEARCH }
                view.hideLoading()
                view.showSupportArea(supportArea)
            }, {
                view.hideLoading()
                view.showError()
            }))
    }

    /** A blank query shows the whole support area again; a query that finds nothing says so. */
    fun search(query: String) {
        val requestId = ++searchRequestId
        if (query.isBlank()) {
            loadSupportArea()
            return
        }
        compositeDisposable.clear()
        view.showLoadingSearch()
        getSupportTopics.invoke(query)
            .onDone(ActionRunner.MAIN) { topics: List<SupportTopic> ->
                if (requestId != searchRequestId) return@onDone
                view.hideLoading()
                val header = SearchTopicHeaderViewModel(resourceProvider.getString(R.string.support_area_search_results_header))
                view.showSearchResults(listOf<SearchTopicRowViewModel>(header) + topics.map { SearchTopicViewModel(it) })
            }
            .onFail(ActionRunner.MAIN) { error: SupportAreaError ->
                if (requestId != searchRequestId) return@onFail
                view.hideLoading()
                if (error is SupportAreaError.TopicNotFoundError) {
                    view.showSupportArea(SupportArea(listOf(NoTopicFoundModule(error.query))))
                } else {
                    view.showSearchError()
                }
            }
    }

    /** fromMainTopics tells a main topic from a search result in the tracked event. */
    fun openSupportTopic(supportTopic: SupportTopic, fromMainTopics: Boolean) {
        analyticsTracker.analyticsTracker.track(AnalyticsEvent("support_area",
            if (fromMainTopics) "main_topic_tapped" else "search_topic_tapped", supportTopic.title))
        OpenSupportTopicActionCommand(openSupportTopicActionCommandFactory.activity, supportTopic,
            openSupportTopicActionCommandFactory.urlNavigator).execute()
    }
}
