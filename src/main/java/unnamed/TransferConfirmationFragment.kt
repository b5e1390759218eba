/*
 * Fragment screen for confirming a balance transfer. onCreate reads the transfer args and amount
 * from the fragment arguments, passes them to the injected view model and starts loading the chat
 * session config, with ChatSessionConfigLoaded and ChatSessionConfigFailed handling the result.
 * onCreateView inflates the binding and keeps the two avatar images in step with the view model's
 * avatar fields through callbacks, which onDestroyView removes. onViewCreated builds and starts a
 * staggered header animation, while onResume and onBackPressed report analytics.
 */
package unnamed

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.databinding.ObservableField
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer
import com.elrefen.messenger.transfer.TransferNavigator
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker
import javax.inject.Inject

/**
 * Shows the confirmation where users can send balance from a Peer to peer conversation.
 */
class TransferConfirmationFragment : BaseFragment(), OnBackPressedListener {

    @Inject
    lateinit var viewModel: TransferConfirmationViewModel

    @Inject
    lateinit var showHeaderAnimation: ShowHeaderAnimation

    @Inject
    lateinit var avatarRenderer: AvatarRenderer

    private lateinit var transferArgs: TransferNavigator.TransferArgs
    /**
     * Stays 0 when the arguments are absent, and getInt also yields 0 when the "amount" key is
     * missing.
     */
    private var amount: Int = 0
    private lateinit var binding: TransferConfirmationBindingBase
    /**
     * The registered callback instances are kept here so that onDestroyView can remove exactly the
     * objects that were added.
     */
    private var avatarFromCallback: PropertyChangedCallback? = null
    private var avatarToCallback: PropertyChangedCallback? = null

    override fun buildInjectionComponent(ioCActivity: IoCActivity): Injector<TransferConfirmationFragment> =
            ioCActivity.getComponent(InjectionComponentProvider::class.java).transferConfirmationFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            transferArgs =
                    arguments?.getSerializable("transfer_args")!! as TransferNavigator.TransferArgs
            arguments?.let { amount = it.getInt("amount") }
        }
        // Both values are handed to the view model before the config request below is started.
        viewModel.transferArgs = transferArgs
        viewModel.amount = amount
        viewModel.toolbarViewModel.setTitle(R.string.mis_direct_transfer)

        viewModel.getChatSessionConfig.execute()
                .onDone(PromiseRunner.Done.Default, ChatSessionConfigLoaded(viewModel))
                .onFail(PromiseRunner.Fail.Default, ChatSessionConfigFailed(viewModel))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding already exists at this point because onCreateView runs before
        // onActivityCreated.
        baseActivity.setSupportActionBar(binding.actionBarBinding.toolbar)
        baseActivity.showHomeAsUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TransferConfirmationBindingBase.inflate(inflater, container, false)
        binding.setTransferModel(viewModel)
        // The current avatars are drawn now, and later changes redraw the images.
        viewModel.avatarFrom.addOnPropertyChangedCallback(PropertyChangedCallback(object : Command {
            override fun execute() {
                renderAvatar(viewModel.avatarFrom, binding.avatarFrom)
            }
        }).also { avatarFromCallback = it })
        viewModel.avatarTo.addOnPropertyChangedCallback(PropertyChangedCallback(object : Command {
            override fun execute() {
                renderAvatar(viewModel.avatarTo, binding.avatarTo)
            }
        }).also { avatarToCallback = it })
        renderAvatar(viewModel.avatarFrom, binding.avatarFrom)
        renderAvatar(viewModel.avatarTo, binding.avatarTo)

        binding.actionBarBinding.viewModel = viewModel.toolbarViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With from 80 and a delay of 50, the header views start at offsets 80, 130, 180 and 230.
        // All of them animate to 0 over 750 ms.
        showHeaderAnimation.from = 80f
        showHeaderAnimation.to = 0f
        showHeaderAnimation.delay = 50
        showHeaderAnimation.duration = 750
        // Earlier animators are cancelled and the lists are cleared first. Without this, a
        // recreated view would add a second set of animators on top of the old ones and keep the
        // old views in the list.
        showHeaderAnimation.animations.forEach { it.cancel() }
        showHeaderAnimation.animations.clear()
        showHeaderAnimation.elements.clear()
        showHeaderAnimation.elements.addAll(listOf(
                binding.titleLabel,
                binding.avatarFrom,
                binding.arrow,
                binding.avatarTo))
        // One animator per header view, each starting further away by the delay step
        showHeaderAnimation.elements.forEachIndexed { index, element ->
            val animation = ValueAnimator.ofFloat(
                    showHeaderAnimation.from + index * showHeaderAnimation.delay,
                    showHeaderAnimation.to)
            animation.duration = showHeaderAnimation.duration
            // If the injected animation has no interpolator configured, an OvershootInterpolator
            // is used instead.
            animation.interpolator = showHeaderAnimation.interpolator ?: OvershootInterpolator()
            // Each animator gets its own listener tied to its own view, so every element moves
            // independently.
            animation.addUpdateListener(ShowHeaderAnimation.ViewUpdateListener(element))
            showHeaderAnimation.animations.add(animation)
        }
        showHeaderAnimation.start()
    }

    override fun onDestroyView() {
        // Removing the callbacks stops the view model's fields from redrawing into views that
        // belong to a destroyed binding.
        avatarFromCallback?.let { viewModel.avatarFrom.removeOnPropertyChangedCallback(it) }
        avatarToCallback?.let { viewModel.avatarTo.removeOnPropertyChangedCallback(it) }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.SEND_BALANCE_CONFIRM)
    }

    /**
     * This only records the analytics event. Nothing here consumes the back press or navigates.
     */
    override fun onBackPressed() {
        viewModel.analytics.tracker.track(AnalyticsEvent(
                "send_balance_chat",
                "confirm_back"))
    }

    private fun renderAvatar(avatarField: ObservableField<AvatarViewModel>, avatarView: ImageView) {
        // Not set yet (the config or the recipient still loading): drawn once the field changes.
        val avatar = avatarField.get() ?: return
        // The rendered avatar is bound to the given ImageView. Each field change calls this again
        // with the new value.
        avatarRenderer.render(avatar).bindTo(avatarView)
    }

    interface InjectionComponentProvider {
        val transferConfirmationFragment: InjectionComponent
    }

    interface InjectionComponent : Injector<TransferConfirmationFragment>

    companion object
}
