/*
 * Shows the amount-entry screen for sending or requesting balance, with a view model chosen by the
 * transfer mode in the fragment arguments. onCreateView reads the arguments and gets a view model
 * from the injected factory, and only then inflates the binding. onActivityCreated and
 * onViewStateRestored check which lateinit fields were set and skip their work when creation
 * stopped early. The entered amount is kept in the view model's title, saved under TRANSFER_AMOUNT
 * and put back on recreation. Property callbacks send avatar changes to the renderer and loading
 * changes to the keyboard handling.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.annimon.stream.Optional
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer
import com.elrefen.messenger.transfer.TransferNavigator
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker
import javax.inject.Inject

class TransferFragment : BaseFragment(), OnBackPressedListener {

    @Inject
    lateinit var avatarRenderer: AvatarRenderer

    @Inject
    lateinit var viewModelFactory: TransferViewModelFactory

    private lateinit var transferArgs: TransferNavigator.TransferArgs
    private lateinit var binding: FragmentTransferBinding
    private lateinit var viewModel: TransferViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! throws if the arguments are missing, and the cast throws if the stored value is
        // another type.
        transferArgs = arguments?.getSerializable("transfer_args")!! as TransferNavigator.TransferArgs

        // Only REQUEST_BALANCE and SEND_BALANCE get a view model; other modes, such as
        // REQUEST_BALANCE_NO_APP, give an empty Optional and end the activity.
        val provider = when (transferArgs.transferMode) {
            TransferNavigator.TransferMode.REQUEST_BALANCE ->
                viewModelFactory.requestBalanceViewModelProvider.get().toOptional()
            TransferNavigator.TransferMode.SEND_BALANCE ->
                viewModelFactory.sendBalanceViewModelProvider.get().toOptional()
            else -> Optional.empty()
        }
        // Without a view model for the transfer mode the screen is closed
        provider.ifPresentOrElse({
            viewModel = it as TransferViewModel
            viewModel.onNext(transferArgs)
            // On first creation the bundle is null, so the title is set to null.
            viewModel.title.set(savedInstanceState?.getString(TRANSFER_AMOUNT))
        }, { finishActivity() })
        // finishActivity does not stop this method, so it returns no view and leaves binding
        // unset, which onActivityCreated then checks.
        if (!::viewModel.isInitialized) return null

        binding = FragmentTransferBinding.inflate(inflater, container, false).apply {
            viewModel = this@TransferFragment.viewModel
            actionBar.viewModel = this@TransferFragment.viewModel.toolBarViewModel
            this@TransferFragment.viewModel.avatar.addOnPropertyChangedCallback(
                PropertyChangedCallback(object : Command {
                    override fun execute() {
                        renderAvatar()
                    }
                }))
            // The callback fires on every change to isLoading, and hideKeyboard acts only when the
            // value is true.
            this@TransferFragment.viewModel.isLoading.addOnPropertyChangedCallback(
                PropertyChangedCallback(object : Command {
                    override fun execute() {
                        hideKeyboard()
                    }
                }))
            // Removes any text transformation from the layout, so the amount shows exactly as
            // typed.
            amount.transformationMethod = null
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!::binding.isInitialized) return
        // Opens the keyboard on entry and resizes the window so the layout stays above it.
        baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        baseActivity.setSupportActionBar(binding.actionBar.toolbar)
        baseActivity.showHomeAsUp()
        baseActivity.showKeyboard(binding.amount)
    }

    override fun onResume() {
        super.onResume()
        // This when is used as a value, so it must cover every transfer mode, and a new mode must
        // be added here.
        when (transferArgs.transferMode) {
            TransferNavigator.TransferMode.SEND_BALANCE -> ScreenAnalyticsTracker.Screen.SEND_BALANCE
            TransferNavigator.TransferMode.REQUEST_BALANCE -> ScreenAnalyticsTracker.Screen.REQUEST_BALANCE_AMOUNT
            TransferNavigator.TransferMode.REQUEST_BALANCE_NO_APP -> ScreenAnalyticsTracker.Screen.REQUEST_BALANCE_AMOUNT
        }.let {
            fragmentNavigator.onScreenChanged(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The saved amount is read back in onCreateView and onViewStateRestored.
        outState.putString(TRANSFER_AMOUNT, viewModel.title.get())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (!::viewModel.isInitialized) return
        // Runs after onCreateView and sets the title again from the same bundle value.
        viewModel.title.set(savedInstanceState?.getString(TRANSFER_AMOUNT))
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    /**
     * The component comes from the host activity, which must provide InjectionComponentProvider.
     */
    override fun buildInjectionComponent(ioCActivity: IoCActivity): Injector<TransferFragment> =
        ioCActivity.getComponent(InjectionComponentProvider::class.java)
            .transferFragmentComponent

    private fun renderAvatar() {
        avatarRenderer.render(viewModel.avatar.get())
            .bindTo(binding.avatar)
    }

    private fun hideKeyboard() {
        if (viewModel.isLoading.get()) {
            baseActivity.hideKeyboard(binding.amount)
        }
    }

    interface InjectionComponentProvider {
        val transferFragmentComponent: InjectionComponent
    }

    interface InjectionComponent : Injector<TransferFragment>

    companion object {

        const val TRANSFER_AMOUNT = "transfer_amount"

    }

}
