/*
 * Callback pair for the start and the stop of dialing, both without arguments.
 */
package unnamed;

public interface DialerEventListener {
  void onDialStart();
  void onDialStop();
}
