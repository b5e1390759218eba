package unnamed;


import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\b\u00a8\u0006\t", d2 = {"Lcom/elrefen/messenger/conversations/sendrequest/ui/StartSendRequestFlowPresenter;", "Lcom/elrefen/messenger/conversations/startflow/ui/presenter/StartFlowPresenter;", "startFlowContactListPresenterFactory", "Lcom/elrefen/messenger/conversations/startflow/ui/presenter/StartFlowContactListPresenterFactory;", "startFlowEmptyCaseFactory", "Lcom/elrefen/messenger/conversations/startflow/ui/view/StartFlowEmptyCaseFactory;", "resourceProvider", "Lcom/elrefen/core/util/ResourceProvider;", "(Lcom/elrefen/messenger/conversations/startflow/ui/presenter/StartFlowContactListPresenterFactory;Lcom/elrefen/messenger/conversations/startflow/ui/view/StartFlowEmptyCaseFactory;Lcom/elrefen/core/util/ResourceProvider;)V", "app_movistarARAllsdkRelease"})
public final class SendRequestStartFlowPresenter extends StartFlowPresenter {
    public SendRequestStartFlowPresenter(StartFlowContactListPresenterFactory startFlowContactListPresenterFactory, StartFlowEmptyCaseFactory startFlowEmptyCaseFactory, ResourceProvider resourceProvider) {
        super(startFlowContactListPresenterFactory, startFlowEmptyCaseFactory, resourceProvider);
        Intrinsics.checkParameterIsNotNull(startFlowContactListPresenterFactory, "startFlowContactListPresenterFactory");
        Intrinsics.checkParameterIsNotNull(startFlowEmptyCaseFactory, "startFlowEmptyCaseFactory");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
    }
}
