// Stand-in for ru.noties:markwon's SpanFactory (served as an AAR only): makes the span(s) for one
// kind of markdown node.
package ru.noties.markwon;

public interface SpanFactory {
    Object getSpans(MarkwonConfiguration configuration, RenderProps props);
}
