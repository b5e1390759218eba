package unnamed

/** A content channel whose group chat the user can join: its id, name, avatar and the users invited. */
data class ChannelDTO(val id: String, val name: String, val avatarUrl: String?, val userIds: List<String>)

typealias ChannelPreview = ChannelDTO
