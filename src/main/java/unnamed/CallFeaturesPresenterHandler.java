/*
 * Promise result handler that records, on the presenter, whether a VoiceCallFilterList is empty.
 * It redraws the presenter only when the presenter is listening and not deferring updates.
 */
package unnamed;

public final class CallFeaturesPresenterHandler extends PromiseHandlers.Handler2 {
    final CallFeaturesPresenter presenter;

    public CallFeaturesPresenterHandler(final CallFeaturesPresenter presenter,
                                        final CallFeaturesPresenter.CallFeaturesView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object o) {
        VoiceCallFilterList list = (VoiceCallFilterList) o;
        // Stored even when the redraw below is skipped, so the next refreshView still uses the
        // latest value.
        presenter.remoteListEmpty = list.items.isEmpty();

        // Returns when deferUpdates is true or listening is false; example: listening true and
        // deferUpdates false is the only case that redraws.
        if (!(!this.presenter.deferUpdates && this.presenter.listening)) {
            return;
        }

        this.presenter.refreshView();
    }
}
