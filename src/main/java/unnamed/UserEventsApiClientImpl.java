package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.neo.core.Neo;

/** The user events' client over Neo (UserEventsModule hands it out as UserEventsApiClient): a failure is only logged. */
public final class UserEventsApiClientImpl implements UserEventsApiClient {
    private final Neo neo;

    public UserEventsApiClientImpl(Neo neo) {
        this.neo = neo;
    }

    @Override
    public void sendUserEvent(String eventName) {
        neo.request(new SendUserEventRequest(eventName))
                .onFail((CallbackFailure.FailCallback<ApiError>) error ->
                        Logger.e("UserEventsApiClient", "Error sendUserEvent " + eventName + ": " + ApiErrorKt.toLogMessage(error)));
    }
}
