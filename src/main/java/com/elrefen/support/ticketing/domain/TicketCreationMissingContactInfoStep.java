package com.elrefen.support.ticketing.domain;

import com.elrefen.support.ticketing.data.TicketEventTrackingData;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B)\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0003\u0012\n\u0010\u0007\u001a\u00060\bj\u0002`\t\u00a2\u0006\u0002\u0010\nR\u0015\u0010\u0007\u001a\u00060\bj\u0002`\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0006\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u000f", d2 = {"Lcom/elrefen/support/ticketing/domain/TicketCreationMissingContactInfoStep;", "Lcom/elrefen/support/ticketing/domain/TicketCreationStep;", "title", "", "maxSteps", "", "phoneNumber", "eventTracking", "Lcom/elrefen/support/ticketing/data/TicketEventTrackingData;", "Lcom/elrefen/support/ticketing/domain/TicketEventTracking;", "(Ljava/lang/String;ILjava/lang/String;Lcom/elrefen/support/ticketing/data/TicketEventTrackingData;)V", "getEventTracking", "()Lcom/elrefen/support/ticketing/data/TicketEventTrackingData;", "getPhoneNumber", "()Ljava/lang/String;", "support_movistarARRelease"})
public final class TicketCreationMissingContactInfoStep extends TicketCreationStep {
  public final String phoneNumber;
  
  public final TicketEventTrackingData eventTracking;
  
  public TicketCreationMissingContactInfoStep(String title, int maxSteps, String phoneNumber, TicketEventTrackingData eventTracking) {
    super(title, maxSteps, (byte)0);
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
    Intrinsics.checkParameterIsNotNull(eventTracking, "eventTracking");
    this.phoneNumber = phoneNumber;
    this.eventTracking = eventTracking;
  }
}
