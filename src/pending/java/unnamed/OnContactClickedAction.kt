package unnamed

/**
 * Contact-click handler that hands the participant's phone to CallPhoneNumberConsumer.
 */
class OnContactClickedAction(private val presenter: NewCallPresenter) : Function1<Participant, Unit> {

  override fun invoke(participant: Participant) {
    participant.getPhone().a(CallPhoneNumberConsumer(presenter))
  }
}
