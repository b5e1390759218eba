package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.support.ticketing.domain.TicketCreationLongTextStep;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0005\u001a\u00020\u0006H\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\b", d2 = {"Lcom/elrefen/support/legacyticketing/domain/GetLegacyTicketingDescriptionStep;",
        "", "resourceProvider", "Lcom/elrefen/core/util/ResourceProvider;", "(Lcom/elrefen/core/util/ResourceProvider;)V",
        "invoke", "Lcom/elrefen/support/ticketing/domain/TicketCreationLongTextStep;", "Companion",
        "support_movistarARRelease"})
public final class GetLegacyTicketingDescriptionStep {
    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);
    private final ResourceProvider resourceProvider;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/support/legacyticketing/domain/GetLegacyTicketingDescriptionStep$Companion;",
            "", "()V", "MAX_LENGTH", "", "MAX_STEPS", "MIN_LENGTH", "support_movistarARRelease"})
    static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public GetLegacyTicketingDescriptionStep(ResourceProvider resourceProvider) {
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }

    public final TicketCreationLongTextStep invoke() {
        String string = this.resourceProvider.getString(R.string.support_chat_open_legacy_ticket_description_title);
        Intrinsics.checkExpressionValueIsNotNull(string, "resourceProvider.getStri…ticket_description_title)");
        String string2 = this.resourceProvider.getString(R.string.support_chat_open_legacy_ticket_description_hint);
        String string3 = this.resourceProvider.getString(R.string.support_chat_send_issue_button);
        Intrinsics.checkExpressionValueIsNotNull(string3, "resourceProvider.getStri…t_chat_send_issue_button)");
        TicketCreationLongTextStep ticketCreationLongTextStep = new TicketCreationLongTextStep(string, 1, string2, string3, "", 1, Integer.valueOf(300), null, null);
        return ticketCreationLongTextStep;
    }
}
