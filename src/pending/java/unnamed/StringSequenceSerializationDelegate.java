package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Both directions pass "," as the separator. Changing only one side breaks round trips.
 */
public final class StringSequenceSerializationDelegate {

  public static final StringSequenceSerializationDelegate INSTANCE = new StringSequenceSerializationDelegate();

  private StringSequenceSerializationDelegate() {
  }

  public static String serialize(Iterable<String> stringSequence) {
    return CollectionsKt.a(stringSequence, ",", null, null, 0, null, null, 62);
  }

  public static List<String> deserialize(String serializedStringSequence) {
    return StringsKt.b(serializedStringSequence, new String[]{","});
  }
}
