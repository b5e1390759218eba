package unnamed;


@Metadata(mv = {1, 1, 13}, d1 = "\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\b6\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002\u0082\u0001\u0002\u0003\u0004¨\u0006\u0005", d2 = {"Lcom/elrefen/messenger/commshub/view/CommsModulePresentationModel;", "", "()V", "Lcom/elrefen/messenger/commshub/view/CommsModuleContentPresentationModel;", "Lcom/elrefen/messenger/commshub/view/EmptyCaseModulePresentationModel;", "app_sampleARAllsdkRelease"})
public abstract class CommsModulePresentationModel {
    private CommsModulePresentationModel() {
    }

    // the byte parameter only tells this constructor apart from the private one
    public CommsModulePresentationModel(byte marker) {
        this();
    }

    /** This module with the channel of that id shown as loading; a module without channels is kept as it is. */
    public CommsModulePresentationModel enableLoadingForChannel(String channelId) {
        return this;
    }

    /** This module with no channel shown as loading. */
    public CommsModulePresentationModel disableLoading() {
        return this;
    }

}
