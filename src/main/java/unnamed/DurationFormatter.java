/*
 * Formats a millisecond duration as MM:SS, or as H:MM:SS once it reaches an hour; minutes and
 * seconds are zero-padded and hours are not.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class DurationFormatter {

    public static String format(final long millis) {
        StringBuilder sb = new StringBuilder(7);
        long hrs = TimeUnit.MILLISECONDS.toHours(millis);
        // Each unit is the total in that unit minus what the larger units already cover. For
        // 3,725,000 ms that gives hrs 1, min 62-60=2 and sec 3725-3600-120=5, so the result is
        // "1:02:05".
        long min = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hrs);
        long sec = TimeUnit.MILLISECONDS.toSeconds(millis) -
                TimeUnit.HOURS.toSeconds(hrs) -
                TimeUnit.MINUTES.toSeconds(min);

        if (hrs > 0) {
            sb.append(hrs);
            sb.append(':');
        }
        if (min < 10) {
            sb.append('0');
        }
        sb.append(min);
        sb.append(':');
        if (sec < 10) {
            sb.append('0');
        }
        sb.append(sec);

        return sb.toString();
    }
}
