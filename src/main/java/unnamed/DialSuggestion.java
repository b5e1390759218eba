/*
 * Immutable match result handed to DialerCallPresenter.onMatch: its participant decides whether
 * the suggestion is displayed, and its text is what a suggestion request puts into the view.
 */
package unnamed;

public final class DialSuggestion {
  public final ConversationParticipant suggestion;
  private final PhoneNumber source;
  public final String text;
  public final int start;
  public final int end;
  public final int count;
  public final int total;
  private final boolean exact;

  public DialSuggestion(ConversationParticipant suggestion, PhoneNumber source, String text,
                        int start, int end, int count, int total, boolean exact) {
    this.suggestion = suggestion;
    this.source = source;
    this.text = text;
    this.start = start;
    this.end = end;
    this.count = count;
    this.total = total;
    this.exact = exact;
  }

}
