package unnamed;

import com.elrefen.support.ticketing.data.TicketingError;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Function form of GetTicketDetail.addUserInfoIfNeeded, for flatMap. */
final class AddUserInfo implements Function<Either<TicketingError, TicketDetail>, ObservableSource<Either<TicketingError, TicketDetail>>> {
    private final GetTicketDetail getTicketDetail;

    AddUserInfo(GetTicketDetail getTicketDetail) {
        this.getTicketDetail = getTicketDetail;
    }

    @Override
    public ObservableSource<Either<TicketingError, TicketDetail>> apply(Either<TicketingError, TicketDetail> it) {
        return getTicketDetail.addUserInfoIfNeeded(it);
    }
}
