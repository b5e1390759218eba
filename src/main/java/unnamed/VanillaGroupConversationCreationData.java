package unnamed;


import kotlin.jvm.internal.Intrinsics;

import com.elrefen.chat.data.domain.GroupType;

import java.util.List;

/**
 * Data object that provide required data for creating a group conversation.
 */
@Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u001b\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0005\u00a2\u0006\u0002\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/chat/groupcreator/model/VanillaGroupConversationCreationData;", "Lcom/elrefen/chat/groupcreator/model/GroupConversationCreationData;", "subject", "", "userIdsToInvite", "", "(Ljava/lang/String;Ljava/util/List;)V", "chat_movistarARRelease"})
public final class VanillaGroupConversationCreationData extends GroupConversationCreationData {
    public VanillaGroupConversationCreationData(String subject, List<String> userIdsToInvite) {
        super(subject, userIdsToInvite, GroupType.VANILLA, (byte) 0);
        Intrinsics.checkParameterIsNotNull(subject, "subject");
        Intrinsics.checkParameterIsNotNull(userIdsToInvite, "userIdsToInvite");
    }
}
