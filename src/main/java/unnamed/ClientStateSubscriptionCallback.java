/*
 * Once its promise resolves, ignores the result and connects the presenter to the VoIP client
 * through init-failure and hang-up listeners and a main-thread subscription to state updates.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;

public final class ClientStateSubscriptionCallback extends PromiseHandlers.Handler2 {

  final VoiceActivityPresenter presenter;

  public ClientStateSubscriptionCallback(VoiceActivityPresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
  }

  @Override public void onResult(Object aResponse) {
    presenter.voipClient.initFailedListeners.add(presenter);
    presenter.stateSubscription =
        presenter.voipClient.stateSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(presenter::handleStateUpdate);
    presenter.voipClient.addHangUpListener(presenter);
    // Last, so the subscription and listeners exist before the service is asked to broadcast its
    // state.
    presenter.broadcastVoipState();
  }
}
