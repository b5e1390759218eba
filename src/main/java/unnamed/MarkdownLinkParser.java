/*
 * Rebuilds a node tree, replacing each node whose text holds Markdown links of the form
 * [label](url) with a run of plain text nodes and MarkdownLinkNode children. parse copies the tree
 * top-down through copyTo, so the input tree is not changed. A copied node that contains a link is
 * split into siblings under its copied parent and then removed from that parent.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MarkdownLinkParser {

  /**
   * The groups are lazy, so in "[a](b) and [c](d)" the first match is "[a](b)" rather than a span
   * over both links.
   */
  private static final Pattern pattern = Pattern.compile("\\[(.*?)]\\((.*?)\\)");

  public static ConversationNode parse(ConversationNode root) {
    return parseNode(root, null);
  }

  private static ConversationNode parseNode(ConversationNode node, ConversationNode newParent) {
    ConversationNode localRoot = node.copyTo(newParent);
    if (containsLink(localRoot.getText())) {
      // From here localRoot is the copied parent, so the original node's children are copied under
      // that parent rather than under the removed node.
      localRoot = splitLinks(localRoot);
    }
    List<ConversationNode> children = node.getChildren();
    for (ConversationNode child : children) {
      parseNode(child, localRoot);
    }
    return localRoot;
  }

  private static ConversationNode splitLinks(ConversationNode parent) {
    // A top-level node has no parent, so a fresh untagged node collects the pieces and becomes the
    // result of parse.
    ConversationNode rootNode = parent.getParent() != null ? parent.getParent() : new ConversationNode(null);
    String text = parent.getText();
    Matcher matcher = pattern.matcher(text);
    int from = 0;
    int to;
    int start;
    int size = text.length();
    // For example, "see [docs](x) now" gives a text node "see ", a link node with label docs and
    // URL x, then a text node " now". No empty text node is added between adjacent links.
    while (matcher.find()) {
      start = matcher.start();
      to = matcher.end();
      if (start != from) {
        addTextChild(rootNode, text.substring(from, start));
      }
      addLinkChild(rootNode, matcher);
      from = to;
    }
    if (from < size) {
      addTextChild(rootNode, text.substring(from, text.length()));
    }

    detachNode(parent);
    return rootNode;
  }

  private static void addTextChild(ConversationNode parent, String markDownedText) {
    ConversationNode textNode = new ConversationNode(parent);
    textNode.setText(markDownedText);
    parent.getChildren().add(textNode);
  }

  private static void addLinkChild(ConversationNode parent, Matcher matcher) {
    String markDownedText = matcher.group(1);
    String markdownUrl = matcher.group(2);
    MarkdownLinkNode linkNode = new MarkdownLinkNode(parent, markDownedText, markdownUrl);
    parent.getChildren().add(linkNode);
  }

  private static boolean containsLink(String text) {
    Matcher matcher = pattern.matcher(text);
    return matcher.find();
  }

  private static void detachNode(ConversationNode parent) {
    if (parent.getParent() != null) {
      parent.getParent().getChildren().remove(parent);
    }
  }
}
