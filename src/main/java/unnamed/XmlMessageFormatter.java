package unnamed;

/** One of the formatters a LogSettings holds; the log writes through its sinks and asks no formatter. */
public final class XmlMessageFormatter {
}
