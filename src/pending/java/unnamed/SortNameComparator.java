/*
 * Ranks NamedContact values for a search prefix. findWordStart finds where the prefix begins a
 * word, countSpacesUpTo turns that position into a word index, and compare orders by that index,
 * then by the text from the match onward.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders contacts by the word at which their normalized name starts with the prefix:
 * earlier words first, names without such a word last.
 */
public final class SortNameComparator implements Comparator {
    /**
     * Matched case-sensitively, so it must use the same case and normalization as
     * normalizedFullName.
     */
    private final String prefix;

    @Override
    public final int compare(Object obj, Object obj2) {
        NamedContact namedContact = (NamedContact) obj;
        NamedContact namedContact2 = (NamedContact) obj2;
        String str = namedContact.normalizedFullName;
        String str2 = namedContact2.normalizedFullName;
        // A result of -1 means the prefix starts no word.
        int findWordStart = findWordStart(str, this.prefix);
        int findWordStart2 = findWordStart(str2, this.prefix);
        int countSpacesUpTo = countSpacesUpTo(str, findWordStart);
        int countSpacesUpTo2 = countSpacesUpTo(str2, findWordStart2);
        // With prefix "an", "anna lee" scores 0 and "bo andersen" scores 1, so "anna lee" sorts
        // first.
        if (countSpacesUpTo == countSpacesUpTo2) {
            if (countSpacesUpTo != Integer.MAX_VALUE) {
                // Equal word indexes compare the rest of the name from the match, including the
                // leading space for matches after the first word.
                return str.substring(findWordStart).compareTo(str2.substring(findWordStart2));
            }
            // Neither name matches, so whole names decide.
            return str.compareTo(str2);
        } else if (countSpacesUpTo < countSpacesUpTo2) {
            return -1;
        } else {
            return 1;
        }
    }

    public SortNameComparator(String prefix) {
        this.prefix = prefix;
    }

    private static int findWordStart(String str, String str2) {
        if (str.startsWith(str2)) {
            return 0;
        }
        // The returned index points at the space before the word, so countSpacesUpTo counts that
        // space. In "bo andersen", index 2 gives word index 1.
        return str.indexOf(" ".concat(String.valueOf(str2)));
    }

    private static int countSpacesUpTo(String str, int i) {
        if (i < 0) {
            return Integer.MAX_VALUE;
        }
        int i2 = 0;
        // The count includes position i itself, and the length check keeps the loop inside the
        // string.
        for (int i3 = 0; i3 <= i && i3 < str.length(); i3++) {
            if (str.charAt(i3) == ' ') {
                i2++;
            }
        }
        return i2;
    }
}
