package unnamed;

import io.reactivex.subjects.BehaviorSubject;

/**
 * The chat's metadata that the conversation list follows: authorSubject emits when the authors
 * shown in the previews change. It starts with an empty value, so the list loads before any
 * author change.
 */
public class ChatMetadataRepository {
    public final BehaviorSubject<String> authorSubject = BehaviorSubject.createDefault("");
}
