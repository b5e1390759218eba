/*
 * Builds a plain-text diagnostic report on a background job and returns the file through a
 * promise. The report is the device debug text, a separator, every log file the Logger lists,
 * another separator and a dump of all threads. These are chained as one stream and copied with
 * Okio into a new temporary file in the cache directory's diagnostic_report folder.
 */
package unnamed;

import android.content.Context;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class DiagnosticReportGenerator {
    private final Context context;
    private final AndroidDeviceInfo deviceInfo;
    private final TaskRunner jobExecutor;

    public DiagnosticReportGenerator(Context context, AndroidDeviceInfo androidDeviceInfo, TaskRunner jobExecutor) {
        this.context = context;
        this.deviceInfo = androidDeviceInfo;
        this.jobExecutor = jobExecutor;
    }

    public final Promise<File, Exception, Void> getReportPromise() {
        return this.jobExecutor.postCallableLegacy(new Callable<File>() {
            @Override
            public File call() throws IOException {
                return DiagnosticReportGenerator.this.buildReportFile();
            }
        }, JobConfig.DEFAULT).pipeFail(new DeferredRejectHandler<Throwable, Exception>() {
            public Exception filterFail(Throwable error) {
                return new Exception("Could not retrieve report");
            }
        });
    }

    private File buildReportFile() throws IOException {
        File file = new File(this.context.getCacheDir(), "diagnostic_report");
        Source inputSource = null;
        BufferedSink outputSink = null;
        // The mkdir result is ignored; if the folder is still missing, createTempFile throws
        // IOException. Each call makes a new uniquely named file and older reports are not removed
        // here.
        file.mkdir();
        File reportFile = File.createTempFile("report", ".txt", file);
        try {
            inputSource = Okio.source(buildReportStream());
            outputSink = Okio.buffer(Okio.sink(reportFile));
            outputSink.writeAll(inputSource);
            return reportFile;
        } finally {
            // Either handle may still be null if an earlier step threw; closing the source also
            // closes the SequenceInputStream and the streams it still holds.
            Util.closeQuietly(inputSource);
            Util.closeQuietly(outputSink);
        }
    }

    private InputStream buildReportStream() throws FileNotFoundException, UnsupportedEncodingException {
        List<InputStream> streams = new ArrayList<>();
        streams.add(stringToStream(this.deviceInfo.getDebugInfo() + "\n============\n"));
        try {
            for (File logFile : Logger.getLogFiles()) {
                streams.add(new FileInputStream(logFile));
            }
        } catch (FileNotFoundException | RuntimeException e) {
            for (InputStream stream : streams) {
                Util.closeQuietly(stream);
            }
            throw e;
        }
        // The thread dump is taken while the stream is built; the log file contents are read
        // later, during the copy.
        streams.add(stringToStream("\n============\n" + ThreadDumper.dumpAllThreads()));
        return new SequenceInputStream(Collections.enumeration(streams));
    }

    private static InputStream stringToStream(String text) throws UnsupportedEncodingException {
        return new ByteArrayInputStream(text.getBytes("UTF-8"));
    }
}
