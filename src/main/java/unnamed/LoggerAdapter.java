/*
 * Implements LoggerContract by forwarding every call, with its arguments unchanged, to the
 * matching static method on Logger. The adapter keeps no state of its own.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class LoggerAdapter implements LoggerContract {
   @Override
   public final void d(String tag, String message) {
      Logger.d(tag, message);
   }

   @Override
   public final void i(String tag, String message) {
      Logger.i(tag, message);
   }

   @Override
   public final void i(String tag, String message, Throwable cause) {
      Logger.i(tag, message, cause);
   }

   @Override
   public final void e(String tag, String message) {
      Logger.e(tag, message);
   }

   @Override
   public final void e(String tag, String message, Throwable cause) {
      Logger.e(tag, message, cause);
   }

   @Override
   public final void w(String tag, String message) {
      Logger.w(tag, message);
   }

   @Override
   public final void w(String tag, String message, Throwable cause) {
      Logger.w(tag, message, cause);
   }

   @Override
   public final void logWithDuration(String tag, String message, long duration) {
      // The contract's duration call maps onto Logger.logPerformance, the one method whose name
      // differs between the two sides.
      Logger.logPerformance(tag, message, duration);
   }

   @Override
   public final String getLogDirectory() {
      // Both path getters return whatever Logger reports, with no caching in this adapter.
      return Logger.getLogDirectory();
   }

   @Override
   public final String getLogFileName() {
      return Logger.getLogFileName();
   }
}
