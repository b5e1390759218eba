/*
 * Pairs a string key with group creation data in public mutable fields, with no null checks.
 */
package unnamed;

public final class KeyedGroupData {
    public String key;
    public GroupConversationCreationData groupData;

    public KeyedGroupData(String key, GroupConversationCreationData groupData) {
        this.key = key;
        this.groupData = groupData;
    }
}
