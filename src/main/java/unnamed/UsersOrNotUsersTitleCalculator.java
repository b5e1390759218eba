package unnamed;

/**
 * Defines the logic to calculate the titles for contacts who have the app
 * and for the other contacts.
 */
public final class UsersOrNotUsersTitleCalculator implements TitleCalculator {
  /**
   * Section ids: badged contacts get 1 and everything else gets 2. Keep these in step with the
   * texts chosen in calculate.
   */
  private static final long CONTACTS_WITH_APP_TYPE = 1L;

  private static final long OTHER_CONTACTS__TYPE = 2L;

  private final String contactsWithAppText;

  private final String otherContactsText;

  /**
   * Constructor.
   *
   * @param resourceProvider Resource provider to get the texts from.
   */
  public UsersOrNotUsersTitleCalculator(ResourceProvider resourceProvider) {
    // Both texts are read once here, and calculate never goes back to the provider.
    contactsWithAppText = resourceProvider.getString(2131821402);
    otherContactsText = resourceProvider.getString(2131821403);
  }

  /**
   * Non-contact models, contacts without a badge and null (instanceof fails) all fall into the
   * other-contacts section.
   */
  @Override public final CharSequence calculate(SearchResultPresentationModel item) {
    if (item instanceof ContactSearchResultPresentationModel) {
      return (CharSequence) (((ContactSearchResultPresentationModel) item).hasBadge
          ? contactsWithAppText : otherContactsText);
    } else {
      return (CharSequence) otherContactsText;
    }
  }

  @Override public final long calculateId(SearchResultPresentationModel item) {
    return (long) (item instanceof ContactSearchResultPresentationModel
        ? (((ContactSearchResultPresentationModel) item).hasBadge
            ? CONTACTS_WITH_APP_TYPE : OTHER_CONTACTS__TYPE) : OTHER_CONTACTS__TYPE);
  }

  private static final class Companion {
    private Companion() {
    }
  }
}
