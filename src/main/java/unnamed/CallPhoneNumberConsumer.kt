/*
 * Starts a call to a contact's number, tagged as coming from the contacts list.
 */
package unnamed

import android.app.Activity
import com.elrefen.messenger.voip.domain.LastCallInfoData

class CallPhoneNumberConsumer(private val presenter: NewCallPresenter) : (ContactDetails) -> Unit {

  override fun invoke(it: ContactDetails) {
    presenter
        .callPhoneNumberActionCommandFactory
        .createTask(
            presenter.context as Activity, LastCallInfoData.OriginCall.CONTACTS_LIST, it.getNumber()
        )
        .execute()
    presenter.view.onCallStarted()
  }
}
