package unnamed;

import android.view.LayoutInflater;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

/** Builds the search results' adapter: contact and conversation rows, under the titles of the given calculator. */
public class SearchResultAdapterFactory {
    private final AvatarRenderer avatarRenderer;
    private final TitleCalculator titleCalculator;
    private final LayoutInflater layoutInflater;

    public SearchResultAdapterFactory(AvatarRenderer avatarRenderer, TitleCalculator titleCalculator, LayoutInflater layoutInflater) {
        this.avatarRenderer = avatarRenderer;
        this.titleCalculator = titleCalculator;
        this.layoutInflater = layoutInflater;
    }

    public SearchResultAdapter createAdapter() {
        return new SearchResultAdapter(new SearchResultRendererBuilder(new ContactSearchResultRenderer(avatarRenderer),
                new ConversationSearchResultRenderer(avatarRenderer)), titleCalculator, layoutInflater);
    }
}
