package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u001a\u0010\u0002\u001a\u0016\u0012\u0004\u0012\u00020\u0004 \u0005*\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>",
    "", "searchResults", "", "Lcom/elrefen/chat/search/domain/SearchResult;", "kotlin.jvm.PlatformType", "accept"})
public final class SearchResultsConsumer<T> implements Consumer {
    final ForwardMessagePresenter presenter;
    final String searchToken;

    public SearchResultsConsumer(ForwardMessagePresenter presenter, String searchToken) {
        this.presenter = presenter;
        this.searchToken = searchToken;
    }

    @Override
    public final void accept(Object o) {
        List searchResults = (List) o;
        Intrinsics.checkExpressionValueIsNotNull(searchResults, "searchResults");
        ForwardMessagePresenter.access$showResults(presenter, searchResults, searchToken);
    }
}
