/*
 * Callbacks for input bar events; two of them carry the new text or hint value.
 */
package unnamed;

public interface InputBarListener {
    void onTap();

    void onClose();

    void onSend();

    void onAttach();

    void onTextChanged(String value);

    void onHintChanged(String value);
}
