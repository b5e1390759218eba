package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the support chat's media bubbles; each is sent under its lowercase name. */
public final class SupportChatMediaBubbleConstants {
  public enum Events implements StatisticsEvent {
    DOCUMENT_BUBBLE_OPEN_ERROR,
    DOCUMENT_BUBBLE_OPEN_FULL_SCREEN,
    GIF_BUBBLE_OPEN_FULL_SCREEN,
    VIDEO_BUBBLE_CANCELLED,
    VIDEO_BUBBLE_FINISHED,
    VIDEO_BUBBLE_OPEN_FULL_SCREEN,
    VIDEO_BUBBLE_STARTED;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
