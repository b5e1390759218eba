package com.elrefen.support.ticketing.domain;

import com.elrefen.support.ticketing.data.TicketEventTrackingData;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;
import kotlin.Pair;

@Metadata(mv = {1, 1, 13}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001BK\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0003\u0012\u0014\u0010\u0006\u001a\u0010\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0003\u0018\u00010\u0007\u0012\b\u0010\b\u001a\u0004\u0018\u00010\u0003\u0012\n\u0010\t\u001a\u00060\nj\u0002`\u000b\u00a2\u0006\u0002\u0010\fR\u0011\u0010\u0005\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u000f", d2 = {"Lcom/elrefen/support/ticketing/domain/TicketCreationComplexOption;", "Lcom/elrefen/support/ticketing/domain/TicketCreationOption;", "icon", "", "title", "subtitle", "context", "Lkotlin/Pair;", "nextStepId", "eventTracking", "Lcom/elrefen/support/ticketing/data/TicketEventTrackingData;", "Lcom/elrefen/support/ticketing/domain/TicketEventTracking;", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/Pair;Ljava/lang/String;Lcom/elrefen/support/ticketing/data/TicketEventTrackingData;)V", "getSubtitle", "()Ljava/lang/String;", "support_movistarARRelease"})
public final class TicketCreationComplexOption extends TicketCreationOption {
  public final String subtitle;
  
  public TicketCreationComplexOption(String icon, String title, String subtitle, Pair<String, String> context, String nextStepId, TicketEventTrackingData eventTracking) {
    super(icon, title, context, nextStepId, eventTracking, (byte)0);
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(subtitle, "subtitle");
    Intrinsics.checkParameterIsNotNull(eventTracking, "eventTracking");
    this.subtitle = subtitle;
  }
}
