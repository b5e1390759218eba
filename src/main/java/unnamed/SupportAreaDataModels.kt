package unnamed

import com.elrefen.support.area.data.api.SupportAreaModuleDTO
import com.google.gson.annotations.SerializedName

/** The support area as the app keeps it: its modules in the service's order. */
data class SupportAreaData(@JvmField val modules: List<SupportAreaModuleData>)

/** One module of the kept support area. */
sealed class SupportAreaModuleData

object SearchModuleData : SupportAreaModuleData()

data class MainTopicsModuleData(@JvmField val topics: List<SupportTopicData>) : SupportAreaModuleData()

object OpenTicketModuleData : SupportAreaModuleData()

data class TicketsModuleData(@JvmField val openCount: Int) : SupportAreaModuleData()

data class SupportRequestModuleData(@JvmField val openCount: Int) : SupportAreaModuleData()

object ContactAgentModuleData : SupportAreaModuleData()

object UnknownModuleData : SupportAreaModuleData()

/** A help topic as the app keeps it. */
data class SupportTopicData(@JvmField val title: String, @JvmField val url: String, @JvmField val category: String?)

/** The support area as the service sends it. */
class SupportAreaDTO(@SerializedName("modules") @JvmField val modules: List<SupportAreaModuleDTO>)

/** A help topic as the service sends it. */
class SupportTopicDTO(
    @SerializedName("title") @JvmField val title: String,
    @SerializedName("url") @JvmField val url: String,
    @SerializedName("category") @JvmField val category: String?
)

/** The topics a search found, as the service sends them. */
class SupportAreaTopicsDTO(@SerializedName("topics") @JvmField val topics: List<SupportTopicDTO>)

fun SupportTopicDTO.toSupportTopicData() = SupportTopicData(title, url, category)

fun SupportAreaModuleDTO.toSupportAreaModuleData(): SupportAreaModuleData = when (this) {
    is SearchModuleDTO -> SearchModuleData
    is MainTopicsModuleDTO -> MainTopicsModuleData(topics.orEmpty().map { it.toSupportTopicData() })
    is OpenTicketModuleDTO -> OpenTicketModuleData
    is TicketsModule -> TicketsModuleData(openCount)
    is SupportRequestModule -> SupportRequestModuleData(openCount)
    is ContactAgentModuleDTO -> ContactAgentModuleData
    else -> UnknownModuleData
}
