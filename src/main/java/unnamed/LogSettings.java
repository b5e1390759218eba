package unnamed;

/** The formatters the global log is set up with. */
public final class LogSettings {
    public static final class Builder {
        public JsonMessageFormatter jsonFormatter;
        public XmlMessageFormatter xmlFormatter;
        public ThrowableMessageFormatter throwableFormatter;
        public ThreadInfoFormatter threadFormatter;
        public StackTraceInfoFormatter stackTraceFormatter;
        public BorderLineFormatter borderFormatter;
    }

    public final JsonMessageFormatter jsonFormatter;
    public final XmlMessageFormatter xmlFormatter;
    public final ThrowableMessageFormatter throwableFormatter;
    public final ThreadInfoFormatter threadFormatter;
    public final StackTraceInfoFormatter stackTraceFormatter;
    public final BorderLineFormatter borderFormatter;

    public LogSettings(Builder builder) {
        jsonFormatter = builder.jsonFormatter;
        xmlFormatter = builder.xmlFormatter;
        throwableFormatter = builder.throwableFormatter;
        threadFormatter = builder.threadFormatter;
        stackTraceFormatter = builder.stackTraceFormatter;
        borderFormatter = builder.borderFormatter;
    }
}
