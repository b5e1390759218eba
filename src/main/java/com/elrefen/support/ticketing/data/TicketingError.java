package com.elrefen.support.ticketing.data;

/**
 * The ways a ticketing request fails: a fixed error each for no connection, an unknown failure,
 * an answer without data and an empty ticket list, and a failed ticket creation naming its ticket.
 */
public abstract class TicketingError {

    private TicketingError() {
    }

    public static final class ConnectivityError extends TicketingError {
        public static final ConnectivityError INSTANCE = new ConnectivityError();

        private ConnectivityError() {
        }
    }

    public static final class UnknownError extends TicketingError {
        public static final UnknownError INSTANCE = new UnknownError();

        private UnknownError() {
        }
    }

    public static final class NoDataError extends TicketingError {
        public static final NoDataError INSTANCE = new NoDataError();

        private NoDataError() {
        }
    }

    public static final class NoTicketsError extends TicketingError {
        public static final NoTicketsError INSTANCE = new NoTicketsError();

        private NoTicketsError() {
        }
    }

    public static final class TicketCreationFailedError extends TicketingError {
        public final String ticketTitle;

        public TicketCreationFailedError(String ticketTitle) {
            this.ticketTitle = ticketTitle;
        }
    }
}
