/*
 * Shows one step's selectable options in a RecyclerView and animates the list in and out.
 * getInstance puts the step and a flow direction into the arguments. onCreate builds a renderer
 * adapter that maps simple and complex options to their renderers. onViewCreated fills the
 * collection from the step and picks a slide-in direction. Only the first option tap is passed to
 * the issue view's presenter. runExitAnimation installs a slide-out item animator with per-item
 * delays, then removes every option on the dispatcher so the removals animate.
 */
package unnamed

import com.pedrogomez.renderers.ListAdapteeCollection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pedrogomez.renderers.AdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.messenger.R
import com.elrefen.support.ticketing.domain.TicketCreationComplexOption
import com.elrefen.support.ticketing.domain.TicketCreationOption
import com.elrefen.support.ticketing.domain.TicketCreationOptionsStep
import com.elrefen.support.ticketing.domain.TicketCreationSimpleOption
import com.elrefen.support.ticketing.ui.StepFlowType
import java.util.LinkedHashMap
import javax.inject.Inject

class OptionsStepFragment : BaseFragment(), AnimatableTicketStep {
  @Inject lateinit var jobDispatcher: JobDispatcher
  @Inject lateinit var imageLoader: ImageLoader
  private lateinit var elementsAdapter: RVRendererAdapter<TicketCreationOption>
  private lateinit var elementsCollection: AdapteeCollection<TicketCreationOption>
  @Inject lateinit var openSupportIssueView: OpenSupportIssueView
  private lateinit var optionsRendererBuilder: RendererBuilder<TicketCreationOption>
  private lateinit var optionsStep: TicketCreationOptionsStep
  private lateinit var optionsList: RecyclerView
  /**
   * Set to false by the first tap and never reset, so later taps on this fragment instance are
   * ignored.
   */
  private var isFirstClick = true

  private val onOptionSelected = object : OpenIssueRendererListener {
    override fun onOptionSelected(option: TicketCreationOption) {
      if (isFirstClick) {
        openSupportIssueView.presenter.onOptionSelected(option)
        isFirstClick = false
      }
    }
  }

  interface InjectionComponentProvider {
    fun getOptionsStepFragment(): InjectionComponent
  }

  interface InjectionComponent : Injector<OptionsStepFragment>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    elementsCollection = ListAdapteeCollection(ArrayList<TicketCreationOption>())
    /**
     * Each option type is bound to a prototype renderer. Both prototypes share the same listener
     * and the injected imageLoader, which is lateinit and so must already be set when this runs.
     */
    optionsRendererBuilder = RendererBuilder<TicketCreationOption>()
        .withPrototype(SimpleOptionRenderer(onOptionSelected,
            imageLoader))
        .bind(TicketCreationSimpleOption::class.java, SimpleOptionRenderer::class.java)
        .withPrototype(ComplexOptionRenderer(onOptionSelected,
            imageLoader))
        .bind(TicketCreationComplexOption::class.java, ComplexOptionRenderer::class.java)
    elementsAdapter =
        RVRendererAdapter<TicketCreationOption>(optionsRendererBuilder, elementsCollection)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? =
      inflater.inflate(2131493194, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    optionsList = view.findViewById(R.id.options_recycler_view) as RecyclerView
    optionsList.apply {
      layoutManager = LinearLayoutManager(context)
      addItemDecoration(DividerDecoration(context))
      adapter = elementsAdapter
    }
    // Both arguments are cast to non-null types, so a fragment created without getInstance throws
    // here.
    optionsStep = arguments?.getSerializable(OPTIONS_KEY) as TicketCreationOptionsStep
    val stepFlowType = arguments?.getSerializable(ANIMATION_STEP_FLOW) as StepFlowType
    elementsCollection.addAll(optionsStep.options)
    @AnimRes
    val layoutAnimationId: Int = when (stepFlowType) {
      // Going back slides items in from the left. Every other flow type slides them in from the
      // right.
      StepFlowType.STEP_BACK -> R.anim.layout_animation_slide_in_from_left
      else -> R.anim.layout_animation_slide_in_from_right
    }
    optionsList.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, layoutAnimationId)
    // The layout animation is set before this notify, so the next layout pass plays it for the
    // newly added items.
    elementsAdapter.notifyDataSetChanged()
  }

  override fun runExitAnimation(stepFlowType: StepFlowType, onAnimationEnd: () -> Unit) {
    optionsList.itemAnimator = OnRemoveSlideOutAnimator(stepFlowType,
        resources.getInteger(2131361811).toLong(), onAnimationEnd,
        getAnimationDelays())
    // After the stagger delay, every option is removed on the dispatcher so the item animator plays
    jobDispatcher.postRunnable(JobConfig.DEFAULT.withDelay(resources.getInteger(2131361817).toLong()), Runnable {
      jobDispatcher.post(Runnable {
        elementsCollection.removeAll(optionsStep.options)
        // Positions 0 until size assume the collection holds exactly the step's options, starting
        // at index 0.
        elementsAdapter.notifyItemRangeRemoved(0, optionsStep.options.size)
      })
    })
  }

  /**
   * Maps each option's title to a start delay of its index times the stagger integer, the same
   * integer used as the dispatcher delay. For example, three options give 0, s and 2s. Options
   * with equal titles share one map entry, which keeps the later delay.
   */
  private fun getAnimationDelays(): Map<String, Long> {
    val delays = LinkedHashMap<String, Long>()
    val numberOfElements = elementsCollection.size()
    for (i in 0 until numberOfElements) {
      delays.put(elementsCollection.get(i).title,
          (i * resources.getInteger(2131361817)).toLong())
    }
    return delays
  }

  override fun buildInjectionComponent(ioCActivity: IoCActivity): Injector<OptionsStepFragment> =
      ioCActivity.getComponent(InjectionComponentProvider::class.java).getOptionsStepFragment()

  companion object {
    private const val OPTIONS_KEY = "options"
    private const val ANIMATION_STEP_FLOW = "animationStepFlow"

    // Create the fragment only through this method, since onViewCreated reads both keys from the
    // arguments.
    fun getInstance(options: TicketCreationOptionsStep,
        stepFlowType: StepFlowType): OptionsStepFragment {
      val instance = OptionsStepFragment()
      val arguments = Bundle()
      arguments.putSerializable(OPTIONS_KEY, options)
      arguments.putSerializable(ANIMATION_STEP_FLOW, stepFlowType)
      instance.arguments = arguments
      return instance
    }
  }
}
