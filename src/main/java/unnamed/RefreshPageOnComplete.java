package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.elrefen.deferred.Promise;

@Metadata(mv = { 1, 1, 13 }, d1 =
    "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B1\u0012*\u0010\u0002\u001a&\u0012\"\u0012 \u0012\u0004\u0012\u00020\u0005\u0012\u0002\b\u0003\u0012\u0004\u0012\u00020\u00060\u0004j\f\u0012\u0004\u0012\u00020\u0005\u0012\u0002\b\u0003`\u00070\u0003\u00a2\u0006\u0002\u0010\bR5\u0010\u0002\u001a&\u0012\"\u0012 \u0012\u0004\u0012\u00020\u0005\u0012\u0002\b\u0003\u0012\u0004\u0012\u00020\u00060\u0004j\f\u0012\u0004\u0012\u00020\u0005\u0012\u0002\b\u0003`\u00070\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b",
    d2 = { "Lcom/elrefen/storage/tweaks/domain/RefreshPageOnComplete;",
        "", "action", "Lkotlin/Function0;", "Lcom/elrefen/deferred/Promise;", "", "",
        "Lcom/elrefen/deferred/SimplePromise;", "(Lkotlin/jvm/functions/Function0;)V", "getAction",
        "()Lkotlin/jvm/functions/Function0;", "storage_release" }) public final class RefreshPageOnComplete {
  public final Function0<Promise<Boolean, ?, Unit>> action;

  public RefreshPageOnComplete(Function0<? extends Promise<Boolean, ?, Unit>> action) {
    this.action = (Function0<Promise<Boolean, ?, Unit>>)action;
  }
}
