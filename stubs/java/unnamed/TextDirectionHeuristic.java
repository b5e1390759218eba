// Stand-in for androidx.core:core's TextDirectionHeuristicCompat (AAR only), under the name and with the
// one member that the tree's copies BidiFormatter and TextDirectionHeuristics use: whether the first
// length characters of a text read right to left.
package unnamed;

public interface TextDirectionHeuristic {
    boolean isRtl(CharSequence text, int length);
}
