/*
 * Converts a topics response into a list of support topics, keeping their order.
 */
package unnamed

object SupportTopicsMapping : Function1<SupportAreaTopicsDTO, List<SupportTopicData>> {

  override fun invoke(topicsDTO: SupportAreaTopicsDTO): List<SupportTopicData> {
    return topicsDTO.topics.map { it.toSupportTopicData() }
  }
}
