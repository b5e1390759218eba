package unnamed;

public final class RemoveCard {
  public final ContentRepository contentRepository;

  /**
   * Only holds the content repository, which is fixed after construction.
   */
  public RemoveCard(ContentRepository contentRepository) {
    mpw.f(contentRepository, "contentRepository");

    this.contentRepository = contentRepository;
  }
}
