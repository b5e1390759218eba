package unnamed;

public final class GroupChatInfoDtoToGroupDataMapperFactory implements mdq<GroupChatInfoDTOToGroupDataMapper> {
   /**
    * There is one shared factory, but get still creates a new mapper each time.
    */
   private static final GroupChatInfoDtoToGroupDataMapperFactory INSTANCE = new GroupChatInfoDtoToGroupDataMapperFactory();

   public static GroupChatInfoDtoToGroupDataMapperFactory getInstance() {
      return INSTANCE;
   }

   @Override
   public GroupChatInfoDTOToGroupDataMapper get() {
      return new GroupChatInfoDTOToGroupDataMapper();
   }
}
