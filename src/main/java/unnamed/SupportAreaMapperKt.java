package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.support.area.data.SupportAreaModuleType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0 \n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0002\u001a\f\u0010\u0003\u001a\u00020\u0004*\u00020\u0005H\u0002\u001a\n\u0010\u0006\u001a\u00020\u0007*\u00020\b\u00a8\u0006\t", d2 = {"toSupportArea", "Lcom/elrefen/support/area/domain/SupportArea;", "Lcom/elrefen/support/area/data/SupportAreaData;", "toSupportAreaModule", "Lcom/elrefen/support/area/domain/SupportAreaModule;", "Lcom/elrefen/support/area/data/SupportAreaModuleData;", "toSupportTopic", "Lcom/elrefen/support/area/domain/SupportTopic;", "Lcom/elrefen/support/area/data/SupportTopicData;", "support_exampleARRelease"})
public final class SupportAreaMapperKt {
    
    // Maps each data module to its domain counterpart; an unmatched type fails like an exhaustive when
    static final SupportAreaModule toSupportAreaModule(SupportAreaModuleData moduleData) {
        if (moduleData instanceof SearchModuleData) {
            return new SearchAreaModule(SupportAreaModuleType.SEARCH);
        }
        if (moduleData instanceof MainTopicsModuleData) {
            SupportAreaModuleType type = SupportAreaModuleType.MAIN_TOPICS;
            Iterable<SupportTopicData> topics = (Iterable) ((MainTopicsModuleData) moduleData).topics;
            Collection collection = (Collection) new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topics, 10));
            for (SupportTopicData topicData : topics) {
                collection.add(toSupportTopic(topicData));
            }
            List list = (List) collection;
            return new MainTopicsAreaModule(type, list);
        }
        if (moduleData instanceof OpenTicketModuleData) {
            return new OpenTicketAreaModule(SupportAreaModuleType.OPEN_TICKET);
        }
        if (moduleData instanceof TicketsModuleData) {
            return new TicketsAreaModule(SupportAreaModuleType.TICKETS, ((TicketsModuleData) moduleData).openCount);
        }
        if (moduleData instanceof SupportRequestModuleData) {
            return new SupportRequestAreaModule(SupportAreaModuleType.SUPPORT_REQUEST, ((SupportRequestModuleData) moduleData).openCount);
        }
        if (moduleData instanceof ContactAgentModuleData) {
            return new ContactAgentAreaModule(SupportAreaModuleType.CONTACT_AGENT);
        }
        if (!(moduleData instanceof UnknownModuleData)) {
            throw new NoWhenBranchMatchedException();
        }
        return new UnknownAreaModule(SupportAreaModuleType.UNKNOWN);
    }
    
    public static final SupportArea toSupportArea(SupportAreaData supportAreaData) {
        List<SupportAreaModule> modules = new ArrayList<>();
        for (SupportAreaModuleData moduleData : supportAreaData.modules) {
            modules.add(toSupportAreaModule(moduleData));
        }
        return new SupportArea(modules);
    }

    public static final SupportTopic toSupportTopic(SupportTopicData topicData) {
        Intrinsics.checkParameterIsNotNull(topicData, "receiver$0");
        return new SupportTopic(topicData.title, topicData.url, topicData.category);
    }
}
