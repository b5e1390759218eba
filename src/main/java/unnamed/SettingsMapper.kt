/*
 * Converts settings JSON models into domain UserSettings and SettingsEntry objects. Entries whose
 * type string names no Type constant are dropped before mapping, so the type lookup only sees
 * accepted names. String params become a SettingParams through fixed keys. The two public mappers
 * build entries the same way; one takes the whole model and the other a raw map.
 */
package unnamed

import com.elrefen.usersettings.domain.Type

class SettingsMapper {
    companion object {
        @JvmStatic
        fun mapJsonModelToDomain(jsonModel: UserSettingsJsonModel): UserSettings {
            // Keys of the surviving entries are kept as in the input map; the version is copied
            // unchanged.
            return UserSettings(
                version = jsonModel.version,
                settings = jsonModel.settings.filterValues { isValidType(it.type) }.mapValues { setting ->
                        SettingsEntry(
                            id = setting.value.id,
                            value = setting.value.value,
                            type = mapJsonTypeToDomain(setting.value.type),
                            title = setting.value.title,
                            subtitle = setting.value.subtitle,
                            entryPoint = setting.value.entryPoint,
                            params = setting.value.params.toParams(),
                            defaultValue = setting.value.defaultValue,
                            editable = setting.value.editable
                        ).apply { iconName = setting.value.iconName }
                    }
            )
        }

        @JvmStatic
        fun mapJsonParamsToDomain(settings: Map<String, SettingJsonModel>): Map<String, SettingsEntry> {
            return settings
                .filterValues {
                    isValidType(it.type)
                }
                .mapValues { setting ->
                    SettingsEntry(
                        id = setting.value.id,
                        value = setting.value.value,
                        type = mapJsonTypeToDomain(setting.value.type),
                        title = setting.value.title,
                        subtitle = setting.value.subtitle,
                        entryPoint = setting.value.entryPoint,
                        params = setting.value.params.toParams(),
                        defaultValue = setting.value.defaultValue,
                        editable = setting.value.editable
                    ).apply { iconName = setting.value.iconName }
                }
        }

        /**
         * Uppercases the input before comparing with constant names, so letter case in the JSON
         * does not matter.
         */
        private fun isValidType(typeDto: String): Boolean =
            Type.values().any { it.name == typeDto.uppercase() }

        /**
         * Callers filter with isValidType first because valueOf throws for a name that matches no
         * constant.
         */
        private fun mapJsonTypeToDomain(typeDto: String): Type =
            Type.valueOf(typeDto.uppercase())

        /**
         * A missing key yields null for string fields and false for boolean fields.
         */
        private fun Map<String, String>.toParams(): SettingParams {
            return SettingParams(
                url = this["url"],
                nativeKey = this["native_key"],
                infoUrl = this["info_url"],
                checkAppCallsSupport = this.getAsBoolean("check_app_calls_support"),
                closeOnBack = this.getAsBoolean("close_on_back"),
                statsScreen = this["stats_screen"],
                statsCategory = this["stats_category"],
                statsAction = this["stats_action"],
                eventOnTap = this["event_on_tap"]
            )
        }

        /**
         * toBoolean gives true only for "true" in any case, so "1" or "yes" become false, as does
         * a missing key.
         */
        private fun Map<String, String>.getAsBoolean(key: String): Boolean =
            this[key]?.toBoolean() ?: false

        @JvmStatic
        fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> =
            mapNotNull {
                val value = it.value
                if (value != null) it.key to value else null
            }.toMap()
    }
}
