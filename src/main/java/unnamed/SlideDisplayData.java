/*
 * Mutable holder of a slide's three text lines; the constructor takes title, subtitle and footnote
 * in that order.
 */
package unnamed;

public final class SlideDisplayData {
    public String footnote;
    public String subtitle;
    public String title;

    public SlideDisplayData(String title, String subtitle, String footnote) {
        this.title = title;
        this.subtitle = subtitle;
        this.footnote = footnote;
    }
}
