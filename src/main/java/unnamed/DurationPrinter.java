/*
 * Formats a signed millisecond duration as compact text such as "+1h2m3s4ms" and prints it to a
 * PrintWriter. The two public entry points both go through printDuration, which splits the value
 * into days, hours, minutes, seconds and milliseconds. It then writes each part into one shared
 * static char buffer through appendUnit. Every write and the final print happen under one lock,
 * because the buffer is shared.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.io.PrintWriter;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class DurationPrinter {
    private static final Object lock = new Object();
    /**
     * Shared scratch buffer of 24 characters; it is only read or written while lock is held.
     */
    private static char[] buffer = new char[24];

    // Writes the value and its unit at pos, skipping zero values unless always is set; returns the next free position.
    private static int appendUnit(char[] chars, int value, char unit, int pos, boolean always) {
        if (!always && value <= 0) {
            return pos;
        }
        final int start = pos;
        if (value > 99) {
            int hundreds = value / 100;
            chars[pos] = (char) (hundreds + 48);
            pos++;
            value -= hundreds * 100;
        }
        // Once a hundreds digit has been written the tens digit is always written too, so 105
        // prints as "105" rather than "15".
        if (value > 9 || start != pos) {
            int tens = value / 10;
            chars[pos] = (char) (tens + 48);
            pos++;
            value -= tens * 10;
        }
        chars[pos] = (char) (value + 48);
        chars[pos + 1] = unit;
        return pos + 2;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    private static void printDuration(long duration, PrintWriter printWriter) {
        // The print stays inside the lock, because the String is built from the shared buffer.
        synchronized (lock) {
            if (buffer.length < 0) {
                buffer = new char[0];
            }
            char[] chars = buffer;
            int length = 1;
            // A zero duration prints "0" with no sign and no unit.
            if (duration == 0) {
                chars[0] = '0';
            } else {
                char sign;
                if (duration > 0) {
                    sign = '+';
                } else {
                    duration = -duration;
                    sign = '-';
                }
                int millis = (int) (duration % 1000);
                int seconds = (int) Math.floor(duration / 1000);
                int days = 0;
                int hours = 0;
                int minutes = 0;
                if (seconds > 86400) {
                    days = seconds / 86400;
                    seconds -= 86400 * days;
                }
                if (seconds > 3600) {
                    hours = seconds / 3600;
                    seconds -= hours * 3600;
                }
                if (seconds > 60) {
                    minutes = seconds / 60;
                    seconds -= minutes * 60;
                }
                chars[0] = sign;
                int afterDays = appendUnit(chars, days, 'd', 1, false);
                // Each later unit is forced once an earlier one moved the position past the sign,
                // so 3605000 ms prints "+1h0m5s0ms".
                int afterHours = appendUnit(chars, hours, 'h', afterDays, afterDays != 1);
                int afterMinutes = appendUnit(chars, minutes, 'm', afterHours, afterHours != 1);
                int afterSeconds = appendUnit(chars, seconds, 's', afterMinutes, afterMinutes != 1);
                // Milliseconds are always written, unpadded, and 's' is then appended after the
                // 'm', so 4 ms ends in "4ms".
                int afterMillis = appendUnit(chars, millis, 'm', afterSeconds, true);
                chars[afterMillis] = 's';
                length = afterMillis + 1;
            }
            printWriter.print(new String(buffer, 0, length));
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static void printDurationValue(long duration, PrintWriter printWriter) {
        printDuration(duration, printWriter);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static void printDurationSince(long time, long now, PrintWriter printWriter) {
        // A time of 0 prints "--". A time earlier than now gives a negative difference and so a
        // '-' sign.
        if (time != 0) {
            printDuration(time - now, printWriter);
        } else {
            printWriter.print("--");
        }
    }
}
