/*
 * Converts ticketing API DTOs into the app's data types. Step mapping picks a branch by the DTO's
 * concrete type, copies its fields and turns each nested nextStep into TicketEventTrackingData;
 * ticket detail mapping converts each event, turning its optional user into TicketStatusData;
 * ticket mapping converts its required user the same way. The functions keep no state and can be
 * called in any order.
 */
package unnamed;

import com.elrefen.support.ticketing.data.TicketEventTrackingData;
import com.elrefen.support.ticketing.data.api.TicketCreationStepDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class TicketDataMappersKt {
    /**
     * Maps one step of the flow. Steps name their next step by id (the DTOs' hint), nextStep is the
     * step's event tracking and duplicateStep the open ticket; a step type not listed below throws.
     */
    static final TicketCreationStepData toTicketCreationStepData(TicketCreationStepDTO $receiver) {
        TicketCreationStepData ticketCreationOptionsStepData;
        if ($receiver instanceof OptionsStepDTO) {
            OptionsStepDTO optionsStepDTO = (OptionsStepDTO) $receiver;
            String str = optionsStepDTO.title;
            String str2 = optionsStepDTO.description;
            List<TicketCreationOptionDTO> list = optionsStepDTO.options;
            // The list is presized to the options count; the fallback of 10 applies only when the
            // input is not a Collection. Options keep their order.
            Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (TicketCreationOptionDTO item$iv$iv : list) {
                // Each option's nextStep must be non-null, since toTicketingEventTrackingData
                // reads its fields directly.
                destination$iv$iv.add(new TicketCreationOptionData(item$iv$iv.id,
                    item$iv$iv.text,
                    item$iv$iv.label,
                    item$iv$iv.value,
                    item$iv$iv.hint,
                    toTicketingEventTrackingData(item$iv$iv.nextStep)));
            }
            ticketCreationOptionsStepData = new TicketCreationOptionsStepData(str, str2, (List) destination$iv$iv);
        } else if ($receiver instanceof PhoneNumberStepDTO) {
            ticketCreationOptionsStepData =
                new TicketCreationPhoneNumberStepData(((PhoneNumberStepDTO) $receiver).title,
                    ((PhoneNumberStepDTO) $receiver).placeholder,
                    ((PhoneNumberStepDTO) $receiver).description,
                    ((PhoneNumberStepDTO) $receiver).hint,
                    toTicketingEventTrackingData(((PhoneNumberStepDTO) $receiver).nextStep));
        } else if ($receiver instanceof LongTextStepDTO) {
            ticketCreationOptionsStepData =
                new TicketCreationLongTextStepData(((LongTextStepDTO) $receiver).title,
                    ((LongTextStepDTO) $receiver).placeholder,
                    ((LongTextStepDTO) $receiver).description,
                    ((LongTextStepDTO) $receiver).minLength,
                    ((LongTextStepDTO) $receiver).maxLength,
                    ((LongTextStepDTO) $receiver).hint,
                    toTicketingEventTrackingData(((LongTextStepDTO) $receiver).nextStep));
        } else if ($receiver instanceof DuplicatedStepDTO) {
            // duplicateStep becomes a full TicketData, so its user must be present too, because
            // toTicketStatusData reads it without a null check.
            ticketCreationOptionsStepData = new TicketCreationDuplicatedStepData(((DuplicatedStepDTO) $receiver).title,
                toTicketData(((DuplicatedStepDTO) $receiver).duplicateStep),
                toTicketingEventTrackingData(((DuplicatedStepDTO) $receiver).nextStep));
        } else if ($receiver instanceof MissingContactInfoStepDTO) {
            ticketCreationOptionsStepData =
                new TicketCreationMissingContactInfoStepData(((MissingContactInfoStepDTO) $receiver).contactInfo,
                    toTicketingEventTrackingData(((MissingContactInfoStepDTO) $receiver).nextStep));
        } else if ($receiver instanceof TicketCreationUnknownStepDTO) {
            // The unknown step maps to one shared instance and takes no fields from the DTO.
            ticketCreationOptionsStepData = TicketCreationUnknownStepData.INSTANCE;
        } else {
            // Any other TicketCreationStepDTO subtype throws NoWhenBranchMatchedException instead
            // of returning null, so each new step type needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        return ticketCreationOptionsStepData;
    }

    public static final TicketDetailData toTicketDetailData(TicketDetailDTO $receiver) {
        String str = $receiver.id;
        String str2 = $receiver.title;
        String str3 = $receiver.code;
        String str4 = $receiver.status;
        List<TicketEventDTO> list = $receiver.events;
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (TicketEventDTO item$iv$iv : list) {
            // An event's user is optional: a null user stays null instead of reaching
            // toTicketStatusData. Events keep their order.
            destination$iv$iv.add(new TicketEventData(item$iv$iv.timestamp,
                item$iv$iv.eventType,
                item$iv$iv.user != null ? toTicketStatusData(item$iv$iv.user) : null,
                item$iv$iv.text,
                item$iv$iv.label));
        }
        // id, title, code and status are copied as they are; only the events are converted.
        return new TicketDetailData(str, str2, str3, str4, (List) destination$iv$iv);
    }

    private static final TicketStatusData toTicketStatusData(TicketStatusDTO $receiver) {
        return new TicketStatusData($receiver.name, $receiver.type);
    }

    /**
     * Unlike an event's user, the ticket's user is passed on without a null check.
     */
    public static final TicketData toTicketData(TicketDTO $receiver) {
        return new TicketData($receiver.id,
            $receiver.state,
            $receiver.origin,
            $receiver.title,
            toTicketStatusData($receiver.user));
    }

    /**
     * Copies the four tracking fields, screenName, category, action and label, one to one.
     */
    private static final TicketEventTrackingData toTicketingEventTrackingData(TicketingEventTrackingDTO $receiver) {
        return new TicketEventTrackingData($receiver.screenName,
            $receiver.category,
            $receiver.action,
            $receiver.label);
    }
}
