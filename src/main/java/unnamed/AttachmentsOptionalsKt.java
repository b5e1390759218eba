/*
 * Expands an activity's attachments into one Optional per element, with null elements becoming
 * empty Optionals. A null list, an empty list or an all-null list collapses to a single empty
 * Optional, so the result always has at least one element. For example, [null, a] gives [empty,
 * a], and [null, null] gives [empty].
 */
package unnamed;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AttachmentsOptionalsKt {

    static final List<Optional<Attachment>> getAttachmentsOptionals(final Activity activity) {
        if (activity.getAttachments() == null) {
            return Collections.singletonList(Optional.empty());
        }
        if (activity.getAttachments().isEmpty()) {
            return Collections.singletonList(Optional.empty());
        }

        int presentAttachments = 0;
        for (final Attachment attachment : activity.getAttachments()) {
            if (attachment != null) {
                presentAttachments++;
            }
        }
        if (presentAttachments == 0) {
            return Collections.singletonList(Optional.empty());
        }

        final List<Optional<Attachment>> attachments = new ArrayList<>(activity.getAttachments().size());
        for (final Attachment attachment : activity.getAttachments()) {
            attachments.add(Optional.ofNullable(attachment));
        }
        return attachments;
    }
}
