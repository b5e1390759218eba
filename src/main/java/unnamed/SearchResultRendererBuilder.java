/*
 * Chooses the renderer for each search result. The two injected renderers are registered as
 * prototypes. getPrototypeClass sends contact models to the contact renderer and conversation
 * models to the conversation renderer.
 */
package unnamed;

import java.util.Collection;

import com.pedrogomez.renderers.RendererBuilder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class SearchResultRendererBuilder extends RendererBuilder<SearchResultPresentationModel> {
  public SearchResultRendererBuilder(ContactSearchResultRenderer contactSearchResultRenderer,
      ConversationSearchResultRenderer conversationSearchResultRenderer) {
    super((Collection) CollectionsKt.listOf(
        new SearchResultRenderer[]{
            (SearchResultRenderer) contactSearchResultRenderer,
            (SearchResultRenderer) conversationSearchResultRenderer
        }));
  }

  @Override
  public Class getPrototypeClass(SearchResultPresentationModel content1) {
    if (content1 instanceof ContactSearchResultPresentationModel) {
      return ContactSearchResultRenderer.class;
    } else if (!(content1 instanceof ConversationSearchResultPresentationModel)) {
      throw new NoWhenBranchMatchedException();
    } else {
      return ConversationSearchResultRenderer.class;
    }
  }

}
