package unnamed;

/** The chat screen's view of the chat connection: ChatPresenter reports each state change. */
public interface ChatStateCallbacks {
    void showDisconnectedState();

    void showConnectingState();

    void showConnectedState();
}
