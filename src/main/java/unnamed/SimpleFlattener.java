package unnamed;

/** Turns a log entry into one line without its time: level letter, tag and message. */
public class SimpleFlattener extends DefaultFlattener {
    @Override
    public String flatten(long timeMillis, int level, String tag, String message) {
        return levelLetter(level) + "/" + tag + ": " + message;
    }
}
