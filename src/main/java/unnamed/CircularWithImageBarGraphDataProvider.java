/*
 * Stores a Context and a LocalizedDateFormatter, and throws at construction if either is null. It
 * inherits the formatting helpers from GraphDataProvider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class CircularWithImageBarGraphDataProvider extends GraphDataProvider {
   @Deprecated
   public static final Companion Companion = new Companion((byte)0);
   public final Context context;
   public final LocalizedDateFormatter assistantDateTimeUtils;

   /**
    * Holds no state. The byte-taking constructor only delegates to the private one, so the byte
    * value is ignored.
    */
   static final class Companion {
      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }

   /**
    * The null checks run before any field is assigned, so a null argument fails with its parameter
    * name.
    */
   public CircularWithImageBarGraphDataProvider(Context context, LocalizedDateFormatter assistantDateTimeUtils) {
      super();
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(assistantDateTimeUtils, "assistantDateTimeUtils");
      this.context = context;
      this.assistantDateTimeUtils = assistantDateTimeUtils;
   }
}
