/*
 * Shows the assistant's help screen as a list of categories, suggestion buttons and text items
 * that the user can move into and back out of. In onCreate the fragment builds a renderer adapter
 * over one shared mutable collection and registers itself as the presenter's view. Once the layout
 * is inflated, an entry animation plays and then the presenter is asked for categories, or a
 * no-network error is shown. The presenter pushes content back through setElements,
 * setSecondLevelElements and setBackElements, which all change that same collection and notify the
 * adapter. Taps on items and on the back arrow go to the presenter, and onStop clears the
 * presenter's disposables.
 */
package unnamed

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pedrogomez.renderers.AdapteeCollection
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.DiscoverabilityNoNetworkError
import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.messenger.R
import unnamed.DiscoverabilityPresenter.DiscoverabilityStatus
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker
import javax.inject.Inject
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

/**
 * Implements the presenter's view contract; the lateinit views are bound in onCreateView, so a
 * view method that touches them throws if it is called before that.
 */
class DiscoverabilityModeFragment : AssistantAnimatedFragment(), AssistantDiscoverabilityView {
    /**
     * Used only by setElementsWithAnimation, to delay the insertion step and then post it.
     */
    @Inject
    lateinit var jobDispatcher: JobDispatcher
    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * Besides its methods, this fragment also reads and writes the presenter's status, lastTopic,
     * connectivity and disposables directly.
     */
    @Inject
    lateinit var presenter: DiscoverabilityPresenter
    @Inject
    lateinit var animator: DiscoverabilityAnimator

    private lateinit var progressBar: ProgressBar
    private lateinit var back: ImageView
    private lateinit var greeting: TextView
    private lateinit var elementsList: RecyclerView

    private lateinit var discoverabilityRendererBuilder: RendererBuilder<DiscoverabilityElement>
    private lateinit var elementsAdapter: RVRendererAdapter<DiscoverabilityElement>
    /**
     * The single backing list of elementsAdapter; every update changes it in place and then
     * notifies the adapter with a matching range.
     */
    private lateinit var elementsCollection: AdapteeCollection<DiscoverabilityElement>

    /**
     * Nullable and bound without a check, so the entry animation and the end animation are skipped
     * when the layout has no main container.
     */
    private var mainContainer: ConstraintLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts empty and is filled only when the presenter calls one of the set methods.
        elementsCollection = ListAdapteeCollection(mutableListOf())

        // Binds each element class to one renderer prototype: Category to the category renderer,
        // which also gets the image loader; SuggestionButton to the suggestion renderer; and
        // SuggestionText to the text renderer. Selections pass their ids, and for categories the
        // title, on to the presenter.
        discoverabilityRendererBuilder = RendererBuilder<DiscoverabilityElement>()
                .withPrototype(DiscoverabilityCategoryRenderer(imageLoader, object : DiscoverabilityCategoryRenderer.Listener {
                    override fun onCategorySelected(id: String, title: String) {
                        presenter.onCategorySelected(id, title)
                    }
                }))
                .bind(Category::class.java, DiscoverabilityCategoryRenderer::class.java)
                .withPrototype(DiscoverabilitySuggestionRenderer(object : DiscoverabilitySuggestionRenderer.Listener {
                    override fun onSuggestionSelected(id: String) {
                        presenter.onSuggestionSelected(id)
                    }
                }))
                .bind(SuggestionButton::class.java, DiscoverabilitySuggestionRenderer::class.java)
                .withPrototype(DiscoverabilityTextRenderer())
                .bind(SuggestionText::class.java, DiscoverabilityTextRenderer::class.java)

        elementsAdapter = RVRendererAdapter<DiscoverabilityElement>(discoverabilityRendererBuilder, elementsCollection)
        // Setting the status here means that every new instance of the fragment starts at the
        // category level.
        presenter.apply {
            view = this@DiscoverabilityModeFragment
            status = DiscoverabilityStatus.CATEGORIES_SHOWN
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen on every resume, not only the first one.
        fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.ASSISTANT_HELP)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?) = inflater.inflate(2131493091, container, false).also {
        mainContainer = it.findViewById(R.id.main_container)
        // The non-null assertions make a missing view fail at inflation rather than later.
        elementsList = it.findViewById<RecyclerView>(R.id.elementsList)!!
        elementsList.layoutManager = LinearLayoutManager(activity)

        context?.apply { elementsList.addItemDecoration(SpacingItemDecoration(this)) }
        elementsList.adapter = elementsAdapter
        greeting = it.findViewById<TextView>(R.id.discoverability_title_textview)!!
        back = it.findViewById<ImageView>(R.id.back)!!
        // Returns to the top level by resetting the status and title and reloading categories with
        // true, whereas the first load passes false. If a topic was recorded, one analytics event
        // is sent with it and the topic is cleared, so a second tap does not send the event again.
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter.apply {
                    status = DiscoverabilityStatus.CATEGORIES_SHOWN
                    view?.resetTitle()
                    loadCategories(true)
                    lastTopic?.apply {
                        analyticsTracker.tracker.track(AnalyticsEvent(
                                "assistant_help_tapped",
                                "back_to_topic_tapped",
                                this))
                        lastTopic = null
                    }
                }
            }
        })
        progressBar = it.findViewById<ProgressBar>(R.id.progressBar)!!
        // SRC_IN keeps the spinner drawable's shape and replaces its colour with the resolved
        // colour resource.
        context?.apply {
            progressBar.indeterminateDrawable.setColorFilter(
                    ContextColorKt.getColorValue(this, 2131099842),
                    PorterDuff.Mode.SRC_IN)
        }
        // Posting waits until the container is attached and laid out. Loading starts only from the
        // callback given to startAnimation.
        mainContainer?.post {
            animator.startAnimation(mainContainer) {
                presenter.apply {
                    // When offline, no load is requested and the no-network error is shown
                    // instead.
                    if (connectivity.isConnected) {
                        loadCategories(false)
                    } else {
                        view?.showError(DiscoverabilityNoNetworkError())
                    }
                }
            }
        }
    }

    override fun onStop() {
        // Clears the presenter's disposables before super.onStop, so the subscriptions it holds
        // end while the view is stopping.
        presenter.disposables.clear()
        super.onStop()
    }

    /**
     * Appends without clearing, so with 3 rows already shown and 5 new elements the list shows 8.
     * The fade layout animation plays on the next layout pass.
     */
    override fun setElements(elements: List<DiscoverabilityElement>) {
        val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fade_in)
        elementsList.layoutAnimation = controller
        elementsCollection.addAll(elements)
        elementsAdapter.notifyDataSetChanged()
        elementsList.scheduleLayoutAnimation()
    }

    /**
     * The mirror of setSecondLevelElements: the left and right item animators swap roles, so going
     * back plays the opposite motion.
     */
    override fun setBackElements(elements: List<DiscoverabilityElement>) {
        val itemAnimatorToEnter : BaseItemAnimator = DiscoverabilityAnimator.getRightItemAnimator()
        val itemAnimatorToExit : BaseItemAnimator = DiscoverabilityAnimator.getLeftItemAnimator()
        setElementsWithAnimation(elements,itemAnimatorToEnter,itemAnimatorToExit)
    }

    override fun setSecondLevelElements(elements: List<DiscoverabilityElement>) {
        val itemAnimatorToEnter : BaseItemAnimator = DiscoverabilityAnimator.getLeftItemAnimator()
        val itemAnimatorToExit : BaseItemAnimator = DiscoverabilityAnimator.getRightItemAnimator()
        setElementsWithAnimation(elements,itemAnimatorToEnter,itemAnimatorToExit)
    }

    override fun resetTitle() {
        // The text is swapped inside the end-animation callback, so the old title animates out
        // before the new one animates in.
        animator.endLevelAnimation(greeting) {
            greeting.text = context?.resources?.getString(2131820640)
            animator.startLevelAnimation(greeting)
        }
    }

    override fun setTitle(title: String) {
        animator.endLevelAnimation(greeting) {
            greeting.text = title
            animator.startLevelAnimation(greeting)
        }
    }

    override fun hideBack() {
        back.visibility = View.GONE
    }

    override fun showBack() {
        back.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    /**
     * Relies on the hosting activity implementing AssistantActionsListener.
     */
    override fun sendRequestToConversation(request: AssistantRequest) {
        (activity as AssistantActionsListener).onAssistantActionPressed(request)
    }

    /**
     * Errors that arrive while the fragment is detached are dropped.
     */
    override fun showError(error: AssistantError) {
        if (activity != null) {
            (activity as AssistantMainActivity).showDiscoverabilityError(error)
        }
    }

    /**
     * The listener is notified only after the container's end animation; with no container,
     * nothing runs.
     */
    override fun executeEndAnimation(newState: AssistantState, listener: EndAnimationListener) {
        if (mainContainer != null) {
            animator.endAnimation(mainContainer) {
                listener.onFinish()
            }
        }
    }

    override fun buildInjectionComponent(ioCActivity: IoCActivity): Injector<out IoCFragment> =
            ioCActivity.getComponent(InjectionComponentProvider::class.java).discoverabilityModeInjectionComponent

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Removes the current elements, then adds the new ones after a short delay so both item animations can play
    private fun setElementsWithAnimation(elements: List<DiscoverabilityElement>, itemAnimatorToEnter: BaseItemAnimator, itemAnimatorToExit : BaseItemAnimator) {
        // The size is read before clearing so the removal notice covers the old rows; for example,
        // 4 rows give notifyItemRangeRemoved(0, 4). The exit animator is set before the notice so
        // that the removal uses it.
        val listSize = elementsCollection.size()
        elementsList.itemAnimator = itemAnimatorToExit
        elementsCollection.clear()
        elementsAdapter.notifyItemRangeRemoved(0, listSize)
        // The 400 ms delay lets the exit animation play before the enter animator is set and the
        // new rows are inserted. For example, 6 elements give notifyItemRangeInserted(0, 6).
        jobDispatcher.postRunnable(JobConfig.DEFAULT.withDelay(400L), Runnable {
            jobDispatcher.post(Runnable {
                elementsList.itemAnimator = itemAnimatorToEnter
                elementsCollection.addAll(elements)
                elementsAdapter.notifyItemRangeInserted(0, elements.size)
            })
        })
    }

    /**
     * Implemented by the component that buildInjectionComponent fetches from the activity.
     */
    interface InjectionComponentProvider {
        val discoverabilityModeInjectionComponent: DiscoverabilityModeFragment.InjectionComponent
    }

    interface InjectionComponent : Injector<DiscoverabilityModeFragment>

    companion object {
        /**
         * Takes no arguments; all of the screen's content comes from the presenter.
         */
        fun getInstance(): BaseFragment = DiscoverabilityModeFragment()
    }
}
