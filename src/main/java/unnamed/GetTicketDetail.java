package unnamed;

import com.elrefen.support.ticketing.data.TicketingError;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/** Loads one ticket's detail from the ticketing repository, for the ticket detail screen. */
public final class GetTicketDetail {
    public final TicketingRepository ticketingRepository;

    public GetTicketDetail(TicketingRepository ticketingRepository) {
        Intrinsics.checkParameterIsNotNull(ticketingRepository, "ticketingRepository");
        this.ticketingRepository = ticketingRepository;
    }

    /** The detail's events carry no user data to look up (TicketEvent holds none), so the result passes on as it is. */
    public final Observable<Either<TicketingError, TicketDetail>> addUserInfoIfNeeded(Either<TicketingError, TicketDetail> ticketDetail) {
        Intrinsics.checkParameterIsNotNull(ticketDetail, "ticketDetail");
        return Observable.just(ticketDetail);
    }

    /** Turns the repository's detail into the screen's, leaving an error as it is. */
    static final class Mapper implements io.reactivex.functions.Function<Either<TicketingError, TicketDetailData>, Either<TicketingError, TicketDetail>> {
        static final Mapper INSTANCE = new Mapper();

        @Override
        public Either<TicketingError, TicketDetail> apply(Either<TicketingError, TicketDetailData> it) {
            return it.mapRight(TicketMapperKt::toTicketDetail);
        }
    }
}
