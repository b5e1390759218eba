/*
 * Supplies default and placeholder texts, looks up a Jid's display name, and formats names and
 * subjects with an optional extra part.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.xmpp.data.Jid;

public interface NameResolver {
    String getDefaultName();

    String getSubjectPlaceholder();

    String getDisplayName(Jid jid);

    String formatName(String name, Optional<String> extra);

    String formatSubject(String subject, Optional<String> extra);
}
