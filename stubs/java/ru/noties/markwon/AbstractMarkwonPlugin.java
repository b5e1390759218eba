// Stand-in for ru.noties:markwon's AbstractMarkwonPlugin (served as an AAR only): a plugin that
// changes nothing unless a hook is overridden.
package ru.noties.markwon;

import org.commonmark.parser.Parser;

public abstract class AbstractMarkwonPlugin implements MarkwonPlugin {

    @Override
    public void configureParser(Parser.Builder builder) {
    }

    @Override
    public void configureVisitor(MarkwonVisitor.Builder builder) {
    }

    @Override
    public void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
    }

    @Override
    public String processMarkdown(String markdown) {
        return markdown;
    }
}
