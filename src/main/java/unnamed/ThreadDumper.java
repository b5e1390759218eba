/*
 * Builds one text snapshot of every live thread's name, id and stack frames. Each thread becomes
 * "name (id)", then one frame per line, then a blank line. The pieces are joined with no
 * separator, in the iteration order of the map that Thread.getAllStackTraces returns.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;
import java.util.Map;

/**
 * Dumps information from all the threads running in the process.
 */
public final class ThreadDumper {

	/** Creates a string containing information of all the threads running. */
	public static String dumpAllThreads() {
		return (String) Stream.of((List) Stream
				.of(Thread.getAllStackTraces().entrySet())
				.map(entry -> formatThread(entry))
				.collect(Collectors.toList()))
				.collect(Collectors.joining());
	}

	private static String formatThread(final Map.Entry entry) {
		final Thread thread = (Thread) entry.getKey();
		final StackTraceElement[] stackTrace = (StackTraceElement[]) entry.getValue();
		final StringBuilder sb = new StringBuilder();
		sb.append(thread.getName()).append(" (")
				.append(thread.getId())
				.append(")");
		Stream.of(stackTrace).forEach(e -> {
			appendFrame(sb, e);
		});
		// A thread named main with id 1 and two frames gives "main (1)\nframe1\nframe2\n\n".
		return sb.append("\n\n").toString();
	}

	private static void appendFrame(final StringBuilder sb, final StackTraceElement trace) {
		sb.append("\n").append(trace);
	}
}
