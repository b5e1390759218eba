package unnamed;


import com.elrefen.messenger.commshub.view.CommsModuleTitle;

@Metadata(mv = {1, 1, 13}, d1 = "\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\b6\u0018\u00002\u00020\u0001B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH&R\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006\u0082\u0001\u0003\t\n\u000b¨\u0006\f", d2 = {"Lcom/elrefen/messenger/commshub/view/CommsModuleContentPresentationModel;", "Lcom/elrefen/messenger/commshub/view/CommsModulePresentationModel;", "title", "Lcom/elrefen/messenger/commshub/view/CommsModuleTitle;", "(Lcom/elrefen/messenger/commshub/view/CommsModuleTitle;)V", "getTitle", "()Lcom/elrefen/messenger/commshub/view/CommsModuleTitle;", "isEmpty", "", "Lcom/elrefen/messenger/commshub/view/PinnedConversationsModulePresentationModel;", "Lcom/elrefen/messenger/commshub/view/RecentConversationsModulePresentationModel;", "Lcom/elrefen/messenger/commshub/view/ChannelsModulePresentationModel;", "app_sampleARAllsdkRelease"})
public abstract class CommsModuleContentPresentationModel extends CommsModulePresentationModel {
    public final CommsModuleTitle title;

    public abstract boolean isEmpty ();

    private CommsModuleContentPresentationModel(CommsModuleTitle title) {
        super((byte) 0);
        this.title = title;
    }

    // the byte parameter only tells this constructor apart from the private one
    public CommsModuleContentPresentationModel(CommsModuleTitle title, byte marker) {
        this(title);
    }

}
