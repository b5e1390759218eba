// Missing piece of the Lynx log viewer (com.github.selvolia.lynx, a renamed copy partly in the tree,
// with its model under `unnamed`; not served by any registry), written from its callers.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Reads the device log ("logcat -v brief") while started and hands each line to its listeners on the main thread. */
public class TraceSource {
    public interface TraceListener {
        void onTracesUpdated(List<Trace> traces);
    }

    private final List<TraceListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Process process;

    public void addListener(TraceListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TraceListener listener) {
        listeners.remove(listener);
    }

    public synchronized void start() {
        if (process != null) {
            return;
        }
        try {
            final Process started = Runtime.getRuntime().exec(new String[] {"logcat", "-v", "brief"});
            process = started;
            new Thread(() -> read(started), "TraceSource").start();
        } catch (IOException e) {
            Log.e("TraceSource", "Cannot read the log: " + e.getMessage());
        }
    }

    public synchronized void stop() {
        if (process != null) {
            process.destroy();
            process = null;
        }
    }

    /** A brief line reads "D/Tag( 123): text". */
    private void read(Process from) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(from.getInputStream()))) {
            for (String line; (line = reader.readLine()) != null; ) {
                for (Trace.Level level : Trace.Level.values()) {
                    if (line.startsWith(level.getValue() + "/")) {
                        final List<Trace> traces = Collections.singletonList(new Trace(level, line.substring(2)));
                        handler.post(() -> {
                            for (TraceListener listener : listeners) {
                                listener.onTracesUpdated(traces);
                            }
                        });
                    }
                }
            }
        } catch (IOException e) {
            Log.d("TraceSource", "Log closed: " + e.getMessage());
        }
    }
}
