package unnamed;

import androidx.databinding.ObservableField;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * What a search result row shows: the title (matched against the lowercased term in its
 * lowercased form without accents), a subtitle that may change while shown, the avatar, and the action run on tap.
 */
public abstract class SearchResultPresentationModel {
    public final String title;
    public final String normalizedTitle;
    public final String searchTerm;
    public final ObservableField<CharSequence> searchResultSubtitle;
    public final AvatarViewModelBuilder avatarViewModelBuilder;
    public ActionCommand action = ActionCommand.NO_OP;

    protected SearchResultPresentationModel(String title, String searchTerm, CharSequence subtitle, AvatarViewModelBuilder avatarViewModelBuilder) {
        this.title = title == null ? "" : title;
        this.normalizedTitle = StringUtils2.normalize(this.title.toLowerCase());
        this.searchTerm = searchTerm;
        this.searchResultSubtitle = new ObservableField<>(subtitle);
        this.avatarViewModelBuilder = avatarViewModelBuilder;
    }

    public final void setAction(ActionCommand action) {
        this.action = action;
    }
}
