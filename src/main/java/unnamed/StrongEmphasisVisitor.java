/*
 * Markwon visitor for Emphasis nodes that chooses which node class the span is applied for.
 * Emphasis opened with a star gets a new CustomStrongEmphasis, so the factory registered for that
 * class styles it. Other delimiters keep the original node and the factory for Emphasis.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.commonmark.node.Emphasis;
import org.commonmark.node.Node;
import ru.noties.markwon.MarkwonVisitor;

final class StrongEmphasisVisitor<N extends Node>
implements MarkwonVisitor.NodeVisitor<Emphasis> {
    /**
     * Shared instance; the visitor holds no state.
     */
    public static final StrongEmphasisVisitor INSTANCE = new StrongEmphasisVisitor<>();
    
    @Override
    public final void visit(MarkwonVisitor visitor, Emphasis emphasis) {
        Intrinsics.checkParameterIsNotNull(visitor, "visitor");
        Intrinsics.checkParameterIsNotNull(emphasis, "emphasis");
        // "*" emphasis is rendered with the custom strong span, other emphasis as is
        Emphasis spanNode;
        if (Intrinsics.areEqual(emphasis.getOpeningDelimiter(), "*")) {
            String delimiters = emphasis.getOpeningDelimiter();
            Intrinsics.checkExpressionValueIsNotNull(delimiters, "emphasis.openingDelimiter");
            // The new node is never attached to the tree; it only carries the delimiter and acts
            // as the class key for the span lookup.
            spanNode = new CustomStrongEmphasis(delimiters);
        } else {
            spanNode = emphasis;
        }
        // The start offset is read before the children render so the span covers exactly their
        // output: start 4 plus 5 child characters spans 4 to 9.
        int length = visitor.length();
        visitor.visitChildren((Node)emphasis);
        // The optional variant applies nothing when no factory is registered for the node's class.
        visitor.setSpansForNodeOptional((Node)spanNode, length);
    }
}
