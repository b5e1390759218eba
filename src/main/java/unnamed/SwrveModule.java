package unnamed;


@Metadata(
        mv = {1, 1, 13},
        d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J \u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0007\u00a8\u0006\u000b"},
        d2 = {"Lcom/elrefen/messenger/swrve/ioc/SwrveModule;", "", "()V", "provideSwrveWrapper", "Lcom/elrefen/messenger/swrve/SwrveWrapper;", "enabled", "Lcom/elrefen/messenger/swrve/EnabledSwrveWrapper;", "disabled", "Lcom/elrefen/messenger/swrve/DisabledSwrveWrapper;", "getSwrveConfig", "Lcom/elrefen/messenger/swrve/adapter/GetSwrveConfig;", "swrve_enabledMovistarARRelease"}
)
public final class SwrveModule {

}
