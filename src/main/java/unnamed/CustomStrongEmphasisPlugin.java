/*
 * Markwon plugin that renders star-delimited emphasis with a span supplied by the caller. Markwon
 * calls its three hooks while it builds. The parser gets a custom delimiter processor, and the
 * visitor sends Emphasis nodes to StrongEmphasisVisitor. The spans factory maps
 * CustomStrongEmphasis to the injected SpanFactory. The visitor swaps star nodes for
 * CustomStrongEmphasis, which is how the injected factory ends up being used.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.commonmark.node.Emphasis;
import org.commonmark.parser.Parser;
import ru.noties.markwon.AbstractMarkwonPlugin;
import ru.noties.markwon.MarkwonSpansFactory;
import ru.noties.markwon.MarkwonVisitor;
import ru.noties.markwon.SpanFactory;

public final class CustomStrongEmphasisPlugin extends AbstractMarkwonPlugin {
    public static final Companion Companion = new Companion();
    
    private final SpanFactory spanFactory;
    
    public CustomStrongEmphasisPlugin(SpanFactory factory) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        spanFactory = factory;
    }
    
    @Override
    public final void configureParser(Parser.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        builder.customDelimiterProcessor(new CustomEmphasisProcessor());
    }
    
    @Override
    public final void configureVisitor(MarkwonVisitor.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // Registered for the Emphasis class, so emphasis nodes are rendered through
        // StrongEmphasisVisitor's visit method.
        builder.on(Emphasis.class, (MarkwonVisitor.NodeVisitor)StrongEmphasisVisitor.INSTANCE);
    }
    
    @Override
    public final void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // Keyed by the subclass, so plain Emphasis nodes keep whatever factory is set for
        // Emphasis.
        builder.setFactory(CustomStrongEmphasis.class, spanFactory);
    }
    
    /**
     * Empty holder with a private constructor and no members.
     */
    public static final class Companion {
        private Companion() {
            super();
        }
    }
}
