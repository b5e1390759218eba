package unnamed

import com.elrefen.usersettings.domain.Type

/**
 * One entry of the settings configuration: a native section, a web page, a group or a section
 * header, shown in the list that its entryPoint names. The entries shown inside a group or section
 * (those whose entryPoint is its id) are its children; the entry's value, when set, is the key of
 * its highlight.
 */
class SettingsEntry(
    @JvmField val id: String,
    @JvmField val value: String?,
    @JvmField val type: Type,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val entryPoint: String?,
    params: SettingParams,
    @JvmField val defaultValue: String?,
    @JvmField val editable: Boolean
) {
    /** What a click on the entry opens and reports. */
    @JvmField val metadata: SettingParams = params
    @JvmField var iconName: String? = null
    @JvmField var orderable: Boolean = false
    @JvmField var children: List<SettingsEntry> = emptyList()
}
