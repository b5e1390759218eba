package unnamed

import android.app.Activity
import com.elrefen.messenger.voip.domain.LastCallInfoData

class CallPhoneNumberConsumer(private val presenter: NewCallPresenter) : (ParticipantPhone) -> Unit {

  override fun invoke(it: ParticipantPhone) {
    presenter
        .callPhoneNumberActionCommandFactory
        .createTask(
            presenter.context as Activity, LastCallInfoData.OriginCall.CONTACTS_LIST, it.getNumber()
        )
        .execute()
    // The view is told after execute() returns.
    presenter.view.onCallStarted()
  }
}
