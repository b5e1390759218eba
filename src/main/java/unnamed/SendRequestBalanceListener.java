/*
 * Click callbacks from SendRequestBalancePanel: retry, send and request.
 */
package unnamed;

public interface SendRequestBalanceListener {
    void onRetryClicked();

    void onSendClicked();

    void onRequestClicked();
}
