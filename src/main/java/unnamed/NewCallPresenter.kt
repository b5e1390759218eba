/*
 * Drives the new-call screen by wiring a view to a shared contact-list presenter. start must run
 * first, since it sets the view that onSearch uses and registers the click and dialer actions.
 * Each search is passed to the contact-list presenter, and the dialer option shows only while that
 * presenter reports it is searching.
 */
package unnamed

import android.content.Context
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import javax.inject.Inject

class NewCallPresenter @Inject constructor(
    internal val context: Context,
    private val contactListPresenter: OldContactListPresenter,
    private val openDialerActivityAction: OpenDialerCommand,
    internal val callPhoneNumberActionCommandFactory: VoipCallDialogTaskFactory,
    internal val voipAnalyticsTracker: VoipAnalyticsTracker
) {
    /**
     * Set only by start; calling onSearch before start throws because this is still uninitialized.
     */
    internal lateinit var view: View

    interface View : OldContactListPresenter.ContactListView {
        fun setOpenDialerAction(actionCommand: ActionCommand, track: () -> Unit)
        fun showDialerOption()
        fun hideDialerOption()
        fun onCallStarted()
    }

    /**
     * The screen is up: the contacts list shows on it, a tapped contact is called and the dialer option opens the
     * dialer; the whole list loads.
     */
    fun start(view: View) {
        this.view = view
        contactListPresenter.view = view
        contactListPresenter.onContactClickedAction = OnContactClickedAction(this)
        view.setOpenDialerAction(openDialerActivityAction, OpenDialerTrack(this))
        onSearchOpen()
    }

    fun onSearchOpen() {
        onSearch("")
    }

    fun onSearch(searchToken: String = "") {
        contactListPresenter.onSearch(searchToken)

        if (contactListPresenter.isSearching) {
            view.showDialerOption()
        } else {
            view.hideDialerOption()
        }
    }
}
