// Stand-in for ru.noties:markwon's MarkwonPlugin (served as an AAR only): a plugin takes part in
// parsing and rendering through these hooks.
package ru.noties.markwon;

import org.commonmark.parser.Parser;

public interface MarkwonPlugin {
    void configureParser(Parser.Builder builder);

    void configureVisitor(MarkwonVisitor.Builder builder);

    void configureSpansFactory(MarkwonSpansFactory.Builder builder);

    String processMarkdown(String markdown);
}
