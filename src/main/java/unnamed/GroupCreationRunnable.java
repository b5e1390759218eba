package unnamed;

@Metadata(mv = {1, 1, 13}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
        "", "run"})
public final class GroupCreationRunnable implements Runnable {
  final CreateChannelGroup createChannelGroup;
  final GroupConversationCreationData createRoomSource;

  @Override
  public final void run() {
    CreateChannelGroup.getGroupCreator(this.createChannelGroup).createGroup(this.createRoomSource);
  }

  public GroupCreationRunnable(CreateChannelGroup createChannelGroup, GroupConversationCreationData createRoomSource) {
    this.createChannelGroup = createChannelGroup;
    this.createRoomSource = createRoomSource;
  }
}
