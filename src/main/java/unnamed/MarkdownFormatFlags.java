/*
 * Immutable flags read by MarkdownRenderer.render. trimmed adds the MarkdownLinkParser pass, and
 * only takes effect when markdownEnabled is true. The three factories build the only allowed
 * combinations.
 */
package unnamed;

public final class MarkdownFormatFlags {

  public final boolean trimmed;
  public final boolean markdownEnabled;

  /**
   * Constructor arguments come in the order markdownEnabled then trimmed, the reverse of the field
   * order.
   */
  private MarkdownFormatFlags(final boolean markdownEnabled, final boolean trimmed) {
    this.trimmed = trimmed;
    this.markdownEnabled = markdownEnabled;
  }

  public static MarkdownFormatFlags enabled() {
    return new MarkdownFormatFlags(true, false);
  }

  static MarkdownFormatFlags disabled() {
    return new MarkdownFormatFlags(false, false);
  }

  public static MarkdownFormatFlags enabledTrimmed() {
    return new MarkdownFormatFlags(true, true);
  }
}
