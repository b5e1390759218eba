/*
 * When the promise resolves, records whether the returned filter list is empty;
 * CallStatusPresenter reads that flag to decide ringing visibility.
 */
package unnamed;

public final class RatingCheckCallback extends PromiseHandlers.Handler2 {

  final CallStatusPresenter presenter;

  public RatingCheckCallback(CallStatusPresenter presenter, CallStatusPresenter.CallStatusView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override public void onResult(Object response) {
    final VoiceCallFilterList list = (VoiceCallFilterList) response;
    presenter.ratingEmpty = list.items.isEmpty();
  }
}
