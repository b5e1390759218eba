/*
 * Declares one no-argument callback, onPinReady, for implementers to be notified through.
 */
package unnamed;

public interface PinScreenCallback {
    void onPinReady();
}
