package unnamed;

import com.elrefen.chat.contacts.SyncContactsState;

import io.reactivex.functions.Predicate;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "syncContactsState", "Lcom/elrefen/chat/contacts/SyncContactsState;", "test"})
final class SyncStateFilter<T> implements Predicate<SyncContactsState> {
    public static final SyncStateFilter INSTANCE = new SyncStateFilter();

    SyncStateFilter() {
    }

    @Override
    public final boolean test(SyncContactsState syncContactsState) {
        Intrinsics.checkParameterIsNotNull(syncContactsState, "syncContactsState");
        return ArraysKt.contains(new SyncContactsState[]{SyncContactsState.IS_LOADING_BUT_HAS_CONTACTS_ALREADY, SyncContactsState.FINISHED_WITH_CONTACTS, SyncContactsState.FINISHED_AND_EMPTY}, syncContactsState);
    }
}
