/*
 * Listener interface with four no-argument event callbacks for the chat bar.
 */
package unnamed;

public interface ChatBarListener {
    void onFirstEvent();

    void onSecondEvent();

    void onThirdEvent();

    void onFourthEvent();
}
