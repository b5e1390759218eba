/*
 * Fetches the tickets list through Neo and keeps polling until a list arrives. requestGetTickets
 * resolves at once when it already holds a list; otherwise it sends a GetTicketsRequest delayed by
 * getRequestDelay, and on success calls itself with the next request number and the received list,
 * so a null list leads to another attempt. A failure is retried only when hasToRetry sees the
 * empty-content server code, and otherwise fails with the error from ApiErrorMapper. Once the
 * request number leaves the range 1 to 10, the delay is null and the promise fails with
 * NoDataError.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;
import com.elrefen.support.ticketing.data.TicketingError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TicketingApiClient {
    private static final int CONSTANT_DELAY_STARTS = 2;
    private static final int EXPONENTIAL_DELAY_STARTS = 3;
    private static final long CONSTANT_DELAY_MS = 1000;
    private static final int MAX_REQUESTS = 10;
    private static final int FIRST_REQUEST = 1;
    private static final int EMPTY_CONTENT_ERROR_CODE = -202;
    private static final long SECONDS_TO_MS = 1000;
    public final Neo neo;
    private final DeferredFactory deferredFactory;
    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * requestNumber chooses the delay of the attempt made here and grows by one with each
     * follow-up, so it also counts the attempts made.
     */
    private final Promise<TicketsListDTO, TicketingError, Unit> requestGetTickets(int requestNumber, TicketsListDTO ticketsList) {
        Promise result;
        if (ticketsList == null) {
            Long delay = this.getRequestDelay(requestNumber);
            if (delay == null) {
                result = DeferredBinder.failed(this.deferredFactory, TicketingError.NoDataError.INSTANCE);
            } else {
                long delayMs = delay.longValue();
                // Both callbacks capture this value, so a success with no list and a retryable
                // failure each move on to the next delay step.
                final int nextRequestNumber = requestNumber + 1;
                Promise request = this.neo.requestDelayed((ApiRequest) (new GetTicketsRequest()), delayMs);

                // Returns the received list, or asks again while it is still missing
                final class OnTicketsReceived extends Lambda implements Function1 {
                    OnTicketsReceived() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o) {
                        TicketsListDTO receivedList = (TicketsListDTO) o;
                        return TicketingApiClient.access$requestGetTickets(TicketingApiClient.this, nextRequestNumber, receivedList);
                    }
                }

                // Retries on empty content, otherwise fails with the mapped error
                final class OnTicketsFailed extends Lambda implements Function1 {
                    OnTicketsFailed() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o) {
                        ApiError error = (ApiError) o;
                        if (TicketingApiClient.hasToRetry(error)) {
                            return TicketingApiClient.requestGetTickets$default(TicketingApiClient.this, nextRequestNumber);
                        }
                        return DeferredBinder.failed(TicketingApiClient.access$getDeferredFactory$p(TicketingApiClient.this), ApiErrorMapper.toManageError(error));
                    }
                }

                // On success the received list is passed back in, which resolves at once when it
                // is non-null; on failure the error is either retried or mapped.
                result = DeferredBinder.bind(request, ActionRunner.INSTANCE, (Function1) (new OnTicketsReceived()), (Function1) (new OnTicketsFailed()), 8);
            }
        } else {
            result = DeferredBinder.resolved(this.deferredFactory, ticketsList);
        }

        return result;
    }

    public static Promise requestGetTickets$default(TicketingApiClient client, int requestNumber) {
        return client.requestGetTickets(requestNumber, null);
    }

    // No delay for the first request, a constant one for the second, then growing ones up to the last
    private final Long getRequestDelay(int requestNumber) {
        Long delayMs;
        if (requestNumber == FIRST_REQUEST) {
            delayMs = 0L;
        } else if (EXPONENTIAL_DELAY_STARTS <= requestNumber && MAX_REQUESTS >= requestNumber) {
            // For example, request 3 waits exponentialFactor(0) seconds and request 5 waits
            // exponentialFactor(2) seconds, converted to milliseconds.
            delayMs = BackoffMath.exponentialFactor(requestNumber - EXPONENTIAL_DELAY_STARTS) * SECONDS_TO_MS;
        } else if (CONSTANT_DELAY_STARTS <= requestNumber && EXPONENTIAL_DELAY_STARTS > requestNumber) {
            delayMs = CONSTANT_DELAY_MS;
        } else {
            // Numbers below 1 or above 10 land here, so a chain started at request 1 sends at most
            // 10 requests before failing with NoDataError.
            delayMs = null;
        }

        return delayMs;
    }

    public static final boolean hasToRetry(ApiError error) {
        // Only a ServerApiError with code -202 is retried; any other error type, or null, fails
        // the chain.
        return error instanceof ServerApiError ? ((ServerApiError) error).code == EMPTY_CONTENT_ERROR_CODE : false;
    }

    public TicketingApiClient(Neo neo, DeferredFactory deferredFactory) {
        this.neo = neo;
        this.deferredFactory = deferredFactory;
    }

    /**
     * These static bridges let the local callback classes reach the private method and field.
     */
    public static final Promise access$requestGetTickets(TicketingApiClient client, int requestNumber, TicketsListDTO ticketsList) {
        return client.requestGetTickets(requestNumber, ticketsList);
    }

    public static final DeferredFactory access$getDeferredFactory$p(TicketingApiClient client) {
        return client.deferredFactory;
    }

    static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
