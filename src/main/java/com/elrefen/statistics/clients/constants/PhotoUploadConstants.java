package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of photo uploads; each is sent under its lowercase name. */
public final class PhotoUploadConstants {
  public enum Events implements StatisticsEvent {
    PHOTO_UPLOAD_FROM_GALLERY;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
