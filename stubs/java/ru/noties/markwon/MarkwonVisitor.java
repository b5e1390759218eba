// Stand-in for ru.noties:markwon's MarkwonVisitor (served as an AAR only): walks a commonmark
// document into styled text. Each node class may have its own NodeVisitor; by default text is
// copied, blocks are put on lines of their own, and each node's span factory (if any) styles it.
package ru.noties.markwon;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import org.commonmark.node.*;

import java.util.HashMap;
import java.util.Map;

public class MarkwonVisitor extends AbstractVisitor {

    private final MarkwonConfiguration configuration;
    private final RenderProps renderProps;
    private final Map<Class<? extends Node>, NodeVisitor<? extends Node>> nodes;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    MarkwonVisitor(MarkwonConfiguration configuration, RenderProps renderProps,
            Map<Class<? extends Node>, NodeVisitor<? extends Node>> nodes) {
        this.configuration = configuration;
        this.renderProps = renderProps;
        this.nodes = nodes;
    }

    public MarkwonConfiguration configuration() {
        return configuration;
    }

    public RenderProps renderProps() {
        return renderProps;
    }

    public SpannableStringBuilder builder() {
        return builder;
    }

    public int length() {
        return builder.length();
    }

    public void visitChildren(Node parent) {
        Node node = parent.getFirstChild();
        while (node != null) {
            Node next = node.getNext();
            node.accept(this);
            node = next;
        }
    }

    public void ensureNewLine() {
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) != '\n') {
            builder.append('\n');
        }
    }

    public boolean hasNext(Node node) {
        return node.getNext() != null;
    }

    public void setSpans(int start, Object spans) {
        if (spans == null || start >= builder.length()) {
            return;
        }
        if (spans instanceof Object[]) {
            for (Object span : (Object[]) spans) {
                setSpans(start, span);
            }
        } else {
            builder.setSpan(spans, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Styles what was written since {@code start} with the span factory of the node's class, if any. */
    public <N extends Node> void setSpansForNodeOptional(N node, int start) {
        SpanFactory factory = configuration.spansFactory().get(node.getClass());
        if (factory != null) {
            setSpans(start, factory.getSpans(configuration, renderProps));
        }
    }

    @SuppressWarnings("unchecked")
    private void visitNode(Node node) {
        NodeVisitor<Node> visitor = (NodeVisitor<Node>) nodes.get(node.getClass());
        if (visitor != null) {
            visitor.visit(this, node);
            return;
        }
        if (node instanceof Text) {
            builder.append(((Text) node).getLiteral());
        } else if (node instanceof Code) {
            builder.append(((Code) node).getLiteral());
        } else if (node instanceof SoftLineBreak) {
            builder.append(' ');
        } else if (node instanceof HardLineBreak) {
            builder.append('\n');
        } else if (node instanceof Block && !(node instanceof Document)) {
            ensureNewLine();
            int start = length();
            if (node instanceof ListItem) {
                builder.append("\u2022 ");
            }
            if (node instanceof FencedCodeBlock || node instanceof IndentedCodeBlock) {
                builder.append(node instanceof FencedCodeBlock ? ((FencedCodeBlock) node).getLiteral()
                        : ((IndentedCodeBlock) node).getLiteral());
            }
            visitChildren(node);
            setSpansForNodeOptional(node, start);
            if (hasNext(node)) {
                ensureNewLine();
            }
            return;
        }
        int start = length();
        visitChildren(node);
        setSpansForNodeOptional(node, start);
    }

    @Override
    public void visit(Document document) {
        visitChildren(document);
    }

    @Override
    public void visit(Text text) {
        visitNode(text);
    }

    @Override
    public void visit(Code code) {
        visitNode(code);
    }

    @Override
    public void visit(Emphasis emphasis) {
        visitNode(emphasis);
    }

    @Override
    public void visit(StrongEmphasis strongEmphasis) {
        visitNode(strongEmphasis);
    }

    @Override
    public void visit(Link link) {
        visitNode(link);
    }

    @Override
    public void visit(Paragraph paragraph) {
        visitNode(paragraph);
    }

    @Override
    public void visit(Heading heading) {
        visitNode(heading);
    }

    @Override
    public void visit(BulletList bulletList) {
        visitNode(bulletList);
    }

    @Override
    public void visit(OrderedList orderedList) {
        visitNode(orderedList);
    }

    @Override
    public void visit(ListItem listItem) {
        visitNode(listItem);
    }

    @Override
    public void visit(BlockQuote blockQuote) {
        visitNode(blockQuote);
    }

    @Override
    public void visit(FencedCodeBlock fencedCodeBlock) {
        visitNode(fencedCodeBlock);
    }

    @Override
    public void visit(IndentedCodeBlock indentedCodeBlock) {
        visitNode(indentedCodeBlock);
    }

    @Override
    public void visit(SoftLineBreak softLineBreak) {
        visitNode(softLineBreak);
    }

    @Override
    public void visit(HardLineBreak hardLineBreak) {
        visitNode(hardLineBreak);
    }

    @Override
    public void visit(ThematicBreak thematicBreak) {
        visitNode(thematicBreak);
    }

    @Override
    public void visit(CustomNode customNode) {
        visitNode(customNode);
    }

    @Override
    public void visit(CustomBlock customBlock) {
        visitNode(customBlock);
    }

    public interface NodeVisitor<N extends Node> {
        void visit(MarkwonVisitor visitor, N n);
    }

    public static class Builder {
        private final Map<Class<? extends Node>, NodeVisitor<? extends Node>> nodes = new HashMap<>();

        public <N extends Node> Builder on(Class<N> node, NodeVisitor<? super N> nodeVisitor) {
            if (nodeVisitor == null) {
                nodes.remove(node);
            } else {
                nodes.put(node, nodeVisitor);
            }
            return this;
        }

        public MarkwonVisitor build(MarkwonConfiguration configuration, RenderProps renderProps) {
            return new MarkwonVisitor(configuration, renderProps, new HashMap<>(nodes));
        }
    }
}
