/*
 * Extends the timed session record with an event's category, offset, reportable flag and details;
 * the end time starts unset, as in the parent.
 */
package unnamed;

public final class SessionEvent extends TimedSession {
  final String category;
  public final int offset;
  public final boolean reportable;
  final String details;

  public SessionEvent(
      String category, long id, long startTime, int offset, boolean reporteable, String details) {
    super(id, startTime);
    this.category = category;
    this.offset = offset;
    this.reportable = reporteable;
    this.details = details;
  }
}
