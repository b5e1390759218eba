package unnamed

/** A row of the support area's search results: a category header or a topic. */
abstract class SearchTopicRowViewModel

/** Heads the search results of one category. */
data class SearchTopicHeaderViewModel(@JvmField val title: String) : SearchTopicRowViewModel()

/** A topic found by the search. */
data class SearchTopicViewModel(@JvmField val topic: SupportTopic) : SearchTopicRowViewModel()
