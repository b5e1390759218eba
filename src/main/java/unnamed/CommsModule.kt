package unnamed

/** A module the conversations tab can show. */
sealed class CommsModule {
    object Pinned : CommsModule()
    object Recent : CommsModule()
    object Channels : CommsModule()
}
