// Stand-in for the build-time method-tracing hooks that an instrumenting build step put around
// clicks, menu selections and HTTP calls (no artifact exists): the hooks record nothing, and the
// HTTP wrappers hand on to the connection.
package instrumentation;

import android.view.MenuItem;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class MethodTracer {

    private MethodTracer() {
    }

    public static void enterClick(View view) {
    }

    public static void exitClick() {
    }

    public static void enterOnClick(View view) {
    }

    public static void exitOnClick() {
    }

    public static void enterOnOptionsItemSelected(MenuItem item) {
    }

    public static void exitOnOptionsItemSelected() {
    }

    public static OutputStream getOutputStream(HttpURLConnection connection) throws IOException {
        return connection.getOutputStream();
    }

    public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static int getResponseCode(HttpURLConnection connection) throws IOException {
        return connection.getResponseCode();
    }
}
