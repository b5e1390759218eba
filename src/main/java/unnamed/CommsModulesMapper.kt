package unnamed

import com.elrefen.deferred.Promise

/** A promise already resolved with this module, for lists where some modules are still coming. */
fun CommsModulePresentationModel.toPromise(deferredFactory: DeferredFactory): Promise<CommsModulePresentationModel, Exception, Void> =
    deferredFactory.resolvedWith(this)
