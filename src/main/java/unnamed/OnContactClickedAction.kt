/*
 * On a contact tap, calls the participant's main phone if it has one.
 */
package unnamed

class OnContactClickedAction(private val presenter: NewCallPresenter) : Function1<ConversationParticipant, Unit> {

  override fun invoke(participant: ConversationParticipant) {
    participant.getMainPhone().ifPresent(CallPhoneNumberConsumer(presenter))
  }
}
