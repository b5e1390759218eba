/*
 * Fetches the support area from the API, caches it and pushes it into an Rx emitter, and fetches
 * support topics by query. The fetch is compared with the cached copy the caller already emitted,
 * so subscribers see a new value only when it changed.
 */
package unnamed

import com.elrefen.deferred.Promise
import com.elrefen.support.area.data.SupportAreaError
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class SupportAreaRepository @Inject constructor(
    private val supportAreaApiClient: SupportAreaApiClient,
    internal val supportAreaStorage: SupportAreaStorage
) {

  fun getSupportAreaFromApi(
      emitter: ObservableEmitter<SupportAreaData>,
      cachedSupportArea: SupportAreaData?) {

    supportAreaApiClient.getSupportArea()
        .onDone(ActionRunner.INSTANCE) { supportAreaDTO ->
          val supportArea =
              SupportAreaData(supportAreaDTO.modules.map { it.toSupportAreaModuleData() })

          // Equal data is neither re-cached nor re-emitted; with a null cache, any fetched area
          // differs and is emitted.
          if (supportArea != cachedSupportArea) {
            supportAreaStorage.cache = supportArea
            emitter.onNext(supportArea)
          }

          emitter.onComplete()
        }
        .onFail(ActionRunner.INSTANCE) { error: SupportAreaError ->
          // Only surface the error when there is no cached data already emitted
          if (cachedSupportArea == null) {
            emitter.onError(error)
          } else {
            emitter.onComplete()
          }
        }
  }

  /** The topics of the support area that match query. */
  fun getSupportTopics(query: String): Promise<List<SupportTopicData>, SupportAreaError, Any> =
      supportAreaApiClient.getSupportTopics(query)
}
