package unnamed;


@Metadata(mv = {1, 1, 13}, d1 = "\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0016\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006¨\u0006\u0007", d2 = {"Lcom/elrefen/messenger/commshub/view/EmptyCaseModulePresentationModel;",
        "Lcom/elrefen/messenger/commshub/view/CommsModulePresentationModel;", "emptyCase",
        "Lcom/elrefen/messenger/commshub/view/mapper/CommsModuleEmptyCaseModel;",
        "(Lcom/elrefen/messenger/commshub/view/mapper/CommsModuleEmptyCaseModel;)V", "getEmptyCase",
        "()Lcom/elrefen/messenger/commshub/view/mapper/CommsModuleEmptyCaseModel;",
        "app_sampleARAllsdkRelease"})
public final class EmptyCaseModulePresentationModel
        extends CommsModulePresentationModel
{
    public final CommsModuleEmptyCaseModel emptyCase;

    public EmptyCaseModulePresentationModel(CommsModuleEmptyCaseModel emptyCase)
    {
        super((byte) 0);
        this.emptyCase = emptyCase;
    }
}
