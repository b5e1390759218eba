/*
 * Mutable tree node holding a tag, a text run, a closed flag and an ordered child list. The
 * constructors link a node to its parent but never add it to the parent's children, so callers
 * must do that themselves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the tree built from a plain text message which may contain
 * basic Markdown styling.
 */
public class ConversationNode {
  protected final ConversationNode parent;
  protected final List<ConversationNode> children;
  protected final String tag;
  /**
   * Starts empty rather than null, so builders can append characters with concat.
   */
  protected String text = "";
  protected boolean isClosed;

  public ConversationNode(String tag, ConversationNode parent) {
    this.tag = tag;
    this.parent = parent;
    this.children = new ArrayList<>();
  }

  public ConversationNode(ConversationNode parent) {
    this("", parent);
  }

  public final String getTag() {
    return tag;
  }

  public final ConversationNode getParent() {
    return parent;
  }

  public final boolean isClosed() {
    return isClosed;
  }

  public final void close() {
    isClosed = true;
  }

  public final String getText() {
    return text;
  }

  public final void setText(String text) {
    this.text = text;
  }

  /**
   * Returns the live list, so callers add and remove children through it directly.
   */
  public final List<ConversationNode> getChildren() {
    return children;
  }

  /**
   * Copies the tag, text and closed flag but not the children. Unlike the constructors, it appends
   * the copy to newParent's child list; with a null newParent the copy is a detached root.
   */
  public final ConversationNode copyTo(ConversationNode newParent) {
    ConversationNode result = new ConversationNode(tag, newParent);
    result.text = this.text;
    result.isClosed = this.isClosed;
    if (newParent != null) {
      newParent.children.add(result);
    }
    return result;
  }
}
