/*
 * Scans a plain-text message character by character and builds a ConversationNode tree, where each
 * Markdown mark opens a tagged node whose text child collects the styled characters. A stack
 * records the open marks. A mark opens at the start of the text, or after a delimiter when a
 * non-whitespace character follows. It closes when a delimiter follows it or it ends the text,
 * provided it is already on the stack. Marks inside a [label](url) link stay literal text, and the
 * returned root is an untagged node.
 */
package unnamed;

import com.elrefen.messenger.conversations.markdown.domain.MarkDownType;

import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MarkdownTreeBuilder {

  private static final Pattern pattern = Pattern.compile("\\[(.*?)]\\((.*?)\\)");

  public static ConversationNode parseMarkdown(CharSequence text) {
    ConversationNode rootNode = new ConversationNode(null);
    ConversationNode currentNode = new ConversationNode(rootNode);
    rootNode.getChildren().add(currentNode);

    Stack<Character> markdownStack = new Stack<>();
    final int textLength = text.length();
    for (int i = 0; i < textLength; i++) {
      // A null previous or next character stands for the start or the end of the text.
      Character previousChar = i > 0 ? text.charAt(i - 1) : null;
      Character currentChar = text.charAt(i);
      Character nextChar = i < textLength - 1 ? text.charAt(i + 1) : null;

      if (MarkDownType.isMarkType(String.valueOf(currentChar))) {
        if (!isInsideLink(currentChar, i, text)) {

          boolean closing = nextChar == null || isDelimiter(nextChar);
          // Closing needs the same mark to be open already; otherwise the character is tested as
          // an opening mark instead.
          if (closing && markdownStack.contains(currentChar)) {

            // Closing mark: climb back up to the node opened by the same mark.
            while (markdownStack.size() > 0) {
              currentNode = currentNode.getParent();
              Character openedMarkdown = markdownStack.pop();
              // Any marks opened after the matching one are popped too, one parent step each, and
              // their nodes are left unclosed.
              if (openedMarkdown.equals(currentChar)) {
                currentNode.close();
                ConversationNode parentNode = currentNode.getParent();
                // Text after the closing mark goes into a new untagged sibling of the closed node.
                currentNode = new ConversationNode(parentNode);
                parentNode.getChildren().add(currentNode);
                break;
              }
            }
            // The mark character itself is never added to any text.
            continue;
          } else {
            // A mark at the very start always opens; anywhere else it needs a delimiter before it
            // and a non-whitespace character after it.
            boolean opening = previousChar == null
                || (isDelimiter(previousChar) && nextChar != null && !"\n\r\t ".contains(String.valueOf(nextChar)));

            if (opening && !markdownStack.contains(currentChar)) {
              markdownStack.push(currentChar);

              ConversationNode parentNode = currentNode.getParent();

              // Drops the empty text node left when the text starts with a mark or one mark
              // follows another, so no blank leaves remain.
              if (currentNode.getText().equals("")) {
                parentNode.getChildren().remove(currentNode);
              }

              // Opening mark: its text goes into a new child of a node tagged with the mark.
              ConversationNode markdownNode = new ConversationNode(String.valueOf(currentChar), parentNode);
              parentNode.getChildren().add(markdownNode);
              currentNode = new ConversationNode(markdownNode);
              markdownNode.getChildren().add(currentNode);
              continue;
            }
          }
        }
      }
      // Any character that neither opens nor closes a mark is appended to the current text node,
      // including an unmatched mark.
      currentNode.setText(currentNode.getText().concat(String.valueOf(currentChar)));
    }

    return rootNode;
  }

  // Whether the character at index belongs to a markdown link that contains it.
  private static boolean isInsideLink(Character currentChar, int index, CharSequence text) {
    Matcher matcher = pattern.matcher(text);
    while (matcher.find()) {
      String m = matcher.group();
      if (matcher.start() <= index && matcher.end() > index && m.contains(currentChar.toString())) {
        return true;
      }
    }
    return false;
  }

  private static boolean isDelimiter(Character ch) {
    // Mark characters count as delimiters, which lets one mark open directly after another.
    return ",.;:?!()[]{}-\"'\n\r\t ".contains(String.valueOf(ch)) || MarkDownType.isMarkType(
        String.valueOf(ch));
  }
}
