package unnamed

import com.elrefen.support.area.data.SupportAreaModuleType

/** A help topic of the support area: its title and the page that explains it. */
data class SupportTopic(@JvmField val title: String, @JvmField val url: String, @JvmField val category: String?)

/** The support area screen: its modules in the order they are shown. */
data class SupportArea(@JvmField val modules: List<SupportAreaModule>)

/** One module of the support area; type picks its renderer. */
abstract class SupportAreaModule(@JvmField val type: SupportAreaModuleType)

class SearchAreaModule(type: SupportAreaModuleType) : SupportAreaModule(type)

class MainTopicsAreaModule(type: SupportAreaModuleType, @JvmField val topics: List<SupportTopic>) : SupportAreaModule(type)

class OpenTicketAreaModule(type: SupportAreaModuleType) : SupportAreaModule(type)

class TicketsAreaModule(type: SupportAreaModuleType, @JvmField val openCount: Int) : SupportAreaModule(type)

class SupportRequestAreaModule(type: SupportAreaModuleType, @JvmField val openCount: Int) : SupportAreaModule(type)

class ContactAgentAreaModule(type: SupportAreaModuleType) : SupportAreaModule(type)

class UnknownAreaModule(type: SupportAreaModuleType) : SupportAreaModule(type)

/** Shown in place of search results when no topic matches topicName. */
class NoTopicFoundModule(@JvmField val topicName: String) : SupportAreaModule(SupportAreaModuleType.TOPIC_NOT_FOUND)
