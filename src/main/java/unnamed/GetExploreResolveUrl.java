/*
 * Holds the URL-resolving repository and the card remover together; RemoveCardConsumer reads
 * removeCard from here to drop a card from the cached explore content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GetExploreResolveUrl {
    final RemoveCard removeCard;
    public final ResolveUrlRepository resolveUrlRepository;

    public GetExploreResolveUrl(ResolveUrlRepository resolveUrlRepository, RemoveCard removeCard) {
        Intrinsics.checkParameterIsNotNull(resolveUrlRepository, "resolveUrlRepository");
        Intrinsics.checkParameterIsNotNull(removeCard, "removeCard");
        this.resolveUrlRepository = resolveUrlRepository;
        this.removeCard = removeCard;
    }
}
