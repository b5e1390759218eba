package unnamed;


/**
 * Error of a web session renewal.
 */
@Metadata(
    mv = {1, 1, 13},
    d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"},
    d2 = {"Lcom/elrefen/web/adapter/RenewSessionError;", "", "()V", "web_release"}
)
public final class RenewSessionError {
   public static final RenewSessionError INSTANCE;

   private RenewSessionError() {
   }

   static {
      RenewSessionError instance = new RenewSessionError();
      INSTANCE = instance;
   }
}
