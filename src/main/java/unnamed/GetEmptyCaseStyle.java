package unnamed;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0017\u0010\u0005\u001a\u00020\u00062\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bH\u0086\u0002J\u0012\u0010\n\u001a\u00020\u000b*\b\u0012\u0004\u0012\u00020\t0\bH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lcom/elrefen/messenger/commshub/view/mapper/GetEmptyCaseStyle;", "", "shouldShowShortcuts", "Lcom/elrefen/messenger/commshub/view/ShouldShowShortcuts;", "(Lcom/elrefen/messenger/commshub/view/ShouldShowShortcuts;)V", "invoke", "Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseStyle;", "modules", "", "Lcom/elrefen/messenger/commshub/view/CommsModuleContentPresentationModel;", "isRecentConversationsTheOnlyModule", "", "app_movistarARAllsdkRelease"})
public final class GetEmptyCaseStyle {
    public final ShouldShowShortcuts shouldShowShortcuts;

    public GetEmptyCaseStyle(ShouldShowShortcuts shouldShowShortcuts) {
        Intrinsics.checkParameterIsNotNull(shouldShowShortcuts, "shouldShowShortcuts");
        this.shouldShowShortcuts = shouldShowShortcuts;
    }

    /** Full screen when no other module shows anything and no shortcuts take room; inline otherwise. */
    public final EmptyCaseStyle invoke(List<? extends CommsModuleContentPresentationModel> modules) {
        return isRecentConversationsTheOnlyModule(modules) && !shouldShowShortcuts.invoke() ? EmptyCaseStyle.FULL_SCREEN : EmptyCaseStyle.INLINE;
    }

    public static boolean isRecentConversationsTheOnlyModule(List<? extends CommsModuleContentPresentationModel> list) {
        Iterable iterable = list;
        boolean onlyRecentConversations = false;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!(obj instanceof RecentConversationsModulePresentationModel)) {
                arrayList.add(obj);
            }
        }
        Iterable<CommsModuleContentPresentationModel> iterable2 = (List) arrayList;
        Collection arrayList2 = new ArrayList();
        for (Object obj2 : iterable2) {
            if (!((CommsModuleContentPresentationModel) obj2).isEmpty()) {
                arrayList2.add(obj2);
            }
        }
        if (((List) arrayList2).isEmpty()) {
            onlyRecentConversations = true;
        }
        return onlyRecentConversations;
    }
}
