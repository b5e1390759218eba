/*
 * Turns an ApiError into a short log text: a fixed phrase for each plain error kind, and for coded
 * errors their code, message and data.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ApiErrorKt {
   public static final String toLogMessage(ApiError error) {
      String message;
      if(error instanceof ConnectivityApiError) {
         message = "No connection";
      } else if(error instanceof UploadAborted) {
         message = "Authentication error";
      } else if(error instanceof ServerError) {
         message = "Server error";
      } else {
         // Any other ApiError type throws NoWhenBranchMatchedException instead of falling back to
         // a default message.
         if(!(error instanceof CodedApiError)) {
            throw new NoWhenBranchMatchedException();
         }

         CodedApiError apiError = (CodedApiError)error;
         message = "error code: " + apiError.code + " message: " + apiError.message + " data: " + apiError.data;
      }

      return message;
   }
}
