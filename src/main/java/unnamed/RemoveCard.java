/*
 * Holds the content repository, exposed as a public final field and rejected at construction if
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveCard {
  public final ContentRepository contentRepository;

  public RemoveCard(ContentRepository contentRepository) {
    Intrinsics.checkParameterIsNotNull(contentRepository, "contentRepository");

    this.contentRepository = contentRepository;
  }
}
