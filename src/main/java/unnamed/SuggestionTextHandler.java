/*
 * Promise result handler that puts a string result into the presenter's suggestion text.
 */
package unnamed;

public final class SuggestionTextHandler extends PromiseHandlers.Handler2 {
  final DialerCallPresenter presenter;
  public SuggestionTextHandler(DialerCallPresenter presenter, DialerCallPresenter.DialerView o) {
    super(o);
    this.presenter = presenter;
  }

  @Override
  public final void onResult(Object object) {
    // The result is cast to String, and presenter.view is read when the result arrives, not at
    // construction.
    presenter.view.setSuggestionText((String) object);
  }
}
