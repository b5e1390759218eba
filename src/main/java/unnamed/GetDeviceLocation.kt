/*
 * Reads the device's last known location once and reports it through a promise. A known location
 * resolves with its coordinates. No location or a failed task rejects with
 * NoLastLocationException, and a missing permission rejects with LocationSecurityException. Any
 * other throwable is rejected as an Exception.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.Promise
import com.elrefen.messenger.shareinchat.location.domain.LocationSecurityException
import com.elrefen.messenger.shareinchat.location.domain.NoLastLocationException

class GetDeviceLocation(
    private val context: Context,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val deferredFactory: DeferredFactory
) {
    fun execute(): Promise<DeviceLocation, Exception, Unit> {
        val deferred = deferredFactory.createDeferred<DeviceLocation, Exception, Unit>()
        try {
            try {
                val lastLocation = fusedLocationProviderClient.lastLocation
                // Because the listener is bound to the Activity, the task API removes it when that
                // Activity stops, and the promise may then never settle. This also needs the
                // context to be an Activity.
                lastLocation.addOnSuccessListener(context as Activity) { location: Location? ->
                    if (location != null) {
                        deferred.resolve(DeviceLocation(location.latitude, location.longitude))
                    } else {
                        Logger.e(TAG, "Current location is null. Using defaults.")
                        deferred.reject(NoLastLocationException())
                    }
                }
                lastLocation.addOnFailureListener {
                    deferred.reject(NoLastLocationException())
                }
            } catch (e: SecurityException) {
                Logger.e(TAG, "Security Exception: " + e.message)
                deferred.reject(LocationSecurityException())
            }
        } catch (e: Throwable) {
            Logger.e(TAG, "Failed to get location: " + e.message)
            // Throwables that are not Exceptions, such as Errors, are wrapped so the rejection
            // fits the promise's Exception type.
            deferred.reject(e as? Exception ?: Exception(e))
        }
        return deferred
    }

    companion object {
        private const val TAG = "GetDeviceLocation"
    }
}
