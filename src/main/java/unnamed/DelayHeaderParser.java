/*
 * Reads "delay" entries whose key and value are separated by a space, and passes the two numbers
 * to listener.
 */
package unnamed;

public final class DelayHeaderParser extends HeaderParser {

    public DelayHeaderParser.DelayListener listener;

    @Override
    protected final void onHeader(String var, String value) {
        if ("delay".equals(var) && value != null) {
            // For "delay 500 900" the value is "500 900", giving onDelayChanged(500, 900); fewer
            // than two numbers or non-digit text throws.
            String[] split = value.split(" ");
            this.listener.onDelayChanged(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        }

    }

    @Override
    protected final String getDelimiter() {
        return " ";
    }

    public interface DelayListener {
        void onDelayChanged(int minDelay, int maxDelay);
    }
}
