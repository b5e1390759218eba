package unnamed

import javax.inject.Inject

/** The support area last loaded, kept in memory; null until one is loaded. */
class SupportAreaStorage @Inject constructor(@JvmField val deferredFactory: DeferredFactory) {
    var cache: SupportAreaData? = null
}
