/*
 * Base class for the graph data providers, with two static helpers for turning fractions and
 * optional floats into display values.
 */
package unnamed;

import java.text.DecimalFormat;

public class GraphDataProvider {
   public static final Companion Companion = new Companion((byte)0);

   /**
    * Multiplies by 100 and truncates toward zero. For example, 0.456f gives 45.6 and returns 45,
    * and values above 1 exceed 100.
    */
   public static int calculateProgress(float progress) {
      return (int)(100.0F * progress);
   }

   /**
    * A null value yields "". Otherwise "#.##" keeps at most two fraction digits and drops trailing
    * zeros, so 3.14159f gives "3.14" and 2.0f gives "2".
    */
   public static String formatValue(Float value) {
      if (value != null) {
         float floatValue = value.floatValue();
         String formatted = (new DecimalFormat("#.##")).format(Float.valueOf(floatValue));
         if (formatted != null) {
            return formatted;
         }
      }
      return "";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }
}
