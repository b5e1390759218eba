package unnamed;

import com.elrefen.assistant.domain.model.AssistantState;

import java.util.HashMap;

@Metadata(mv = {1, 1, 13}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b&\u0018\u00002\u00020\u0001:\u0002\u000e\u000fB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00050\u00042\u0006\u0010\u0006\u001a\u00020\u0007H\u0014J\u0018\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rH&\u00a8\u0006\u0010", d2 = {"Lcom/elrefen/messenger/assistant/ui/view/AssistantAnimatedFragment;", "Lcom/elrefen/messenger/ui/fragment/BaseFragment;", "()V", "buildInjectionComponent", "Lcom/elrefen/ioc/Injector;", "Lcom/elrefen/messenger/core/ioc/fragment/IoCFragment;", "ioCActivity", "Lcom/elrefen/messenger/core/ioc/activity/IoCActivity;", "executeEndAnimation", "", "newState", "Lcom/elrefen/assistant/domain/model/AssistantState;", "listener", "Lcom/elrefen/messenger/assistant/ui/view/EndAnimationListener;", "InjectionComponent", "InjectionComponentProvider", "app_movistarARAllsdkRelease"})
public abstract class AssistantAnimatedFragment extends BaseFragment {
    private HashMap viewCache;

    @Override
    public Injector<? extends IoCFragment> buildInjectionComponent(IoCActivity ioCActivity) {
        return ioCActivity.getComponent(InjectionComponentProvider.class).getAssistantAnimatedInjectionComponent();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public abstract void executeEndAnimation(AssistantState newState, EndAnimationListener listener);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001\u00a8\u0006\u0003", d2 = {"Lcom/elrefen/messenger/assistant/ui/view/AssistantAnimatedFragment$InjectionComponent;", "Lcom/elrefen/ioc/Injector;", "Lcom/elrefen/messenger/assistant/ui/view/AssistantAnimatedFragment;", "app_movistarARAllsdkRelease"})
    public static abstract interface InjectionComponent extends Injector<AssistantAnimatedFragment> {
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001R\u0012\u0010\u0002\u001a\u00020\u0003X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006", d2 = {"Lcom/elrefen/messenger/assistant/ui/view/AssistantAnimatedFragment$InjectionComponentProvider;", "", "assistantAnimatedInjectionComponent", "Lcom/elrefen/messenger/assistant/ui/view/AssistantAnimatedFragment$InjectionComponent;", "getAssistantAnimatedInjectionComponent", "()Lcom/elrefen/messenger/assistant/ui/view/AssistantAnimatedFragment$InjectionComponent;", "app_movistarARAllsdkRelease"})
    public static abstract interface InjectionComponentProvider {

        public abstract InjectionComponent getAssistantAnimatedInjectionComponent();
    }
}
