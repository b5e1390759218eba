// Stand-in for the build-time tracing instrumentation (instrumentation.MethodTracer) that the
// partner SDKs were woven with; no artifact is served. It marks the traced calls and passes each
// connection call straight through.
package instrumentation;

import android.view.MenuItem;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class MethodTracer {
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
