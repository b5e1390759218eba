package unnamed

import com.elrefen.commshub.domain.CommsModuleId
import com.elrefen.commshub.domain.ShortcutId

/** The comms hub settings as the app uses them; ids it does not know are left out. */
fun CommsHubConfigDTO.toDomain(): CommsHubConfig = CommsHubConfig(
    modules.orEmpty().mapNotNull {
        when (CommsModuleId.Companion.fromId(it)) {
            CommsModuleId.PINNED_CONVERSATIONS -> CommsModule.Pinned
            CommsModuleId.RECENT_CONVERSATIONS -> CommsModule.Recent
            CommsModuleId.CHANNELS -> CommsModule.Channels
            else -> null
        }
    }.toSet(),
    shortcuts.orEmpty().map { Shortcut(ShortcutId.Companion.fromString(it)) }.filter { it.id != ShortcutId.UNKNOWN }
)
