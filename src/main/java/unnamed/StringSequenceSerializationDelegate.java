/*
 * Converts string sequences to and from a single comma-joined string.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;

public final class StringSequenceSerializationDelegate {

  public static final StringSequenceSerializationDelegate INSTANCE = new StringSequenceSerializationDelegate();

  private StringSequenceSerializationDelegate() {
  }

  public static String serialize(Iterable<String> stringSequence) {
    // Limit -1 turns off truncation. Elements containing commas do not round-trip: ["a,b"] becomes
    // "a,b" and splits back into ["a", "b"].
    return CollectionsKt.joinToString(stringSequence, ",", "", "", -1, "...", null);
  }

  public static List<String> deserialize(String serializedStringSequence) {
    // Limit 0 means no split limit; an empty input yields a one-element list.
    return StringsKt.split(serializedStringSequence, new String[]{","}, false, 0);
  }
}
