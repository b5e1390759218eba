package unnamed;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\b\u0016\u0018\0 \r2\u00020\u0001:\u0001\rB\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\n\u001a\u00020\t2\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u000b\u001a\u00020\t2\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\f\u001a\u00020\t2\u0006\u0010\u0005\u001a\u00020\u0006H\u0016\u00a8\u0006\u000e",
   d2 = {"Lcom/elrefen/commons/util/RelativeDateUtils;", "", "()V", "getFormattedDate", "", "inputTimestamp", "", "datePattern", "isCurrentYear", "", "isEightDaysBeforeFromNow", "isToday", "isYesterday", "Companion", "commons_release"}
)
public final class RelativeDateUtils {
   @Deprecated
   public static final RelativeDateUtils.Companion companion = new RelativeDateUtils.Companion((byte)0);

   public static boolean isToday(long inputTimestamp) {
      return (new Interval(LocalDate.now().toDateTimeAtStartOfDay(), Days.ONE)).contains(inputTimestamp);
   }

   public static boolean isYesterday(long inputTimestamp) {
      return (new Interval(LocalDate.now().minusDays(1).toDateTimeAtStartOfDay(), Days.ONE)).contains(inputTimestamp);
   }

   public static boolean isEightDaysBeforeFromNow(long inputTimestamp) {
      return (new Interval(LocalDate.now().minusDays(8).toDateTimeAtStartOfDay(), Days.days(8))).contains(inputTimestamp);
   }

   // Compares the year of today with the year of the given instant
   public static boolean isCurrentYear(long inputTimestamp) {
      LocalDate today = LocalDate.now();
      return today.getYear() == new DateTime(inputTimestamp).getYear();
   }

   public static String getFormattedDate(long inputTimestamp, String datePattern) {
      Intrinsics.checkParameterIsNotNull(datePattern, "datePattern");
      String formatted = DateTimeFormat.forPattern(datePattern).print(inputTimestamp);
      Intrinsics.checkExpressionValueIsNotNull(formatted, "DateTimeFormat.forPatter\u2026rn).print(inputTimestamp)");
      return formatted;
   }

   @Metadata(
      mv = {1, 1, 13},
      d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005",
      d2 = {"Lcom/elrefen/commons/util/RelativeDateUtils$Companion;", "", "()V", "EIGHT_DAYS", "", "commons_release"}
   )
   static final class Companion {

      private Companion() {
      }

      public Companion(byte b) {
         this();
      }
   }
}
