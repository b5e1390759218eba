package unnamed;

import org.commonmark.node.Emphasis;
import org.commonmark.node.Node;
import org.commonmark.node.Nodes;
import org.commonmark.node.Text;
import org.commonmark.parser.delimiter.DelimiterProcessor;
import org.commonmark.parser.delimiter.DelimiterRun;

/**
 * Parses "**text**" as an Emphasis with the "*" delimiter, so that StrongEmphasisVisitor gives it the
 * injected strong span (CustomStrongEmphasisPlugin). commonmark's own processor keeps single "*" runs:
 * a second processor for the same character must take a longer minimum run.
 */
final class CustomEmphasisProcessor implements DelimiterProcessor {
    @Override
    public char getOpeningCharacter() {
        return '*';
    }

    @Override
    public char getClosingCharacter() {
        return '*';
    }

    @Override
    public int getMinLength() {
        return 2;
    }

    @Override
    public int process(DelimiterRun openingRun, DelimiterRun closingRun) {
        Text opener = openingRun.getOpener();
        Emphasis emphasis = new Emphasis("*");
        for (Node node : Nodes.between(opener, closingRun.getCloser())) {
            emphasis.appendChild(node);
        }
        opener.insertAfter(emphasis);
        return 2;
    }
}
