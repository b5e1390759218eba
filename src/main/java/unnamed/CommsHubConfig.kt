package unnamed

/** Which modules the conversations tab shows and which shortcuts the comms bar offers, in order. */
data class CommsHubConfig(@JvmField val modules: Set<CommsModule>, @JvmField val shortcuts: List<Shortcut>)
