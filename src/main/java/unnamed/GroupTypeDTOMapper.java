package unnamed;

import kotlin.NoWhenBranchMatchedException;

import com.elrefen.chat.data.api.GroupTypeDTO;
import com.elrefen.chat.data.domain.GroupType;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0007\u00a8\u0006\u0007",
   d2 = {"Lcom/elrefen/chat/data/api/mapper/GroupTypeDTOMapper;", "", "()V", "toDomain", "Lcom/elrefen/chat/data/domain/GroupType;", "groupTypeDto", "Lcom/elrefen/chat/data/api/GroupTypeDTO;", "chat_exampleARRelease"}
)
public final class GroupTypeDTOMapper {
   public static final GroupTypeDTOMapper INSTANCE = new GroupTypeDTOMapper();

   private GroupTypeDTOMapper() {
   }

   public static final GroupType toDomain(GroupTypeDTO groupTypeDto) {
      GroupType groupType = GroupType.VANILLA;
      if (groupTypeDto != null) {
         switch (groupTypeDto) {
         case VANILLA:
            break;
         case CHANNEL:
            groupType = GroupType.CHANNEL;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }
      }

      return groupType;
   }
}
