/*
 * Link node: the inherited text holds the label shown, and url is the target for
 * MarkdownRenderer's link span.
 */
package unnamed;

public final class MarkdownLinkNode extends ConversationNode {

  public final String url;

  public MarkdownLinkNode(ConversationNode root, String text, String url) {
    super(root);
    this.text = text;
    this.url = url;
  }

  public final String getUrl() {
    return url;
  }
}
