package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\t\u0010\t\u001a\u00020\nH\u0086\u0002J\u0006\u0010\u000b\u001a\u00020\nR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lcom/elrefen/messenger/notifications/fcm/domain/SubscribeToTheConvenientPush;", "", "hasLoggedAccount", "Lcom/elrefen/messenger/multiaccount/usecase/HasLoggedAccount;", "subscribeToAuthenticatedPush", "Lcom/elrefen/messenger/notifications/fcm/domain/SubscribeToAuthenticatedPush;", "subscribeToNonAuthenticatedPush", "Lcom/elrefen/messenger/notifications/fcm/domain/SubscribeToNonAuthenticatedPush;", "(Lcom/elrefen/messenger/multiaccount/usecase/HasLoggedAccount;Lcom/elrefen/messenger/notifications/fcm/domain/SubscribeToAuthenticatedPush;Lcom/elrefen/messenger/notifications/fcm/domain/SubscribeToNonAuthenticatedPush;)V", "invoke", "", "invokeForcingReactivate", "app_acmeAllsdkRelease"})
public final class SubscribeToTheConvenientPush {
    public final ConnectedCheck hasLoggedAccount;
    public final SubscribeToAuthenticatedPush subscribeToAuthenticatedPush;
    public final SubscribeToNonAuthenticatedPush subscribeToNonAuthenticatedPush;

    public SubscribeToTheConvenientPush(ConnectedCheck hasLoggedAccount, SubscribeToAuthenticatedPush subscribeToAuthenticatedPush, SubscribeToNonAuthenticatedPush subscribeToNonAuthenticatedPush) {
        Intrinsics.checkParameterIsNotNull(hasLoggedAccount, "hasLoggedAccount");
        Intrinsics.checkParameterIsNotNull(subscribeToAuthenticatedPush, "subscribeToAuthenticatedPush");
        Intrinsics.checkParameterIsNotNull(subscribeToNonAuthenticatedPush, "subscribeToNonAuthenticatedPush");
        this.hasLoggedAccount = hasLoggedAccount;
        this.subscribeToAuthenticatedPush = subscribeToAuthenticatedPush;
        this.subscribeToNonAuthenticatedPush = subscribeToNonAuthenticatedPush;
    }
}
