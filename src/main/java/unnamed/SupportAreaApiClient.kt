package unnamed

import com.elrefen.deferred.Promise
import com.elrefen.neo.core.Neo
import com.elrefen.support.area.data.SupportAreaError
import javax.inject.Inject

/** The Support service's calls; any failure of the service is SupportAreaError.Generic. */
class SupportAreaApiClient @Inject constructor(private val neo: Neo, private val deferredFactory: DeferredFactory) {

    fun getSupportArea(): Promise<SupportAreaDTO, SupportAreaError, Any> {
        val deferred = deferredFactory.build<SupportAreaDTO, SupportAreaError, Any>()
        neo.request(GetSupportAreaRequest())
            .onDoneOrFail({ deferred.resolve(it) }, { deferred.reject(SupportAreaError.Generic.INSTANCE) })
        return deferred.promise()
    }

    fun getSupportTopics(query: String): Promise<List<SupportTopicData>, SupportAreaError, Any> {
        val deferred = deferredFactory.build<List<SupportTopicData>, SupportAreaError, Any>()
        neo.request(SearchSupportTopicsRequest(query))
            .onDoneOrFail({ deferred.resolve(SupportTopicsMapping(it)) }, { deferred.reject(SupportAreaError.Generic.INSTANCE) })
        return deferred.promise()
    }
}
