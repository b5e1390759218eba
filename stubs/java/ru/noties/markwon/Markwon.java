// Stand-in for ru.noties:markwon's Markwon (served as an AAR only): turns markdown into styled text
// with the real commonmark parser and the plugins' visitors and span factories. Emphasis is italic
// and strong emphasis bold unless a plugin sets other spans.
package ru.noties.markwon;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import org.commonmark.node.Code;
import org.commonmark.node.Emphasis;
import org.commonmark.node.Heading;
import org.commonmark.node.Node;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.parser.Parser;

import java.util.ArrayList;
import java.util.List;

public class Markwon {

    private final Parser parser;
    private final MarkwonVisitor.Builder visitorBuilder;
    private final MarkwonConfiguration configuration;
    private final List<MarkwonPlugin> plugins;

    Markwon(Parser parser, MarkwonVisitor.Builder visitorBuilder, MarkwonConfiguration configuration,
            List<MarkwonPlugin> plugins) {
        this.parser = parser;
        this.visitorBuilder = visitorBuilder;
        this.configuration = configuration;
        this.plugins = plugins;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static Markwon create(Context context) {
        return builder(context).build();
    }

    public Node parse(String input) {
        for (MarkwonPlugin plugin : plugins) {
            input = plugin.processMarkdown(input);
        }
        return parser.parse(input);
    }

    public Spanned render(Node node) {
        MarkwonVisitor visitor = visitorBuilder.build(configuration, new RenderProps());
        node.accept(visitor);
        return visitor.builder();
    }

    public Spanned toMarkdown(String input) {
        return render(parse(input));
    }

    public void setMarkdown(TextView textView, String markdown) {
        textView.setText(toMarkdown(markdown), TextView.BufferType.SPANNABLE);
    }

    public static class Builder {
        private final List<MarkwonPlugin> plugins = new ArrayList<>();

        Builder(Context context) {
        }

        public Builder usePlugin(MarkwonPlugin plugin) {
            plugins.add(plugin);
            return this;
        }

        public Markwon build() {
            Parser.Builder parserBuilder = new Parser.Builder();
            MarkwonVisitor.Builder visitorBuilder = new MarkwonVisitor.Builder();
            MarkwonSpansFactory.Builder spansBuilder = new MarkwonSpansFactory.Builder()
                    .setFactory(Emphasis.class, (c, p) -> new StyleSpan(Typeface.ITALIC))
                    .setFactory(StrongEmphasis.class, (c, p) -> new StyleSpan(Typeface.BOLD))
                    .setFactory(Heading.class, (c, p) -> new StyleSpan(Typeface.BOLD))
                    .setFactory(Code.class, (c, p) -> new TypefaceSpan("monospace"));
            for (MarkwonPlugin plugin : plugins) {
                plugin.configureParser(parserBuilder);
                plugin.configureVisitor(visitorBuilder);
                plugin.configureSpansFactory(spansBuilder);
            }
            return new Markwon(parserBuilder.build(), visitorBuilder,
                    new MarkwonConfiguration(spansBuilder.build()), new ArrayList<>(plugins));
        }
    }
}
