/*
 * Function object that turns one TicketDetailDTO into TicketDetailData through toTicketDetailData
 * after rejecting a null argument; the single shared INSTANCE can be passed wherever a
 * one-argument mapping function is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TicketDetailMapper extends Lambda implements Function1 {
    public static final TicketDetailMapper INSTANCE = new TicketDetailMapper();

    TicketDetailMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TicketDetailDTO ticketDetailDTO = (TicketDetailDTO) obj;
        Intrinsics.checkParameterIsNotNull(ticketDetailDTO, "it");
        return TicketDataMappersKt.toTicketDetailData(ticketDetailDTO);
    }
}
