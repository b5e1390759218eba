/*
 * Mutable pair of string resource IDs for one start-screen slide's title and subtitle.
 */
package unnamed;

public final class SlideTitles {
    public int titleId;
    public int subtitleId;

    public SlideTitles(int titleId, int subtitleId) {
        this.titleId = titleId;
        this.subtitleId = subtitleId;
    }
}
