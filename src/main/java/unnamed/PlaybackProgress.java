/*
 * Wraps a duration and turns a position into a whole percentage of it.
 */
package unnamed;

public final class PlaybackProgress {

  public final int duration;

  private PlaybackProgress(int duration) {
    this.duration = duration;
  }

  public static PlaybackProgress of(int duration) {
    return new PlaybackProgress(duration);
  }

  public final int percentOf(int position) {
    // Integer division truncates: position 1500 of duration 4000 gives 150000 / 4000 = 37.
    return position * 100 / duration;
  }
}
