package unnamed;


import kotlin.collections.CollectionsKt;

import com.elrefen.deferred.Promise;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0016\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0016\u0010\t\u001a\u00020\n2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\fH\u0002J\u0016\u0010\u000e\u001a\u00020\n2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\fH\u0002J:\u0010\u000f\u001a\u001e\u0012\u001a\u0012\u0018\u0012\u0004\u0012\u00020\u0011\u0012\b\u0012\u00060\u0012j\u0002`\u0013\u0012\u0004\u0012\u00020\u00140\u00100\f2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f2\u0006\u0010\u0015\u001a\u00020\u0016H\u0002J2\u0010\u0017\u001a\u001e\u0012\u001a\u0012\u0018\u0012\u0004\u0012\u00020\u0011\u0012\b\u0012\u00060\u0012j\u0002`\u0013\u0012\u0004\u0012\u00020\u00140\u00100\f2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\fH\u0016J.\u0010\u0018\u001a\u001e\u0012\u001a\u0012\u0018\u0012\u0004\u0012\u00020\u0011\u0012\b\u0012\u00060\u0012j\u0002`\u0013\u0012\u0004\u0012\u00020\u00140\u00100\f*\b\u0012\u0004\u0012\u00020\r0\fH\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019", d2 = {"Lcom/elrefen/messenger/commshub/view/mapper/CommsModulesEmptyCaseProvider;",
        "", "emptyCaseFactory", "Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseFactory;", "deferredFactory",
        "Lcom/elrefen/deferred/DeferredFactory;", "getEmptyCaseStyle",
        "Lcom/elrefen/messenger/commshub/view/mapper/GetEmptyCaseStyle;",
        "(Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseFactory;Lcom/elrefen/deferred/DeferredFactory;Lcom/elrefen/messenger/commshub/view/mapper/GetEmptyCaseStyle;)V",
        "areAllModulesEmpty", "", "commsModulesContent", "",
        "Lcom/elrefen/messenger/commshub/view/CommsModuleContentPresentationModel;", "areRecentConversationEmpty",
        "handleEmptyRecentConversations", "Lcom/elrefen/deferred/Promise;",
        "Lcom/elrefen/messenger/commshub/view/CommsModulePresentationModel;", "Ljava/lang/Exception;",
        "Lkotlin/Exception;", "Ljava/lang/Void;", "style", "Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseStyle;",
        "mapToEmptyCaseIfNeeded", "mapToPromises", "app_movistarARAllsdkRelease"})
public class CommsModulesEmptyCaseProvider {
    private final DeferredFactory deferredFactory;
    public final EmptyCaseFactory emptyCaseFactory;
    public final GetEmptyCaseStyle getEmptyCaseStyle;

    public CommsModulesEmptyCaseProvider(EmptyCaseFactory emptyCaseFactory, DeferredFactory deferredFactory, GetEmptyCaseStyle getEmptyCaseStyle) {
        this.emptyCaseFactory = emptyCaseFactory;
        this.deferredFactory = deferredFactory;
        this.getEmptyCaseStyle = getEmptyCaseStyle;
    }

    /**
     * One promise per module. With every module empty the list is a single empty case; with the
     * recent conversations empty or missing, the empty case takes their place.
     */
    public final List<Promise<CommsModulePresentationModel, Exception, Void>> mapToEmptyCaseIfNeeded(List<? extends CommsModuleContentPresentationModel> modules) {
        EmptyCaseStyle style = getEmptyCaseStyle.invoke(modules);
        if (areAllModulesEmpty(modules)) {
            List<Promise<CommsModulePresentationModel, Exception, Void>> emptyCase = new ArrayList<>();
            emptyCase.add(emptyCaseFactory.create(style));
            return emptyCase;
        }
        if (areRecentConversationEmpty(modules)) {
            return handleEmptyRecentConversations(modules, style);
        }
        return mapToPromises(modules);
    }

    private List<Promise<CommsModulePresentationModel, Exception, Void>> handleEmptyRecentConversations(List<? extends CommsModuleContentPresentationModel> modules, EmptyCaseStyle style) {
        List<Promise<CommsModulePresentationModel, Exception, Void>> promises = new ArrayList<>();
        boolean replaced = false;
        for (CommsModuleContentPresentationModel module : modules) {
            if (module instanceof RecentConversationsModulePresentationModel) {
                promises.add(emptyCaseFactory.create(style));
                replaced = true;
            } else {
                promises.add(CommsModulesMapperKt.toPromise(module, deferredFactory));
            }
        }
        if (!replaced) {
            promises.add(emptyCaseFactory.create(style));
        }
        return promises;
    }

    public final List<Promise<CommsModulePresentationModel, Exception, Void>> mapToPromises(List<? extends CommsModuleContentPresentationModel> list) {
        Iterable<? extends CommsModuleContentPresentationModel> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CommsModuleContentPresentationModel presentationModel : iterable) {
            arrayList.add(CommsModulesMapperKt.toPromise(presentationModel, this.deferredFactory));
        }
        return (List) arrayList;
    }

    public static boolean areAllModulesEmpty(List<? extends CommsModuleContentPresentationModel> list) {
        Iterable<? extends CommsModuleContentPresentationModel> iterable = list;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (CommsModuleContentPresentationModel content : iterable) {
            if (!content.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    // Counts as empty when there is no recent conversations module at all.
    public static boolean areRecentConversationEmpty(List<? extends CommsModuleContentPresentationModel> list) {
        boolean isEmpty;
        CommsModuleContentPresentationModel candidate;
        Iterator<? extends CommsModuleContentPresentationModel> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (candidate instanceof RecentConversationsModulePresentationModel) {
                break;
            }
        }
        CommsModuleContentPresentationModel recentConversations = (CommsModuleContentPresentationModel) candidate;
        Boolean missing = null;
        if (recentConversations != null) {
            isEmpty = recentConversations.isEmpty();
        } else {
            isEmpty = false;
        }
        if (recentConversations == null) {
            missing = true;
        }
        return isEmpty || missing != null;
    }
}
