package unnamed;

import com.elrefen.deferred.Promise;


/**
 * Renews the web session.
 */
@Metadata(
    mv = {1, 1, 13},
    d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u001a\u0010\u0002\u001a\u0014\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00040\u0003H&\u00a8\u0006\u0006"},
    d2 = {"Lcom/elrefen/web/adapter/RenewWebSession;", "", "execute", "Lcom/elrefen/deferred/Promise;", "Ljava/lang/Void;", "Lcom/elrefen/web/adapter/RenewSessionError;", "web_release"}
)
public interface RenewWebSession {
   Promise<Void, RenewSessionError, Void> execute();
}
