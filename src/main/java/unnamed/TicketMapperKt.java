package unnamed;

import com.elrefen.support.ticketing.data.TicketEventTrackingData;
import com.elrefen.support.ticketing.domain.Ticket;
import com.elrefen.support.ticketing.domain.TicketCreationComplexOption;
import com.elrefen.support.ticketing.domain.TicketCreationDuplicatedStep;
import com.elrefen.support.ticketing.domain.TicketCreationLongTextStep;
import com.elrefen.support.ticketing.domain.TicketCreationMissingContactInfoStep;
import com.elrefen.support.ticketing.domain.TicketCreationOption;
import com.elrefen.support.ticketing.domain.TicketCreationOptionsStep;
import com.elrefen.support.ticketing.domain.TicketCreationPhoneNumberStep;
import com.elrefen.support.ticketing.domain.TicketCreationSimpleOption;
import com.elrefen.support.ticketing.domain.TicketCreationStep;
import com.elrefen.support.ticketing.domain.TicketCreationUnknownStep;
import com.elrefen.support.ticketing.domain.TicketEventType;
import com.elrefen.support.ticketing.domain.TicketOrigin;
import com.elrefen.support.ticketing.domain.TicketStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

@Metadata(mv = {1, 1, 13}, d1 = "\0X\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\u0012\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004\u001a\u0016\u0010\u0005\u001a\u00020\u0006*\u00020\u00072\b\u0010\b\u001a\u0004\u0018\u00010\u0004H\u0002\u001a\"\u0010\t\u001a\u00020\n*\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011\u001a\n\u0010\u0012\u001a\u00020\u0013*\u00020\u0014\u001a\f\u0010\u0015\u001a\u00020\u0016*\u00020\u0017H\u0002\u001a\f\u0010\u0018\u001a\u00020\u0019*\u00020\u001aH\u0002\u00a8\u0006\u001b", d2 = {"toTicket", "Lcom/elrefen/support/ticketing/domain/Ticket;", "Lcom/elrefen/support/ticketing/data/TicketData;", "dateInfo", "", "toTicketCreationOption", "Lcom/elrefen/support/ticketing/domain/TicketCreationOption;", "Lcom/elrefen/support/ticketing/data/TicketCreationOptionData;", "contextKey", "toTicketCreationStep", "Lcom/elrefen/support/ticketing/domain/TicketCreationStep;", "Lcom/elrefen/support/ticketing/data/TicketCreationStepData;", "maxSteps", "", "ticketTitleProvider", "Lcom/elrefen/support/ticketing/domain/TicketTitleProvider;", "resourceProvider", "Lcom/elrefen/core/util/ResourceProvider;", "toTicketDetail", "Lcom/elrefen/support/ticketing/domain/TicketDetail;", "Lcom/elrefen/support/ticketing/data/TicketDetailData;", "toTicketEvent", "Lcom/elrefen/support/ticketing/domain/TicketEvent;", "Lcom/elrefen/support/ticketing/data/TicketEventData;", "toTicketStatus", "Lcom/elrefen/support/ticketing/domain/TicketStatus;", "Lcom/elrefen/support/ticketing/data/TicketStatusData;", "support_brandARRelease"})
public final class TicketMapperKt {
   public static final TicketCreationStep toTicketCreationStep(TicketCreationStepData receiver, int maxSteps, TicketTitleProvider ticketTitleProvider, ResourceProvider resourceProvider) {
      if (receiver instanceof TicketCreationOptionsStepData) {
         TicketCreationOptionsStepData optionsStep = (TicketCreationOptionsStepData) receiver;
         String title = optionsStep.title;
         Iterable<TicketCreationOptionData> options = optionsStep.options;
         Collection<TicketCreationOption> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));

         for (TicketCreationOptionData option : options) {
            destination.add(toTicketCreationOption(option, optionsStep.contextKey));
         }

         return new TicketCreationOptionsStep(title, maxSteps, (List<TicketCreationOption>) destination);
      } else if (receiver instanceof TicketCreationPhoneNumberStepData) {
         TicketCreationPhoneNumberStepData phoneNumberStep = (TicketCreationPhoneNumberStepData) receiver;
         return new TicketCreationPhoneNumberStep(phoneNumberStep.title, maxSteps, phoneNumberStep.placeholder, phoneNumberStep.contextKey, phoneNumberStep.nextStepId, phoneNumberStep.eventTracking);
      } else {
         String title;
         String placeholder;
         String openIssueText;
         String contextKey;
         Integer maxLength;
         if (receiver instanceof TicketCreationLongTextStepData) {
            TicketCreationLongTextStepData longTextStep = (TicketCreationLongTextStepData) receiver;
            title = longTextStep.title;
            placeholder = longTextStep.placeholder;
            openIssueText = resourceProvider.getString(R.string.ticketing_open_issue);
            contextKey = longTextStep.contextKey;
            maxLength = longTextStep.maxLength;
            return new TicketCreationLongTextStep(title, maxSteps, placeholder, openIssueText, contextKey, maxLength != null ? maxLength.intValue() : 0, longTextStep.warningLength, longTextStep.nextStepId, longTextStep.eventTracking);
         } else if (receiver instanceof TicketCreationDuplicatedStepData) {
            TicketCreationDuplicatedStepData duplicatedStep = (TicketCreationDuplicatedStepData) receiver;
            title = duplicatedStep.title;
            Ticket ticket = toTicket(duplicatedStep.ticket, ticketTitleProvider.get(duplicatedStep.ticket.type));
            TicketEventTrackingData eventTracking = duplicatedStep.eventTracking;
            return new TicketCreationDuplicatedStep(title, maxSteps, ticket, eventTracking);
         } else if (receiver instanceof TicketCreationMissingContactInfoStepData) {
            TicketCreationMissingContactInfoStepData missingContactInfoStep = (TicketCreationMissingContactInfoStepData) receiver;
            String phoneNumber = missingContactInfoStep.phoneNumber;
            TicketEventTrackingData eventTracking = missingContactInfoStep.eventTracking;
            return new TicketCreationMissingContactInfoStep("", maxSteps, phoneNumber, eventTracking);
         } else if (receiver instanceof TicketCreationUnknownStepData) {
            return new TicketCreationUnknownStep();
         } else {
            throw new NoWhenBranchMatchedException();
         }
      }
   }

   private static final TicketCreationOption toTicketCreationOption(TicketCreationOptionData receiver, String contextKey) {
      String subtitle = receiver.subtitle;
      TicketCreationOption result;
      if (subtitle != null) {
         String optionId = receiver.optionId;
         String text = receiver.text;
         Pair<String, String> context;
         if (contextKey != null) {
            String contextValue = receiver.contextValue;
            context = new Pair<>(contextKey, contextValue != null ? contextValue : "");
         } else {
            context = null;
         }

         result = new TicketCreationComplexOption(optionId, text, subtitle, context, receiver.nextStepId, receiver.eventTracking);
      } else {
         String optionId = receiver.optionId;
         String text = receiver.text;
         Pair<String, String> context;
         if (contextKey != null) {
            String contextValue = receiver.contextValue;
            context = new Pair<>(contextKey, contextValue != null ? contextValue : "");
         } else {
            context = null;
         }

         result = new TicketCreationSimpleOption(optionId, text, context, receiver.nextStepId, receiver.eventTracking);
      }

      return result;
   }

   public static final Ticket toTicket(TicketData receiver, String dateInfo) {
      return new Ticket(receiver.id, dateInfo, receiver.title, toTicketStatus(receiver.status), TicketOrigin.Companion.fromString(receiver.origin));
   }

   public static final TicketDetail toTicketDetail(TicketDetailData receiver) {
      String id = receiver.id;
      String title = receiver.title;
      String code = receiver.code;
      String description = receiver.description;
      Iterable<TicketEventData> events = receiver.events;
      Collection<TicketEvent> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));

      for (TicketEventData event : events) {
         destination.add(toTicketEvent(event));
      }

      return new TicketDetail(id, title, code, description, (List<TicketEvent>) destination);
   }

   private static final TicketEvent toTicketEvent(TicketEventData receiver) {
      String id = receiver.id;
      TicketEventType type = TicketEventType.Companion.get(receiver.eventType);
      TicketStatusData statusData = receiver.status;
      TicketStatus status;
      if (statusData != null) {
         status = toTicketStatus(statusData);
      } else {
         status = null;
      }

      String text = receiver.text;
      String subtitle = receiver.subtitle;
      return new TicketEvent(id, type, status, text, subtitle);
   }

   private static final TicketStatus toTicketStatus(TicketStatusData receiver) {
      String name = receiver.name;
      TicketStatus.Type type = TicketStatus.Type.Companion.fromString(receiver.type);
      return new TicketStatus(name, type);
   }
}
