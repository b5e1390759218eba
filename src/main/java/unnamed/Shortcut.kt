package unnamed

import com.elrefen.commshub.domain.ShortcutId

/** A shortcut of the comms bar. */
data class Shortcut(val id: ShortcutId)
