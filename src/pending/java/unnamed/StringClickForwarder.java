package unnamed;

/**
 * Relays every onInput value to the wrapped callback unchanged.
 */
public final class StringClickForwarder implements CodeInputWatcher {
  final StringClickForwarder.StringCallback listener;
  final int position;

  public StringClickForwarder(StringClickForwarder.StringCallback listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public final void onInput(String value) {
    this.listener.onValue(value);
  }

  public interface StringCallback {
    void onValue(String value);
  }
}
