/*
 * Kotlin function that turns a candidates response into a list of IpCommLineCandidate values. It
 * makes one value per DTO, in the same order, and keeps only id and title.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CandidateMapper extends Lambda implements Function1 {
    final IpCommsLineSelectorApi api;

    public CandidateMapper(IpCommsLineSelectorApi ipCommsLineSelectorApi) {
        super(1);
        this.api = ipCommsLineSelectorApi;
    }

    @Override
	public final Object invoke(Object obj) {
        Iterable<IpCommLineCandidateDTO> iterable = (Iterable) ((GetIpCommsCandidatesResponse) obj).candidates;
        // The initial capacity is the candidate count when the source is a Collection, else 10.
        // Three DTOs give capacity 3, and an empty response yields an empty list.
        Collection collection = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (IpCommLineCandidateDTO dto : iterable) {
        	collection.add(new IpCommLineCandidate(dto.id, dto.title));
        }
        return (List) collection;
    }
}
