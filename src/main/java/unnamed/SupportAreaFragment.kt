/*
 * Shows the support area screen and relays the user's actions to the injected
 * SupportAreaPresenter, which calls back through the SupportAreaView methods. onViewCreated binds
 * the views and registers the fragment as the presenter's view. onResume loads the support area
 * and adds the ticketing notification listener, and onPause removes it again. The presenter's
 * results fill supportAreaContainer in one of two ways: one renderer per support module, or a
 * RecyclerView of search results. The options-menu search box sends trimmed, debounced queries to
 * the presenter, and collapsing the box reloads the normal support area.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.elrefen.messenger.R
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker
import com.elrefen.support.area.data.SupportAreaModuleType
import com.elrefen.ui.feedback.FeedbackProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SupportAreaFragment : BaseFragment(), SupportAreaActionsListener, SupportAreaView {
    @Inject
    lateinit var supportAreaPresenter: SupportAreaPresenter
    @Inject
    lateinit var supportAreaRendererFactory: SupportAreaRendererFactory
    @Inject
    lateinit var supportAreaPartialDividerItemDecoration: SupportAreaPartialDividerItemDecoration
    @Inject
    lateinit var supportAreaFullDividerItemDecoration: SupportAreaFullDividerItemDecoration
    @Inject
    lateinit var feedbackProvider: FeedbackProvider

    /**
     * Handed to every SearchTopicRenderer. It opens the picked topic with false, while
     * onSupportMainTopicSelected passes true, so the presenter can tell a search pick from a
     * main-topic tap.
     */
    private val onSearchTopicSelected: TopicSelectionListener
    private lateinit var skeleton: LinearLayout
    private lateinit var errorContainer: LinearLayout
    private lateinit var supportAreaContainer: LinearLayout
    private lateinit var supportAreaRetryButton: AppCompatImageButton
    private lateinit var errorLabel: TextView
    /**
     * Stays null until onCreateOptionsMenu runs. Because of this, showSearch and onPause do
     * nothing to the item before the menu exists.
     */
    private var searchAction: MenuItem? = null
    /**
     * Holds only the search-query subscription. It is cleared each time the menu is created and
     * again in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        // The lambda reads supportAreaPresenter only when a topic is picked. By then injection has
        // filled the lateinit field, even though this runs at construction.
        onSearchTopicSelected = object : TopicSelectionListener {
            override fun onOptionSelected(supportTopic: SupportTopic) {
                supportAreaPresenter.openSupportTopic(supportTopic, false)
            }
        }
    }

    interface InjectionComponentProvider {
        fun getSupportAreaFragment(): InjectionComponent
    }

    interface InjectionComponent : Injector<SupportAreaFragment>

    override fun buildInjectionComponent(ioCActivity: IoCActivity): InjectionComponent {
        /**
         * Finds InjectionComponentProvider among the hosting activity's components and returns the
         * fragment's component from it.
         */
        return ioCActivity.getComponent(InjectionComponentProvider::class.java).getSupportAreaFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_support_area, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and search never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! calls mean the layout must contain every one of these ids. A missing id throws
        // here rather than later.
        errorContainer = view.findViewById<LinearLayout>(R.id.support_area_error_container)!!
        skeleton = view.findViewById<LinearLayout>(R.id.support_area_skeleton)!!
        supportAreaContainer = view.findViewById<LinearLayout>(R.id.support_area_container)!!
        errorLabel = view.findViewById<TextView>(R.id.support_area_error_message)!!
        supportAreaRetryButton = view.findViewById<AppCompatImageButton>(R.id.support_area_retry_button)!!
        supportAreaRetryButton.setOnClickListener { supportAreaPresenter.loadSupportArea() }
        // Set only after every lateinit view is bound, so presenter callbacks never touch an
        // uninitialized view. It must also happen before the loadSupportArea call in onResume.
        supportAreaPresenter.view = this
    }

    override fun onResume() {
        super.onResume()
        // The area reloads on every resume, so coming back from a topic or ticket screen refreshes
        // it. The listener added next is removed in onPause.
        supportAreaPresenter.loadSupportArea()
        supportAreaPresenter.ticketingRTNotificationHandler.addListener(supportAreaPresenter.ticketingNotificationListener)
        fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.SUPPORT_AREA)
    }

    override fun onPause() {
        super.onPause()
        if (searchAction != null) {
            // Collapsing fires the collapse listener, which calls loadSupportArea. The presenter's
            // disposables are then cleared two lines later.
            searchAction!!.collapseActionView()
        }
        supportAreaPresenter.ticketingRTNotificationHandler.removeListener(supportAreaPresenter.ticketingNotificationListener)
        supportAreaPresenter.compositeDisposable.clear()
    }

    override fun onDestroy() {
        // Cleared before super so the query stream stops reaching the presenter once the fragment
        // is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun showLoading() {
        // Unlike showLoadingSearch, this leaves the current container content in place under the
        // skeleton.
        errorContainer.visibility = View.GONE
        skeleton.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        skeleton.visibility = View.GONE
    }

    override fun showSupportArea(supportAreaModules: SupportArea) {
        errorContainer.visibility = View.GONE
        // The container is rebuilt from scratch on each call, so repeated loads never stack
        // modules.
        supportAreaContainer.removeAllViews()
        for (i in 0 until supportAreaModules.modules.size) {
            val module = supportAreaModules.modules.get(i)
            // The when is exhaustive over the enum, so a new module type will not compile until it
            // gets a case. The casts require that each module object matches its type, or a
            // ClassCastException is thrown.
            val renderer: SupportAreaRenderer = when (module.type) {
                SupportAreaModuleType.SEARCH -> SupportAreaSearchRenderer(this)
                SupportAreaModuleType.MAIN_TOPICS -> SupportAreaMainTopicsRenderer(module as MainTopicsAreaModule, supportAreaContainer, this)
                SupportAreaModuleType.OPEN_TICKET -> SupportAreaOpenTicketRenderer(supportAreaRendererFactory.context, supportAreaContainer, this)
                SupportAreaModuleType.TICKETS -> SupportAreaTicketsRenderer(supportAreaRendererFactory.context, supportAreaContainer,
                    this, module as TicketsAreaModule)
                SupportAreaModuleType.SUPPORT_REQUEST -> SupportAreaSupportRequestRenderer()
                SupportAreaModuleType.CONTACT_AGENT -> SupportAreaContactAgentRenderer()
                SupportAreaModuleType.TOPIC_NOT_FOUND -> SupportAreaTopicNotFoundRenderer(supportAreaRendererFactory.context,
                    supportAreaContainer, module as NoTopicFoundModule)
                SupportAreaModuleType.UNKNOWN -> SupportAreaRendererFactory.SupportAreaUnknownRenderer()
            }
            // Rendering right away keeps the module views in list order, with separators placed
            // between them.
            renderer.render()
            // Separators only follow modules that are neither the first nor the last one
            if (i > 0 && i < supportAreaModules.modules.size - 1) {
                supportAreaContainer.inflate<View>(R.layout.supportarea_module_separator, true)
            }
        }
    }

    override fun showError() {
        // Only shows the error. The skeleton stays as it is until hideLoading is called.
        errorLabel.text = getString(R.string.longtap_report_error)
        errorContainer.visibility = View.VISIBLE
    }

    override fun showTicketCreationFailedError(error: String) {
        feedbackProvider.toast(error, Toast.LENGTH_LONG).show()
    }

    override fun onOpenNewTicket() {
        // The analytics event is sent before navigating away.
        supportAreaPresenter.analyticsTracker.analyticsTracker.track(AnalyticsEvent("support_area", "ticket_creation_tapped"))
        supportAreaPresenter.openCreateTicketFlow.open()
    }

    override fun onOpenMyTickets() {
        supportAreaPresenter.analyticsTracker.analyticsTracker.track(AnalyticsEvent("support_area", "ticket_summary_tapped"))
        supportAreaPresenter.openTicketList.open()
    }

    override fun onSupportMainTopicSelected(supportTopic: SupportTopic) {
        supportAreaPresenter.openSupportTopic(supportTopic, true)
    }

    override fun showSearch() {
        if (searchAction != null) {
            searchAction!!.isVisible = true
        }
    }

    override fun showSearchError() {
        supportAreaContainer.removeAllViews()
        errorLabel.text = getString(R.string.operation_search_error)
        errorContainer.visibility = View.VISIBLE
    }

    override fun showLoadingSearch() {
        supportAreaContainer.removeAllViews()
        errorContainer.visibility = View.GONE
        skeleton.visibility = View.VISIBLE
    }

    override fun showSearchResults(topics: List<SearchTopicRowViewModel>) {
        // Each call builds a new RecyclerView with both dividers and replaces whatever the
        // container held.
        supportAreaContainer.removeAllViews()
        val layoutInflater = LayoutInflater.from(context)
        val modulesRecyclerView = layoutInflater.inflate(R.layout.supportarea_module_recycler_view, supportAreaContainer,
            false) as RecyclerView
        modulesRecyclerView.layoutManager = LinearLayoutManager(context)
        modulesRecyclerView.addItemDecoration(supportAreaPartialDividerItemDecoration)
        modulesRecyclerView.addItemDecoration(supportAreaFullDividerItemDecoration)
        supportAreaContainer.addView(modulesRecyclerView)

        // The adapter picks a renderer by each row's view-model class. Header rows go to
        // SearchTopicHeaderRenderer and topic rows go to SearchTopicRenderer.
        val builder = RendererBuilder<SearchTopicRowViewModel>()
            .withPrototype(SearchTopicHeaderRenderer())
            .bind(SearchTopicHeaderViewModel::class.java, SearchTopicHeaderRenderer::class.java)
            .withPrototype(SearchTopicRenderer(onSearchTopicSelected))
            .bind(SearchTopicViewModel::class.java, SearchTopicRenderer::class.java)
        val searchResultsAdapter = RVRendererAdapter(builder, ListAdapteeCollection(topics))
        modulesRecyclerView.adapter = searchResultsAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        searchAction = menu.findItem(R.id.action_search)
        val searchView = searchAction?.actionView as SearchView
        // The action view can collapse back into the icon, which fires the collapse listener
        // below.
        searchAction?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW or MenuItem.SHOW_AS_ACTION_IF_ROOM)
        searchView.isIconifiedByDefault = true
        searchAction?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            // Returning true lets the search box expand.
            override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                supportAreaPresenter.loadSupportArea()
                return true
            }
        })
        // Text changes are trimmed and debounced by SEARCH_DEBOUNCE_TIMEOUT, and identical queries
        // are dropped, so typing "abc" quickly searches once, 250 ms after the last key, and
        // typing "abc " afterwards searches nothing new. debounce emits off the main thread, so
        // observeOn moves the presenter call back to it. The subscription lives until the menu is
        // recreated or onDestroy.
        compositeDisposable.clear()
        // The query listener is installed only when the stream is subscribed.
        compositeDisposable.add(Observable.create<String> { emitter ->
                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // Returning false lets SearchView handle submit its default way. The text has
                    // already been sent through onQueryTextChange.
                    override fun onQueryTextSubmit(query: String): Boolean = false

                    override fun onQueryTextChange(newText: String): Boolean {
                        emitter.onNext(newText)
                        return true
                    }
                })
            }
            .map { query -> query.trim() }
            .debounce(SEARCH_DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { query -> supportAreaPresenter.search(query) })
        // Visibility is set from the presenter's flag each time the menu is created.
        searchAction?.isVisible = supportAreaPresenter.isSearchEnabled
    }

    private companion object {
        /**
         * The delay is in milliseconds, as given by TimeUnit.MILLISECONDS where it is used.
         */
        const val SEARCH_DEBOUNCE_TIMEOUT = 250L
    }
}
