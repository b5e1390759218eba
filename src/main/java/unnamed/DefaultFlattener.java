package unnamed;

import android.util.Log;

/** Turns a log entry into one line: time in milliseconds, level letter, tag and message. */
public class DefaultFlattener {
    public String flatten(long timeMillis, int level, String tag, String message) {
        return timeMillis + "|" + levelLetter(level) + "|" + tag + "|" + message;
    }

    static String levelLetter(int level) {
        switch (level) {
            case Log.VERBOSE: return "V";
            case Log.DEBUG: return "D";
            case Log.INFO: return "I";
            case Log.WARN: return "W";
            case Log.ERROR: return "E";
            default: return "A";
        }
    }
}
