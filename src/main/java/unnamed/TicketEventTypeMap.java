/*
 * Builds a static table, indexed by TicketEventType ordinal, that gives the seven listed constants
 * the case numbers 1 through 7 for switching over event types.
 */
package unnamed;

import com.elrefen.support.ticketing.domain.TicketEventType;

// Switch positions of the TicketEventType constants.
public final class TicketEventTypeMap {
    /**
     * Sized from values() so every ordinal is a valid index; a constant not assigned below keeps
     * Java's default 0.
     */
    public static final int[] $SwitchMap$com$elrefen$support$ticketing$domain$TicketEventType = new int[TicketEventType.values().length];

    static {
        $SwitchMap$com$elrefen$support$ticketing$domain$TicketEventType[TicketEventType.RECEIVED.ordinal()] = 1;
        $SwitchMap$com$elrefen$support$ticketing$domain$TicketEventType[TicketEventType.STAND_BY.ordinal()] = 2;
        $SwitchMap$com$elrefen$support$ticketing$domain$TicketEventType[TicketEventType.PENDING.ordinal()] = 3;
        $SwitchMap$com$elrefen$support$ticketing$domain$TicketEventType[TicketEventType.TECHNICAL.ordinal()] = 4;
        $SwitchMap$com$elrefen$support$ticketing$domain$TicketEventType[TicketEventType.IS_CLOSING_PROCESS.ordinal()] = 5;
        $SwitchMap$com$elrefen$support$ticketing$domain$TicketEventType[TicketEventType.CLOSED.ordinal()] = 6;
        $SwitchMap$com$elrefen$support$ticketing$domain$TicketEventType[TicketEventType.OB.ordinal()] = 7;
    }
}
