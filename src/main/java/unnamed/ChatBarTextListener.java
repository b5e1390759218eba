/*
 * Listener with callbacks marking the start and end of chat bar text.
 */
package unnamed;

public interface ChatBarTextListener {

    void onTextStart();

    void onTextEnd();
}
