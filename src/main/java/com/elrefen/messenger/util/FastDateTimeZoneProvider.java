package com.elrefen.messenger.util;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import kotlin.collections.ArraysKt;
import org.joda.time.DateTimeZone;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;
import org.joda.time.tz.Provider;

/**
 * Provides {@link DateTimeZone} instances as fixed offsets taken from
 * TimeZone.getTimeZone() at the current date.
 */
@Metadata(
        mv = {1, 1, 13},
        d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010#\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \t2\u00020\u0001:\u0001\tB\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u0016J\u0012\u0010\u0006\u001a\u00020\u00072\b\u0010\b\u001a\u0004\u0018\u00010\u0005H\u0016\u00a8\u0006\n",
        d2 = {"Lcom/elrefen/messenger/util/FastDateTimeZoneProvider;", "Lorg/joda/time/tz/Provider;", "()V", "getAvailableIDs", "", "", "getZone", "Lorg/joda/time/DateTimeZone;", "id", "Companion", "app_movistarARAllsdkRelease"}
)
public final class FastDateTimeZoneProvider implements Provider {
    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);
    private static final HashSet<String> availableIds;

    static {
        String[] ids = TimeZone.getAvailableIDs();
        Intrinsics.checkExpressionValueIsNotNull(ids, "TimeZone.getAvailableIDs()");
        availableIds = new HashSet<>((Collection) ArraysKt.asList(ids));
    }

    @Override
    public final DateTimeZone getZone(String id) {
        TimeZone timeZone = id != null ? TimeZone.getTimeZone(id) : null;
        if (timeZone != null) {
            int rawOffset = timeZone.getRawOffset();
            if (timeZone.inDaylightTime(new Date())) {
                rawOffset += timeZone.getDSTSavings();
            }

            DateTimeZone zone = DateTimeZone.forOffsetMillis(rawOffset);
            Intrinsics.checkExpressionValueIsNotNull(zone, "DateTimeZone.forOffsetMillis(rawOffset)");
            return zone;
        } else {
            DateTimeZone utc = DateTimeZone.UTC;
            Intrinsics.checkExpressionValueIsNotNull(utc, "DateTimeZone.UTC");
            return utc;
        }
    }

    @Override
    public final Set<String> getAvailableIDs() {
        return availableIds;
    }

    @Metadata(
            mv = {1, 1, 13},
            d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0017\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\b",
            d2 = {"Lcom/elrefen/messenger/util/FastDateTimeZoneProvider$Companion;", "", "()V", "AVAILABLE_IDS", "Ljava/util/HashSet;", "", "getAVAILABLE_IDS", "()Ljava/util/HashSet;", "app_movistarARAllsdkRelease"}
    )
    static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
