package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The groups' answer: the groups asked for, as the chat server lists them. */
public final class GroupsResponse {
    @SerializedName("groups")
    public List<GroupChatInfoDTO> groups;
}
