/*
 * Reports dialer as the call origin to the analytics tracker.
 */
package unnamed

class OpenDialerTrack(private val presenter: NewCallPresenter) : Function0<Unit> {

  override fun invoke() {
    presenter.voipAnalyticsTracker.trackCallOrigin("dialer", null)
  }
}
