/*
 * Builds the support-area stream: any cached area is emitted first, then the repository fetches
 * from the API, knowing what was already emitted.
 */
package unnamed

import unnamed.ElementNotFound
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SupportAreaSubscriber(private val repository: SupportAreaRepository) : ObservableOnSubscribe<SupportAreaData> {

  override fun subscribe(emitter: ObservableEmitter<SupportAreaData>) {
    val promise = repository.supportAreaStorage.run {
      if (cache == null) {
        // An empty cache becomes a rejected promise, so both cases flow through the same
        // onDone/onFail pair.
        deferredFactory.build<SupportAreaData, ElementNotFound, Any>().reject(ElementNotFound.instance)
      } else {
        deferredFactory.resolvedWith<SupportAreaData, ElementNotFound, Any>(cache as SupportAreaData)
      }
    }

    promise
        .onDone(ActionRunner.INSTANCE) { cachedArea: SupportAreaData ->
          emitter.onNext(cachedArea)
          repository.getSupportAreaFromApi(emitter, cachedArea)
        }
        .onFail(ActionRunner.INSTANCE) { _: ElementNotFound ->
          repository.getSupportAreaFromApi(emitter, null)
        }
  }
}
