package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.contactphonebook.domain.PhoneBookState;
import com.elrefen.messenger.ipcomms.domain.IpCommsStatus;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.multiplan.MultiplanState;

@Metadata(mv = {1, 1, 13}, d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B/\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ$\u0010\r\u001a\u0018\u0012\u0004\u0012\u00020\u000f\u0012\b\u0012\u00060\u0010j\u0002`\u0011\u0012\u0004\u0012\u00020\u00120\u000e2\u0006\u0010\u0013\u001a\u00020\u0014J\u0018\u0010\u0015\u001a\u00020\u000f2\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0013\u001a\u00020\u0014H\u0002J&\u0010\u0018\u001a\u0018\u0012\u0004\u0012\u00020\u000f\u0012\b\u0012\u00060\u0010j\u0002`\u0011\u0012\u0004\u0012\u00020\u00120\u000e2\u0006\u0010\u0013\u001a\u00020\u0014H\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019", d2 = {"Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseFactory;", "", "deferredFactory", "Lcom/elrefen/deferred/DeferredFactory;", "getPhoneBookState", "Lcom/elrefen/messenger/contactphonebook/interactor/GetPhoneBookState;", "getIPCommsConfig", "Lcom/elrefen/messenger/ipcomms/usecase/GetIPCommsConfig;", "getMultiplanStateInteractor", "Lcom/elrefen/messenger/multiplan/usecase/ioc/GetMultiplanStateInteractor;", "emptyCasesPresentationModel", "Lcom/elrefen/messenger/commshub/view/mapper/EmptyCasesPresentationModel;", "(Lcom/elrefen/deferred/DeferredFactory;Lcom/elrefen/messenger/contactphonebook/interactor/GetPhoneBookState;Lcom/elrefen/messenger/ipcomms/usecase/GetIPCommsConfig;Lcom/elrefen/messenger/multiplan/usecase/ioc/GetMultiplanStateInteractor;Lcom/elrefen/messenger/commshub/view/mapper/EmptyCasesPresentationModel;)V", "create", "Lcom/elrefen/deferred/Promise;", "Lcom/elrefen/messenger/commshub/view/CommsModulePresentationModel;", "Ljava/lang/Exception;", "Lkotlin/Exception;", "Ljava/lang/Void;", "emptyCaseStyle", "Lcom/elrefen/messenger/commshub/view/mapper/EmptyCaseStyle;", "emptyCaseForPhonebookState", "phoneBookState", "Lcom/elrefen/messenger/contactphonebook/domain/PhoneBookState;", "emptyCaseForPhonebookStatePromise", "app_movistarARAllsdkRelease"})
public final class EmptyCaseFactory {
    private final DeferredFactory deferredFactory;
    private final PhoneBookStateSource getPhoneBookState;
    private final SessionStateProvider getIPCommsConfig;
    private final GetMultiplanStateInteractor getMultiplanStateInteractor;
    public final EmptyCasesPresentationModel emptyCasesPresentationModel;

    public EmptyCaseFactory(DeferredFactory deferredFactory, PhoneBookStateSource getPhoneBookState, SessionStateProvider getIPCommsConfig, GetMultiplanStateInteractor getMultiplanStateInteractor, EmptyCasesPresentationModel emptyCasesPresentationModel) {
        Intrinsics.checkParameterIsNotNull(deferredFactory, "deferredFactory");
        Intrinsics.checkParameterIsNotNull(getPhoneBookState, "getPhoneBookState");
        Intrinsics.checkParameterIsNotNull(getIPCommsConfig, "getIPCommsConfig");
        Intrinsics.checkParameterIsNotNull(getMultiplanStateInteractor, "getMultiplanStateInteractor");
        Intrinsics.checkParameterIsNotNull(emptyCasesPresentationModel, "emptyCasesPresentationModel");
        this.deferredFactory = deferredFactory;
        this.getPhoneBookState = getPhoneBookState;
        this.getIPCommsConfig = getIPCommsConfig;
        this.getMultiplanStateInteractor = getMultiplanStateInteractor;
        this.emptyCasesPresentationModel = emptyCasesPresentationModel;
    }

    public final Promise<CommsModulePresentationModel, Exception, Void> create(EmptyCaseStyle emptyCaseStyle) {
        Intrinsics.checkParameterIsNotNull(emptyCaseStyle, "emptyCaseStyle");
        IpCommsSettings ipCommsSettings = getIPCommsConfig.getState();
        Intrinsics.checkExpressionValueIsNotNull(ipCommsSettings, "getIPCommsConfig.executeSync()");
        IpCommsStatus status = ipCommsSettings.getIpCommsStatus();
        if (status != null) {
            switch (status) {
                case HAS_IPCOMMS:
                    return emptyCaseForPhonebookStatePromise(emptyCaseStyle);
                case NO_IPCOMMS_WITH_SWITCH:
                    if (getMultiplanStateInteractor.getMultiplanState() == MultiplanState.HAS_IPCOMMS_LINES_LOGGED_IN) {
                        return CommsModulesMapperKt.toPromise(emptyCasesPresentationModel.emptyCaseForSwitchWithLoggedInLines(emptyCaseStyle), deferredFactory);
                    }
                    return CommsModulesMapperKt.toPromise(emptyCasesPresentationModel.emptyCaseForSwitch(emptyCaseStyle), deferredFactory);
                case NO_IPCOMMS_WITH_HIRE:
                    return CommsModulesMapperKt.toPromise(emptyCasesPresentationModel.emptyCaseForHire(emptyCaseStyle), deferredFactory);
                case NO_IPCOMMS_WITH_NO_ACTION:
                    return CommsModulesMapperKt.toPromise(emptyCasesPresentationModel.emptyCaseForNoAction(emptyCaseStyle), deferredFactory);
                default:
                    break;
            }
        }
        return CommsModulesMapperKt.toPromise(emptyCasesPresentationModel.emptyCaseForUnknownStatus(emptyCaseStyle), deferredFactory);
    }

    private final Promise<CommsModulePresentationModel, Exception, Void> emptyCaseForPhonebookStatePromise(EmptyCaseStyle emptyCaseStyle) {
        Promise promise = getPhoneBookState.start();
        Intrinsics.checkExpressionValueIsNotNull(promise, "getPhoneBookState.execute()");
        @Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "Lcom/elrefen/messenger/commshub/view/CommsModulePresentationModel;", "it", "Lcom/elrefen/messenger/contactphonebook/domain/PhoneBookState;", "kotlin.jvm.PlatformType", "invoke"})
        final class PhonebookStateMapper extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                PhoneBookState state = (PhoneBookState) o;
                EmptyCaseFactory factory = EmptyCaseFactory.this;
                Intrinsics.checkExpressionValueIsNotNull(state, "it");
                EmptyCaseStyle style = emptyCaseStyle;
                if (state == PhoneBookState.READY) {
                    EmptyCasesPresentationModel presentationModel = factory.emptyCasesPresentationModel;
                    Intrinsics.checkParameterIsNotNull(style, "style");
                    String title = presentationModel.resourceProvider.getString(2131820952);
                    String body = presentationModel.resourceProvider.getString(2131820956);
                    Integer icon = 2131231166;
                    String buttonText = presentationModel.resourceProvider.getString(2131820955);
                    Intrinsics.checkExpressionValueIsNotNull(buttonText, "resourceProvider.getStri…ations_empty_case_button)");
                    ActionCommand readyAction = (ActionCommand) presentationModel.phoneBookReadyAction;
                    EmptyCaseButton button = new EmptyCaseButton(buttonText, readyAction);
                    return (CommsModulePresentationModel) EmptyCasesPresentationModel.toPresentationModel(new EmptyCaseItem(title, body, icon, button, style));
                }
                EmptyCasesPresentationModel presentationModel = factory.emptyCasesPresentationModel;
                Intrinsics.checkParameterIsNotNull(style, "style");
                String title = presentationModel.resourceProvider.getString(2131820957);
                String body = presentationModel.resourceProvider.getString(2131820949);
                Integer icon = 2131231167;
                String buttonText = presentationModel.resourceProvider.getString(2131820948);
                Intrinsics.checkExpressionValueIsNotNull(buttonText, "resourceProvider.getStri…case_no_phonebook_button)");
                ActionCommand noPhonebookAction = (ActionCommand) presentationModel.noPhoneBookAction;
                EmptyCaseButton button = new EmptyCaseButton(buttonText, noPhonebookAction);
                return (CommsModulePresentationModel) EmptyCasesPresentationModel.toPresentationModel(new EmptyCaseItem(title, body, icon, button, style));
            }

            public PhonebookStateMapper() {
                super(1);
            }
        }
        return DeferredBinder.map(promise, (ActionRunner.Mode2) ActionRunner.Mode2.Default.INSTANCE, (Function1) new PhonebookStateMapper());
    }
}
