package unnamed

/**
 * Contact-click handler that hands the participant's phone to CallPhoneNumberConsumer.
 */
class OnContactClickedAction(private val presenter: NewCallPresenter) : Function1<Contact2, Unit> {

  override fun invoke(participant: Contact2) {
    participant.getMainPhone().ifPresent(CallPhoneNumberConsumer(presenter))
  }
}
