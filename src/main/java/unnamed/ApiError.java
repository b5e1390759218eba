package unnamed;

/**
 * Why a request to the app's API failed (com.elrefen.neo.core.requestsender.ApiError in the Kotlin
 * metadata): no connection, refused credentials, an unreadable answer, or an error the server
 * reported with its code.
 */
public abstract class ApiError {
}
