package com.elrefen.support.ticketing.data.api;

import unnamed.Metadata;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\0 \u00072\u00020\u0001:\u0002\u0007\bB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u0082\u0001\u0006\t\n\u000b\f\r\u000e\u00a8\u0006\u000f", d2 = {"Lcom/elrefen/support/ticketing/data/api/TicketCreationStepDTO;", "", "type", "", "(Ljava/lang/String;)V", "getType", "()Ljava/lang/String;", "Companion", "StepType", "Lcom/elrefen/support/ticketing/data/api/TicketCreationOptionsStepDTO;", "Lcom/elrefen/support/ticketing/data/api/TicketCreationPhoneNumberStepDTO;", "Lcom/elrefen/support/ticketing/data/api/TicketCreationLongTextStepDTO;", "Lcom/elrefen/support/ticketing/data/api/TicketCreationDuplicatedStepDTO;", "Lcom/elrefen/support/ticketing/data/api/TicketCreationMissingContactInfoStepDTO;", "Lcom/elrefen/support/ticketing/data/api/TicketCreationUnknownStepDTO;", "support_movistarARRelease"})
public abstract class TicketCreationStepDTO {
    public static final TicketCreationCompanion Companion = new TicketCreationCompanion();
    @SerializedName("type")
    private final String type;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u000b\b\u0086\u0001\u0018\0 \r2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\rB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000bj\u0002\b\f\u00a8\u0006\u000e", d2 = {"Lcom/elrefen/support/ticketing/data/api/TicketCreationStepDTO$StepType;", "", "value", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getValue", "()Ljava/lang/String;", "OPTIONS_STEP_TYPE", "PHONE_NUMBER_STEP_TYPE", "LONG_TEXT_STEP_TYPE", "DUPLICATED_STEP_TYPE", "MISSING_CONTACT_INFO_STEP_TYPE", "UNKNOWN", "Companion", "support_movistarARRelease"})
    public enum StepType {
        OPTIONS_STEP_TYPE("options"),
        PHONE_NUMBER_STEP_TYPE("phoneNumber"),
        LONG_TEXT_STEP_TYPE("longText"),
        DUPLICATED_STEP_TYPE("duplicatedTicket"),
        MISSING_CONTACT_INFO_STEP_TYPE("missingContactInfo"),
        UNKNOWN("longText");
        
        public static final StepTypeCompanion Companion = new StepTypeCompanion();
        private final String value;

        @Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/support/ticketing/data/api/TicketCreationStepDTO$StepType$Companion;", "", "()V", "get", "Lcom/elrefen/support/ticketing/data/api/TicketCreationStepDTO$StepType;", "s", "", "support_movistarARRelease"})
        public static final class StepTypeCompanion {
            private StepTypeCompanion() {
            }
        }

        private StepType(String str) {
            Intrinsics.checkParameterIsNotNull(str, "value");
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }
    }

    private TicketCreationStepDTO(String str) {
        this.type = str;
    }

    // Constructor for the step subclasses; the byte only marks this overload
    public TicketCreationStepDTO(String str, byte marker) {
        this(str);
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/elrefen/support/ticketing/data/api/TicketCreationStepDTO$Companion;", "", "()V", "DUPLICATED_STEP_TYPE_KEY", "", "LONG_TEXT_STEP_TYPE_KEY", "MISSING_CONTACT_INFO_STEP_TYPE_KEY", "OPTIONS_STEP_TYPE_KEY", "PHONE_NUMBER_STEP_TYPE_KEY", "TYPE", "UNKNOWN_STEP_TYPE_KEY", "support_movistarARRelease"})
    public static final class TicketCreationCompanion {
        private TicketCreationCompanion() {
        }
    }
}
