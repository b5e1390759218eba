/*
 * Watches the device log for StrictMode output and turns each collected violation into a thrown
 * RuntimeException. configure must run before run, since readLogcat calls the checkable, which
 * starts null. run clears the log buffer, then reads a filtered logcat stream line by line,
 * grouping lines into a buffer. When a stack trace ends, the buffer is flushed, which either
 * throws the buffered text or clears it.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class StrictModeReaderProcess implements Runnable {

    private StrictModeCheckable strictModeCheckable;
    private StringBuilder stackTrace = new StringBuilder();
    private boolean inStackTrace = false;

    private Runtime runtime;
    private ErrorReporter reporter;
    private Set<String> ignoredMessages;

    public StrictModeReaderProcess(Runtime runtime, ErrorReporter reporter) {
        this.runtime = runtime;
        this.reporter = reporter;
        ignoredMessages = Collections.<String>emptySet();
    }

    @Override public final void run() {
        Process process = null;
        try {
            // Clearing first keeps older StrictMode entries from being reported. The process is
            // destroyed after it finishes or is interrupted, and the interrupt flag is restored.
            process = runtime.exec("logcat -c");
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                process.destroy();
            }
            // Raw format, with every tag silenced except StrictMode at verbose level.
            process = runtime.exec("logcat -v raw *:S StrictMode:V");
            readLogcat(process.getInputStream());
        } catch (IOException e) {
            Logger.e("StrictModeReaderProcess", e.getMessage(), e);
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    private synchronized void readLogcat(InputStream processOutputStream) throws IOException {
        BufferedReader reader
            = new BufferedReader(new InputStreamReader(processOutputStream,
                                                       Charset.forName("UTF-8")));
        String logLine;
        try {
            // Reading stops at end of stream or as soon as StrictMode is reported as disabled.
            while ((logLine = reader.readLine()) != null && strictModeCheckable.isStrictModeEnabled()) {
                boolean isStackTraceLine = isStackTraceLine(logLine);
                // A trace ends when a non-trace line follows a trace line. For example, a message
                // line, then "  at Foo.bar", then the next message line flushes the first two
                // before the new line is buffered.
                if (inStackTrace && !isStackTraceLine) {
                    flushReport();
                }
                inStackTrace = isStackTraceLine;
                if (!isNoiseStackTraceLine(logLine)) {
                    stackTrace.append(logLine);
                    stackTrace.append("\n");
                }
                // These frames mark the bottom of a trace, so the buffer is flushed at once; the
                // ZygoteInit frame itself is not buffered because it counts as noise.
                if (logLine.matches("\\s*at com.android.internal.os.ZygoteInit.main.*$")
                    || logLine.matches("\\s*at android.os.StrictMode.setClassInstanceLimit.*$")) {
                    flushReport();
                }
            }
        } finally {
            reader.close();
        }
    }

    private boolean isNoiseStackTraceLine(String logLine) {
        return logLine.matches("\\s*at dalvik.system.NativeStart.*$")
            || logLine.matches("\\s*at com.android.internal.os.ZygoteInit.main.*$")
            || logLine.matches("\\s*-+ .*$");
    }

    private boolean isStackTraceLine(String logLine) {
        return logLine.matches("\\s*at.*$")
            || logLine.matches("\\s*Caused by:.*$")
            || logLine.matches("\\s*# via Binder call.*$")
            || logLine.matches("\\s*android.os.StrictMode\\$LogStackTrace.*$");
    }

    private void flushReport() {
        if (shouldReport()) {
            // The exception is not caught in run, so it ends the reading thread, with the finally
            // block destroying the logcat process.
            throw new RuntimeException(stackTrace.toString());
        } else {
            inStackTrace = false;
            stackTrace = new StringBuilder();
        }
    }

    private boolean shouldReport() {
        return strictModeCheckable.isStrictModeEnabled()
            && !stackTrace.toString().equals("")
            && !isIgnored(stackTrace.toString());
    }

    private boolean isIgnored(String message) {
        for (String pattern : ignoredMessages) {
            if (message.contains(pattern)) { return true; }
        }
        return false;
    }

    public synchronized final void configure(StrictModeCheckable strictModeCheckable, Set<String> ignoredMessages) {
        this.ignoredMessages = ignoredMessages;
        this.strictModeCheckable = strictModeCheckable;
    }
}
