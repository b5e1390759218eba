/*
 * Shows a contact picker for one of three flows chosen by an argument: starting a conversation,
 * requesting balance or sending balance. onViewCreated reads that argument, wires a scrolling
 * contact list and a fixed-item list, then picks a presenter by flow type and passes this fragment
 * to it as the view. The presenter drives the screen back through the show and hide callbacks.
 * These switch between a loading state, the contact list and an empty-case panel, and toggle the
 * toolbar search item. Search input goes from the menu's search view through searchViewListener
 * into the presenter. onResume and onDestroy forward to the presenter, so they rely on
 * onViewCreated having created it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrefen.messenger.R
import com.elrefen.messenger.conversations.startflow.ui.adapter.StartFlowPickerType
import com.elrefen.messenger.conversations.startflow.ui.adapter.StartFlowPickerType.REQUEST_BALANCE
import com.elrefen.messenger.conversations.startflow.ui.adapter.StartFlowPickerType.SEND_BALANCE
import com.elrefen.messenger.conversations.startflow.ui.adapter.StartFlowPickerType.START_CONVERSATION
import com.elrefen.messenger.search.domain.EmptyCaseOrigin
import com.elrefen.ui.feedback.FeedbackProvider

import javax.inject.Inject

class StartFlowFragment : BaseFragment(), ActivityStarter, StartFlowView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts in to onCreateOptionsMenu, which is where the search item gets bound.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_start_flow, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is required: a fragment made without getInstance fails on the !!, and
        // valueOf rejects any name that is not a StartFlowPickerType constant.
        val flowPickerTypeName = arguments?.getString(FLOW_PICKER_TYPE_EXTRA)!!
        startFlowPickerType = StartFlowPickerType.valueOf(flowPickerTypeName)
        loadingView = view.findViewById(R.id.loading)
        emptyCaseView = view.findViewById(R.id.empty_case_container)
        recyclerView = view.findViewById(android.R.id.list)
        fixedItemsRecyclerView = view.findViewById(R.id.stickyList)
        // The contact adapter is built for each view from the factory's parts, while the
        // fixed-item adapter is injected. The section header decoration reads from the same
        // adapter instance, so both must stay paired.
        startFlowAdapter = SearchResultAdapter(
                startFlowAdapterFactory.contactRendererBuilder,
                startFlowAdapterFactory.usersOrNotUsersTitleCalculator, startFlowAdapterFactory.layoutInflater)
        recyclerView.adapter = startFlowAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(SectionHeaderDecoration(startFlowAdapter))
        fixedItemsRecyclerView.adapter = fixedItemStartFlowAdapter
        fixedItemsRecyclerView.layoutManager = LinearLayoutManager(fixedItemsRecyclerView.context)
        fixedItemsRecyclerView.addItemDecoration(
                DividerItemDecoration(fixedItemsRecyclerView.context, fixedItemStartFlowAdapter, true))
        // START_CONVERSATION gets the presenter with support-chat, analytics, fixed-item and
        // screen-transition dependencies. Both balance flows share a presenter built only from the
        // contact-list, empty-case and resource parts.
        startFlowPresenter = when (startFlowPickerType) {
            START_CONVERSATION -> StartFlowPresenterImpl(
                    startFlowPresenterFactory.startFlowContactListPresenterFactory,
                    startFlowPresenterFactory.startFlowEmptyCaseFactory, startFlowPresenterFactory.resourceProvider,
                    startFlowPresenterFactory.getSupportChatSessionConfig,
                    startFlowPresenterFactory.conversationsAnalyticsTracker,
                    startFlowPresenterFactory.conversationFixedItemStartFlowPresentationModelFactory,
                    startFlowPresenterFactory.screenTransitionController)
            REQUEST_BALANCE, SEND_BALANCE ->
            SendRequestStartFlowPresenter(startFlowPresenterFactory.startFlowContactListPresenterFactory,
                    startFlowPresenterFactory.startFlowEmptyCaseFactory, startFlowPresenterFactory.resourceProvider)
        }
        // Runs last, after every lateinit view and adapter above has been assigned, because the
        // callbacks the presenter can invoke use those fields.
        startFlowPresenter.onCreate(this, startFlowPickerType)
    }

    override fun onResume() {
        super.onResume()
        startFlowPresenter.onResume()
    }

    private lateinit var recyclerView: RecyclerView

    private lateinit var startFlowAdapter: SearchResultAdapter
    private lateinit var fixedItemsRecyclerView: RecyclerView

    @Inject
    lateinit var startFlowAdapterFactory: StartFlowAdapterFactory
    @Inject
    lateinit var fixedItemStartFlowAdapter: FixedItemStartFlowAdapter
    @Inject
    lateinit var actionBarProvider: ActionBarProvider
    @Inject
    lateinit var startFlowPresenterFactory: StartFlowPresenterFactory
    @Inject
    lateinit var toolbarItemsHelper: ToolbarItemsHelper
    @Inject
    lateinit var searchViewControllerFactory: SearchBinderFactory
    @Inject
    lateinit var feedbackProvider: FeedbackProvider

    private lateinit var startFlowPickerType: StartFlowPickerType
    private lateinit var startFlowPresenter: StartFlowPresenter

    override fun setTitle(title: String) {
        // If the activity yields no navigator, the title is dropped without error.
        actionBarProvider.findNavigator(activity).let { optionalNavigator ->
            if (optionalNavigator.isPresent) {
                optionalNavigator.get().setTitle(title)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops items from piling up when invalidateOptionsMenu makes the menu
        // inflate again.
        menu.clear()
        inflater.inflate(R.menu.main_menu, menu)
        val searchMenuItem = menu.findItem(R.id.action_search)
        val searchView = searchMenuItem.actionView as SearchView
        // Ties the search item and its SearchView to searchViewListener, with a new
        // ViewPostDebouncer each time the menu is built.
        searchViewControllerFactory.createBinder(searchMenuItem, searchView, ViewPostDebouncer(), searchViewListener)
                .bind()
        searchView.queryHint = getString(R.string.Be_Ys_s_g_conversation_list_search_hint)
        // showContactsSearch and hideContactsSearch record visibility in this helper and then
        // invalidate the menu, so this call is where that recorded visibility reaches the rebuilt
        // menu.
        toolbarItemsHelper.applyToMenu(menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        // The presenter is released before the superclass tears down the fragment.
        startFlowPresenter.onDestroy()
        super.onDestroy()
    }

    override fun showContactsLoading() {
        loadingView.visibility = VISIBLE
        recyclerView.visibility = GONE
        emptyCaseView.visibility = GONE
    }

    override fun showContactsPermissionsEmptyCase() {
        showEmptyCase()
        // The panel is made visible in every case, but the child fragment transaction runs only
        // while the fragment is attached.
        if (isAdded) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.empty_case_container,
                            when (startFlowPresenter.startFlowPickerType) {
                                REQUEST_BALANCE -> EmptyCaseFragment.newRequestBalance()
                                SEND_BALANCE -> EmptyCaseFragment.newSendBalance()
                                START_CONVERSATION -> EmptyCaseFragment.newStartNewChat()
                            })
                    .commit()
        }
    }

    override fun showContactsSearchEmptyCase() {
        showEmptyCase()
        // Unlike the permissions case, the search empty case uses one fragment for every flow
        // type, tagged with the contacts-search origin.
        val emptyCaseOrigin = EmptyCaseOrigin.CONTACTS_SEARCH
        if (isAdded) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.empty_case_container, EmptyCaseFragment2.newInstance(emptyCaseOrigin))
                    .commit()
        }
    }

    private lateinit var loadingView: View
    private lateinit var emptyCaseView: LinearLayout

    override fun showFixedItems(items: List<FixedItemStartFlowPresentationModel>) {
        fixedItemStartFlowAdapter.setItems(items)
    }

    /**
     * Only items reach the adapter; searchToken is not used in this method.
     */
    override fun showContactsList(searchToken: String, items: List<SearchResultPresentationModel>) {
        loadingView.visibility = GONE
        recyclerView.visibility = VISIBLE
        emptyCaseView.visibility = GONE
        startFlowAdapter.setItems(items)
    }

    override fun showContactsSearch() {
        toolbarItemsHelper.setVisible(R.id.action_search, true)
        invalidateOptionsMenu()
    }

    override fun hideContactsSearch() {
        toolbarItemsHelper.setVisible(R.id.action_search, false)
        invalidateOptionsMenu()
    }

    /**
     * Collapsing the search view sends an empty term, so the presenter handles it the same way as
     * cleared text. Expanding calls onSearchStart instead.
     */
    private val searchViewListener = object : SearchViewListener {
        override fun onSearchTermChanged(searchTerm: String) {
            startFlowPresenter.onSearch(searchTerm)
        }

        override fun onSearchCollapsed() {
            startFlowPresenter.onSearch("")
        }

        override fun onSearchExpanded() {
            startFlowPresenter.onSearchStart()
        }
    }

    /**
     * Together with showContactsLoading and showContactsList, this keeps exactly one of the
     * loading view, list and empty-case panel visible after each call. The fixed-item list is not
     * touched.
     */
    private fun showEmptyCase() {
        emptyCaseView.visibility = VISIBLE
        loadingView.visibility = GONE
        recyclerView.visibility = GONE
    }

    override fun buildInjectionComponent(ioCActivity: IoCActivity): Injector<StartFlowFragment> =
            ioCActivity.getComponent(InjectionComponentProvider::class.java).startFlowFragmentComponent

    interface InjectionComponentProvider {
        val startFlowFragmentComponent: InjectionComponent
    }

    interface InjectionComponent : Injector<StartFlowFragment>

    companion object {
        private const val FLOW_PICKER_TYPE_EXTRA = "FLOW_PICKER_TYPE_EXTRA"

        @JvmStatic
        fun getInstance(type: StartFlowPickerType): StartFlowFragment {
            val bundle = Bundle()
            bundle.putString(FLOW_PICKER_TYPE_EXTRA,
                    type.name)
            val fragment = StartFlowFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
