package unnamed;

import com.elrefen.chat.data.domain.GroupType;

/**
 * A group's type as the Conversations table stores it in its groupType column: "vanilla" or
 * "channel", null for conversations that are not groups.
 */
public final class GroupTypeAvatarMapper {
    private GroupTypeAvatarMapper() {
    }

    public static String fromGroupType(GroupType groupType) {
        return groupType == null ? null : groupType.getGroupTypeValue();
    }

    /** A stored value back to its type; rows written before the column existed read as VANILLA. */
    public static GroupType toGroupType(String value) {
        for (GroupType groupType : GroupType.values()) {
            if (groupType.getGroupTypeValue().equalsIgnoreCase(value)) {
                return groupType;
            }
        }
        return GroupType.VANILLA;
    }
}
