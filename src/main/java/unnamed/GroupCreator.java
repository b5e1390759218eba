/*
 * Starts creating a group chat from the given creation data.
 */
package unnamed;

public interface GroupCreator {

    void createGroup(GroupConversationCreationData source);
}
