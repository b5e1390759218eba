/*
 * Listens for a completed code input and passes the finished string to a StringCallback. The
 * position given at construction is stored but is not sent to the callback.
 */
package unnamed;

import com.raycoarana.codeinputview.OnCodeCompleteListener;

/**
 * Relays every completed code to the wrapped callback unchanged.
 */
public final class StringClickForwarder implements OnCodeCompleteListener {
  final StringClickForwarder.StringCallback listener;
  final int position;

  public StringClickForwarder(StringClickForwarder.StringCallback listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public final void onCompleted(String value) {
    this.listener.onValue(value);
  }

  public interface StringCallback {
    void onValue(String value);
  }
}
