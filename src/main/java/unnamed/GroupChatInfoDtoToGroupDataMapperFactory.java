/*
 * Dagger factory held as one static instance; each get() returns a new
 * GroupChatInfoDTOToGroupDataMapper, which takes no dependencies.
 */
package unnamed;

import dagger.internal.Factory;

public final class GroupChatInfoDtoToGroupDataMapperFactory implements Factory<GroupChatInfoDTOToGroupDataMapper> {
   private static final GroupChatInfoDtoToGroupDataMapperFactory INSTANCE = new GroupChatInfoDtoToGroupDataMapperFactory();

   public static GroupChatInfoDtoToGroupDataMapperFactory getInstance() {
      return INSTANCE;
   }

   @Override
   public GroupChatInfoDTOToGroupDataMapper get() {
      return new GroupChatInfoDTOToGroupDataMapper();
   }
}
