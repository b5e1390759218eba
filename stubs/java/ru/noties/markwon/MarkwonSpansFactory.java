// Stand-in for ru.noties:markwon's MarkwonSpansFactory (served as an AAR only): the span factory of
// each node class.
package ru.noties.markwon;

import org.commonmark.node.Node;

import java.util.HashMap;
import java.util.Map;

public class MarkwonSpansFactory {

    private final Map<Class<? extends Node>, SpanFactory> factories;

    MarkwonSpansFactory(Map<Class<? extends Node>, SpanFactory> factories) {
        this.factories = factories;
    }

    public <N extends Node> SpanFactory get(Class<N> node) {
        return factories.get(node);
    }

    public static class Builder {
        private final Map<Class<? extends Node>, SpanFactory> factories = new HashMap<>();

        public <N extends Node> Builder setFactory(Class<N> node, SpanFactory factory) {
            if (factory == null) {
                factories.remove(node);
            } else {
                factories.put(node, factory);
            }
            return this;
        }

        public <N extends Node> SpanFactory getFactory(Class<N> node) {
            return factories.get(node);
        }

        public MarkwonSpansFactory build() {
            return new MarkwonSpansFactory(new HashMap<>(factories));
        }
    }
}
