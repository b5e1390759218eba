/*
 * Turns chat text into styled text. With markdown on, content is parsed into a node tree,
 * optionally run through MarkdownLinkParser, and rendered recursively; with it off, the input
 * comes back unchanged. Children render first and are joined. A link becomes a web link span over
 * its own text. A closed node with a known tag wraps its children in one style span. Any other
 * node is written out literally as its text, tag and children.
 */
package unnamed;

import com.annimon.stream.Stream;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.markdown.domain.MarkDownType;

public class MarkdownRenderer {

  protected final UriDispatcher styleProvider;

  public MarkdownRenderer(UriDispatcher styleProvider) {
    this.styleProvider = styleProvider;
  }

  public final void renderInto(
      final MarkdownFormatFlags flags, final CharSequence content, final TextView view) {
    final CharSequence renderedText = this.render(flags, content);
    view.setText(renderedText);
  }

  public final CharSequence render(
      final MarkdownFormatFlags flags, final CharSequence content) {

    if (flags.markdownEnabled) {
      ConversationNode root = MarkdownTreeBuilder.parseMarkdown(content);
      if (flags.trimmed) {
        root = MarkdownLinkParser.parse(root);
      }
      return renderNode(root);
    }
    return content;
  }

  /**
   * Overridable hook that builds the span for a link from its url and the injected UriDispatcher.
   */
  protected RichMediaTextBuilder.WebLinkSpan createSpanConfig(MarkdownLinkNode conversationNode) {
    return new RichMediaTextBuilder.WebLinkSpan(
            conversationNode.url,
            styleProvider);
  }

  private CharSequence renderNode(ConversationNode node) {
    final String markDownSymbol = node.getTag();
    // Children render depth-first and are joined left to right. A node with no children yields an
    // empty string.
    final CharSequence content = Stream.of(node.getChildren())
        .map(this::renderNode)
        .reduce((l, r) -> concat(l, r))
        .orElse("");

    // For links, the rendered children are discarded, and only the node's own text appears under
    // the span.
    if (node instanceof MarkdownLinkNode) {
      final MarkdownLinkNode linkNode = (MarkdownLinkNode) node;
      final String text = linkNode.getText();
      final RichMediaTextBuilder.WebLinkSpan spanConfig = createSpanConfig(linkNode);
      return applySpan(spanConfig,  text);
    } else {
      // A tag counts only when it is non-empty and closed. A closed "**" around "hi" gives bold
      // "hi". An unclosed one falls to the literal branch, so the asterisks stay visible.
      final boolean validMarkDownNode = node.getTag().length() > 0 && node.isClosed();
      if (validMarkDownNode) {
        final MarkDownType markDownType = MarkDownType.fromSymbol(markDownSymbol);
        Optional<? extends CharacterStyle> span = Optional.empty();
        // When the symbol has no MarkDownType, or a type with no case here, the children are
        // returned with no span and the tag is dropped.
        if (markDownType != null) {
          switch (markDownType) {
            case BOLD:
              span = Optional.of(new StyleSpan(Typeface.BOLD));
              break;
            case ITALIC:
              span = Optional.of(new StyleSpan(Typeface.ITALIC));
              break;
            case STRIKETROUGH:
              span = Optional.of(new StrikethroughSpan());
              break;
            case UNDERLINE:
              span = Optional.of(new UnderlineSpan());
              break;
          }
        }
        return span.isPresent() ? applySpan(span.get(), content) : content;
      } else {
        return TextUtils.concat(node.getText(), markDownSymbol, content);
      }
    }
  }

  private static CharSequence concat(CharSequence part1, CharSequence part2) {
    return TextUtils.concat(part1, part2);
  }

  private static Spannable applySpan(final CharacterStyle span, final CharSequence text) {
    // The span covers the whole text. The exclusive flag means text inserted at either edge later
    // does not take on the style.
    final Spannable spannable = new SpannableString(text);
    spannable.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannable;
  }

}
