package unnamed

/**
 * The settings configuration: its version and its entries by id. settingsKey is the list the main
 * settings screen shows, the entry point that no entry stands for.
 */
class UserSettings(
    @JvmField val version: String?,
    @JvmField val settings: Map<String, SettingsEntry>
) {
    @JvmField val settingsKey: String? =
        settings.values.mapNotNull { it.entryPoint }.firstOrNull { it !in settings }

    /** The entries shown in the list of that key, each with its own children. */
    fun group(key: String): List<SettingsEntry> = settings.values.filter { it.entryPoint == key }.onEach {
        it.children = settings.values.filter { child -> child.entryPoint == it.id }
    }
}
