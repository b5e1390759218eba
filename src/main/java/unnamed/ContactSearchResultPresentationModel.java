package unnamed;

/** A contact row of the search results; hasBadge marks a contact that uses the app. */
public final class ContactSearchResultPresentationModel extends SearchResultPresentationModel {
    public final boolean hasBadge;

    public ContactSearchResultPresentationModel(String title, String searchTerm, CharSequence subtitle, AvatarViewModelBuilder avatarViewModelBuilder, boolean hasBadge) {
        super(title, searchTerm, subtitle, avatarViewModelBuilder);
        this.hasBadge = hasBadge;
    }
}
