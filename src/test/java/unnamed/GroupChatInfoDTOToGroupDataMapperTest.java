package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrefen.chat.data.api.GroupTypeDTO;
import com.elrefen.chat.data.domain.GroupData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A group as the server lists it becomes the chat's group data (ChatApiImpl posts it as GroupDataReceived). */
@RunWith(RobolectricTestRunner.class)
public class GroupChatInfoDTOToGroupDataMapperTest {

    /** The flags the server leaves out: a writable, plain group that the user belongs to. */
    @Test
    public void aGroupListedWithoutItsFlagsIsAWritablePlainGroupOfTheUser() {
        GroupChatInfoDTO listed = new GroupChatInfoDTO();
        listed.conversationId = "group1";
        listed.jid = "group1@groups.example";
        listed.name = "Friends";

        GroupData data = GroupChatInfoDTOToGroupDataMapper.map(listed);

        assertEquals("Friends", data.name);
        assertFalse(data.isReadOnly);
        assertTrue(data.userIsMember);
        assertEquals(GroupTypeDTO.VANILLA, data.groupType);
        assertTrue(data.participants.isEmpty());
    }
}
