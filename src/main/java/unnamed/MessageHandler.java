package unnamed;

/** Answers one type of a web page's messages (WebMessageReceiver holds one for each). */
public interface MessageHandler<T> {
    void handle(Message<T> message);
}
