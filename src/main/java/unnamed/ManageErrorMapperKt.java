package unnamed;

@Metadata(mv = {1, 1, 13}, d1 = "\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\f\u0010\0\u001a\u00020\u0001*\u00020\u0002H\u0002\u00a8\u0006\u0003", d2 = {"toManageError", "Lcom/elrefen/managesessions/data/ManageSessionError;", "Lcom/elrefen/neo/core/requestsender/ApiError;", "manage-sessions_release"})
public final class ManageErrorMapperKt {
   public static final SessionError toManageError(ApiError $this$toManageError) {
      SessionError result;
      if ($this$toManageError instanceof ConnectivityApiError) {
         result = SessionError.ConnectivityError.connectivityError;
      } else {
         result = SessionError.UnknownError.unknownError;
      }

      return result;
   }
}
