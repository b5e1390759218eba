package unnamed;

import com.elrefen.web.bridge.ErrorType;

/**
 * A message between a web page and the app over the page's bridge: its type (a MessageType's method id), the id that
 * pairs a reply with its request, the payload, whether it stays in the app (isLocal: not sent to the page) and, in a
 * reply to a request that failed, the error. Replies keep the request's type and id.
 */
public final class Message<T> {
    public final String type;
    public final String id;
    public final T payload;
    public final Boolean isLocal;
    public final Error error;

    public Message(String type, String id, T payload, Boolean isLocal) {
        this(type, id, payload, isLocal, null);
    }

    private Message(String type, String id, T payload, Boolean isLocal, Error error) {
        this.type = type;
        this.id = id;
        this.payload = payload;
        this.isLocal = isLocal;
        this.error = error;
    }

    public <P> Message<P> withPayload(P payload) {
        return new Message<>(type, id, payload, isLocal, null);
    }

    public Message<Object> toErrorMessage(ErrorType errorType, String message) {
        return new Message<>(type, id, null, isLocal, new Error(errorType, message));
    }

    public static Message<Empty> emptyPayload(Message<?> message) {
        return message.withPayload(new Empty());
    }

    /** The reply that tells the page its request was carried out (an empty payload). */
    public static Message<Empty> createConfirmation(Message<?> message) {
        return emptyPayload(message);
    }

    /** What failed, and its description. */
    public static final class Error {
        public final ErrorType type;
        public final String message;

        Error(ErrorType type, String message) {
            this.type = type;
            this.message = message;
        }
    }
}
