package unnamed;


@Metadata(mv = {1, 1, 13}, d1 = "\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u0018\u00002\u00020\u0001B\u0007\b\u0007¢\u0006\u0002\u0010\u0002J\u001a\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0004¨\u0006\b", d2 = {"Lcom/elrefen/messenger/commshub/view/CommsModulesTitleProvider;", "", "()V", "get", "", "Lcom/elrefen/messenger/commshub/view/CommsModuleTitle;", "commsModules", "Lcom/elrefen/commsmodules/CommsModuleContent;", "app_sampleARAllsdkRelease"})
public final class CommsModulesTitleProvider
{
    public CommsModulesTitleProvider()
    {
    }
}
