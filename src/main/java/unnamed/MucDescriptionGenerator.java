package unnamed;


import kotlin.jvm.internal.Intrinsics;

import com.elrefen.chat.data.domain.GroupType;

/**
 * Builds the descriptions of group chat events and their parameters
 */
@Metadata(
        mv = {1, 1, 13},
        d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0011\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0016\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J3\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\u000b\u001a\u00020\t2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\rH\u0002\u00a2\u0006\u0002\u0010\u000fJ(\u0010\u0010\u001a\u00020\t2\u0006\u0010\u0011\u001a\u00020\t2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\r2\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013JM\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\u0011\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\u000b\u001a\u00020\t2\b\u0010\u0015\u001a\u0004\u0018\u00010\t2\b\u0010\u0012\u001a\u0004\u0018\u00010\u00132\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\r\u00a2\u0006\u0002\u0010\u0016JB\u0010\u0017\u001a\u00020\t2\u0006\u0010\u0011\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\u000b\u001a\u00020\t2\b\u0010\u0015\u001a\u0004\u0018\u00010\t2\b\u0010\u0012\u001a\u0004\u0018\u00010\u00132\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\rR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0018",
        d2 = {"Lcom/elrefen/messenger/chat/chatevent/ChatEventDescriptionGenerator;", "", "resourceProvider", "Lcom/elrefen/core/util/ResourceProvider;", "(Lcom/elrefen/core/util/ResourceProvider;)V", "getResourceProvider", "()Lcom/elrefen/core/util/ResourceProvider;", "generateBanMucDescriptionParams", "", "", "authorName", "initiatorName", "isFromMe", "", "authorIsMe", "(Ljava/lang/String;Ljava/lang/String;ZZ)[Ljava/lang/String;", "generateMucDescription", "mucType", "groupType", "Lcom/elrefen/messenger/richmedia/GroupType;", "generateMucDescriptionParams", "groupName", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/elrefen/messenger/richmedia/GroupType;ZZ)[Ljava/lang/String;", "generatePreviewMucDescription", "app_brandARAllsdkRelease"}
)
public final class MucDescriptionGenerator
{
    private final ResourceWrapper resourceProvider;
    public MucDescriptionGenerator(final ResourceWrapper resourceProvider)
    {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }
    public final String describe(
        final String mucType, final boolean isFromMe, final boolean authorIsMe, final GroupType type)
    {
        Intrinsics.checkNotNullParameter(mucType, "mucType");
        String desc;
        int id;
        String chatEventDescription;
        switch (mucType)
        {
            default:
                desc = this.resourceProvider.getString(2131822159);
                Intrinsics.checkNotNullExpressionValue(desc, "resourceProvider.getStri\u2026g.unknown_muc_chat_event)");
                break;
            case "user_ban_group":
                if (isFromMe)
                {
                    id = 2131822168;
                }
                else if (authorIsMe)
                {
                    id = 2131822164;
                }
                else
                {
                    id = 2131822166;
                }
                chatEventDescription = this.resourceProvider.getString(id);
                Intrinsics.checkNotNullExpressionValue(chatEventDescription, "resourceProvider.getString(res)");
                return chatEventDescription;
            case "user_left_group":
                id = authorIsMe ? 2131822165 : 2131822167;
                chatEventDescription = this.resourceProvider.getString(id);
                Intrinsics.checkNotNullExpressionValue(chatEventDescription, "resourceProvider.getString(res)");
                return chatEventDescription;
            case "group_name_change":
                desc = this.resourceProvider.getString(2131820767);
                Intrinsics.checkNotNullExpressionValue(desc, "resourceProvider.getStri\u2026me_muc_event_description)");
                break;
            case "group_created":
                id = 2131821256;
                if (type == GroupType.CHANNEL)
                {
                    id = 2131820768;
                }
                else if (!authorIsMe)
                {
                    id = 2131821257;
                }
                desc = this.resourceProvider.getString(id);
                Intrinsics.checkNotNullExpressionValue(desc, "resourceProvider.getString(res)");
                break;
            case "user_joined_group":
                desc = this.resourceProvider.getString(2131822163);
                Intrinsics.checkNotNullExpressionValue(desc, "resourceProvider.getStri\u2026up_muc_event_description)");
                break;
            case "user_invited_group":
                desc = this.resourceProvider.getString(2131822162);
                Intrinsics.checkNotNullExpressionValue(desc, "resourceProvider.getStri\u2026up_muc_event_description)");
                break;
            case "group_avatar_change":
                desc = this.resourceProvider.getString(2131820766);
                Intrinsics.checkNotNullExpressionValue(desc, "resourceProvider.getStri\u2026ar_muc_event_description)");
                break;
        }
        return desc;
    }
    public final String[] describeParams(
        final String mucType,
        final String authorName,
        final String initiatorName,
        final String groupName,
        final GroupType type,
        final boolean isFromMe,
        final boolean authorIsMe)
    {
        Intrinsics.checkNotNullParameter(mucType, "mucType");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(initiatorName, "initiatorName");
        switch (mucType)
        {
            default:
                return new String[0];
            case "user_ban_group":
                if (isFromMe)
                {
                    return new String[] { authorName };
                }
                if (authorIsMe)
                {
                    return new String[] { initiatorName };
                }
                return new String[] { initiatorName, authorName };
            case "user_left_group":
                String groupNamePlaceholder;
                if (groupName == null)
                {
                    groupNamePlaceholder = this.resourceProvider.getString(2131822158);
                }
                else
                {
                    groupNamePlaceholder = groupName;
                }
                if (authorIsMe)
                {
                    return new String[] { groupNamePlaceholder };
                }
                return new String[] { authorName, groupNamePlaceholder };
            case "group_name_change":
                final String[] array = new String[2];
                array[0] = authorName;
                String groupNamePlaceholder2;
                if ((groupNamePlaceholder2 = groupName) == null)
                {
                    groupNamePlaceholder2 = this.resourceProvider
                        .getString(2131822158);
                    Intrinsics.checkNotNullExpressionValue(groupNamePlaceholder2,
                        "resourceProvider.getStri\u2026up_name\n                )");
                }
                array[1] = groupNamePlaceholder2;
                return array;
            case "group_created":
                String groupNamePlaceholder3;
                if (groupName == null)
                {
                    groupNamePlaceholder3 = this.resourceProvider.getString(
                        2131822158);
                }
                else
                {
                    groupNamePlaceholder3 = groupName;
                }
                if (type == GroupType.CHANNEL)
                {
                    return new String[] { groupNamePlaceholder3 };
                }
                if (authorIsMe)
                {
                    return new String[] { groupNamePlaceholder3 };
                }
                return new String[] { authorName, groupNamePlaceholder3 };
            case "user_joined_group":
            case "group_avatar_change":
            case "user_invited_group":
                return new String[] { authorName };
        }
    }
}
