/*
 * When its promise resolves, reads the call filter id extra from the captured intent and passes it
 * to the presenter's view.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class FilterIdUpdateCallback extends PromiseHandlers.Handler2 {

  final VoiceActivityPresenter presenter;
  final Intent intent;

  public FilterIdUpdateCallback(VoiceActivityPresenter presenter, Context aContext, Intent anIntent) {
    super(aContext);
    this.presenter = presenter;
    this.intent = anIntent;
  }

  @Override public void onResult(Object aResponse) {
    // Defaults to 0 when the intent has no such extra.
    final int filterId = intent.getIntExtra(
        "com.services.movistar.ar.android.client.voip.VoipIntentExtra.CALL_FILTER_ID", 0);
    presenter.view.setCallFilterId(filterId);
  }
}
