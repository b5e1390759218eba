/*
 * Streams high-accuracy location updates after first checking the device's location settings.
 * startListening bumps a session counter and returns a promise that settles once that check
 * finishes. On success, if the session is still current, it registers a callback that turns each
 * reported fix into a DeviceLocation. On failure it rejects, and for a resolvable failure it may
 * first ask the user to change the settings. stopListening clears the listening flag and removes
 * the registered callback.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.elrefen.deferred.Promise
import com.elrefen.messenger.shareinchat.location.domain.DisabledLocationException
import com.elrefen.messenger.shareinchat.location.domain.LocationSecurityException

class FusedLocationManager(
    private val context: Context,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
    private val deferredFactory: DeferredFactory
) {
    private var isListening = false
    private var locationCallback: LocationCallback? = null
    /**
     * Once set, it stays true for the life of this object, so every later resolvable failure
     * rejects without showing the prompt again.
     */
    private var errorHasBeenResolved = false
    /**
     * Each startListening increments this and keeps its own copy. After two quick starts (sessions
     * 1 and 2), only the result for session 2 can register updates.
     */
    private var sessionId = 0

    @Synchronized
    fun startListening(callback: (DeviceLocation) -> Unit): Promise<Void, Exception, Unit> {
        isListening = true
        val session = ++sessionId
        val deferred = deferredFactory.createDeferred<Void, Exception, Unit>()
        val locationRequest = LocationRequest().apply {
            // Both values are milliseconds: updates are wanted about every 10 s and accepted as
            // often as every 5 s.
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val locationRequestClient = settingsClient.checkLocationSettings(builder.build())

        locationRequestClient
            .addOnSuccessListener {
                // The settings check is asynchronous, so by now stopListening or a newer start may
                // have run, and neither of those must get a callback registered.
                if (isListening && session == sessionId) {
                    locationCallback = createLocationCallback(callback)
                    try {
                        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null)
                        // The promise carries Void, so it resolves with null just to signal that
                        // updates are running.
                        deferred.resolve(null)
                    } catch (e: SecurityException) {
                        locationCallback = null
                        deferred.reject(LocationSecurityException())
                        isListening = false
                    }
                } else {
                    // A stopped or superseded session still resolves, so its caller is not left
                    // waiting, but no updates are registered for it.
                    deferred.resolve(null)
                }
            }
            .addOnFailureListener { e ->
                when (e) {
                    is ResolvableApiException -> {
                        resolveException(e)
                        // The promise rejects right after the prompt is launched and does not wait
                        // for its outcome, so the caller must start again once settings change.
                        deferred.reject(DisabledLocationException())
                    }
                    else -> deferred.reject(Exception())
                }
                isListening = false
            }
        return deferred
    }

    @Synchronized
    fun stopListening() {
        isListening = false
        // The field is not cleared here, so calling stop twice passes the same callback to
        // removeLocationUpdates again.
        locationCallback?.let {
            fusedLocationProviderClient.removeLocationUpdates(it)
        }
    }

    private fun createLocationCallback(callback: (DeviceLocation) -> Unit): LocationCallback {
        return object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                if (locationResult == null) {
                    return
                }
                // One result can hold several fixes, and each one is forwarded in order.
                for (location in locationResult.locations) {
                    callback(DeviceLocation(location.latitude, location.longitude))
                }
            }
        }
    }

    // Asks the user, only once, to fix the location settings.
    private fun resolveException(exception: ResolvableApiException) {
        if (!errorHasBeenResolved) {
            errorHasBeenResolved = true
            try {
                // This call needs the constructor's context to be an Activity. If sending the
                // intent fails, the flag is already set, so the prompt is not retried.
                exception.startResolutionForResult(context as Activity, 0xa)
            } catch (ignored: IntentSender.SendIntentException) {
            }
        }
    }

    companion object
}
