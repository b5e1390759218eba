/*
 * Base record with an id and a start time; the end time stays -1 until setEndTime is called.
 */
package unnamed;

public abstract class TimedSession {
  protected long endTime;
  protected long id;
  protected long startTime;

  protected TimedSession(long id, long startTime) {
    this.id = id;
    this.startTime = startTime;
    this.endTime = -1;
  }

  /**
   * Times are taken as milliseconds: a start of 1000 and an end of 3500 give 2.5 seconds.
   */
  public float getDurationSeconds() {
    return (endTime - startTime) / 1000f;
  }

  public long getStartTime() {
    return this.startTime;
  }

  public long getEndTime() {
    return this.endTime;
  }

  public long getId() {
    return this.id;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }
}
