/*
 * Buffers log entries at or above minLevel and writes them in batches to the configured sink on
 * one background thread, and locates log files in the context's cache directory. Entries collect
 * in pending until 100 have gathered or collectLogFiles runs. Each flush drains pending under its
 * lock and submits the batch, so batches reach the sink in submission order. With no sink, log
 * drops entries and flushes do nothing.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.annimon.stream.Optional;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class LogWriter {

	private final List<LogEntry> pending = new ArrayList<>(100);
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	public Optional<LogSink> logSink = Optional.empty();
	public Optional<Context> contextHolder = Optional.empty();
	/**
	 * Uses Android priorities: with the default WARN, DEBUG and INFO entries are dropped.
	 */
	public int minLevel = Log.WARN;

	public void log(final int level, final String tag, final String message) {
		if (logSink.isPresent() && level >= minLevel) {
			enqueue(new LogEntry(level, tag, message));
		}
	}

	public List<File> collectLogFiles() {
		// Waits for the flush so the files include entries logged before this call; without a sink
		// there is nothing to wait for.
		flushPending().ifPresent(future -> awaitFuture(future));
		final List<File> files = new ArrayList<>();
		// Backup file first, then the current one; missing files or a missing context are left
		// out, so the list can be empty.
		getLogFile("app_logs.txt.bak").ifPresent(files::add);
		getLogFile("app_logs.txt").ifPresent(files::add);
		return files;
	}

	private void enqueue(final LogEntry entry) {
		synchronized (pending) {
			pending.add(entry);
			// The flush runs while the lock is still held, so no entry can slip in between the
			// size check and the drain.
			if (pending.size() >= 100) {
				flushPending();
			}
		}
	}

	private static void awaitFuture(final Future future) {
		try {
			future.get();
		} catch (final InterruptedException | ExecutionException e) {
			e.printStackTrace();
		}
	}

	private Optional<Future<?>> flushPending() {
		return logSink.map(this::submitBatch);
	}

	private Future submitBatch(final LogSink logSink) {
		// Drained on the calling thread, so later entries go into the next batch.
		final List pending = drainPending();
		return executor.submit(() -> writeEntries(pending, logSink));
	}

	private static void writeEntries(final List pending, final LogSink logSink) {
		for (final LogEntry entry : (List<LogEntry>) pending) {
			logSink.write(entry.level, entry.tag, entry.message);
		}
	}

	private List<LogEntry> drainPending() {
		synchronized (pending) {
			final List<LogEntry> batch = new ArrayList<>(pending);
			pending.clear();
			return batch;
		}
	}

	private Optional<File> getLogFile(final String filename) {
		return contextHolder.map(context -> resolveFile(filename, context)).filter(File::exists);
	}

	private static File resolveFile(final String filename, final Context context) {
		return new File(context.getCacheDir(), filename);
	}

	public void clearLogFile() {
		getLogFile("app_logs.txt").ifPresent(file -> truncate(file));
	}

	private static void truncate(final File file) {
		try {
			// Opening a PrintWriter on the file truncates it to zero length, and closing it leaves
			// the file empty.
			new PrintWriter(file).close();
		} catch (final FileNotFoundException e) {
			e.printStackTrace();
		}
	}
}
