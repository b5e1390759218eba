package com.elrefen.messenger.explore.resolveurl.ui.view;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.elrefen.explore.explore.repository.CardData;

import unnamed.AppActivityModule;
import unnamed.ApplicationInjectionComponent;
import unnamed.BaseActivity;
import unnamed.DataBindingsKt;
import unnamed.ExploreResolveUrlBinding;
import unnamed.ExploreResolveUrlViewModel;
import androidx.fragment.app.FragmentActivity;
import unnamed.Injector;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

@Metadata(mv = {1, 1, 13}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u001a2\u00020\u0001:\u0002\u001a\u001bB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00000\u00132\u0006\u0010\u0014\u001a\u00020\u0015H\u0014J\u0012\u0010\u0016\u001a\u00020\u00172\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019H\u0014R\u001a\u0010\u0003\u001a\n\u0018\u00010\u0004j\u0004\u0018\u0001`\u00058\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011\u00a8\u0006\u001c", d2 = {"Lcom/elrefen/messenger/explore/resolveurl/ui/view/ExploreResolveUrlActivity;",
        "Lcom/elrefen/messenger/ui/activity/BaseActivity;", "()V", "card",
        "Lcom/elrefen/explore/explore/repository/CardData;", "Lcom/elrefen/explore/explore/usecase/Card;", "params", "",
        "getParams", "()Ljava/lang/String;", "setParams", "(Ljava/lang/String;)V", "viewModelProvider",
        "Lcom/elrefen/explore/resolveurl/ui/viewmodel/ExploreResolveUrlViewModel$Provider;", "getViewModelProvider",
        "()Lcom/elrefen/explore/resolveurl/ui/viewmodel/ExploreResolveUrlViewModel$Provider;", "setViewModelProvider",
        "(Lcom/elrefen/explore/resolveurl/ui/viewmodel/ExploreResolveUrlViewModel$Provider;)V",
        "buildInjectionComponent", "Lcom/elrefen/ioc/Injector;", "applicationInjectionComponent",
        "Lcom/elrefen/messenger/core/ioc/ApplicationInjectionComponent;", "onCreate", "", "savedInstanceState",
        "Landroid/os/Bundle;", "Companion", "InjectionComponent", "app_movistarARAllsdkRelease"})
public final class ExploreResolveUrlActivity extends BaseActivity {

    public static final Companion companion = new Companion((byte) 0);

    public ExploreResolveUrlViewModel.Provider viewModelProvider;

    public String params;

    public CardData card;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001\u00a8\u0006\u0003", d2 = {"Lcom/elrefen/messenger/explore/resolveurl/ui/view/ExploreResolveUrlActivity$InjectionComponent;",
            "Lcom/elrefen/ioc/Injector;", "Lcom/elrefen/messenger/explore/resolveurl/ui/view/ExploreResolveUrlActivity;",
            "app_movistarARAllsdkRelease"})
    public interface InjectionComponent extends Injector<ExploreResolveUrlActivity> {
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J(\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u00042\u000e\u0010\u000b\u001a\n\u0018\u00010\fj\u0004\u0018\u0001`\rH\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lcom/elrefen/messenger/explore/resolveurl/ui/view/ExploreResolveUrlActivity$Companion;",
            "", "()V", "EXTRA_RESOLVE_URL_CARD", "", "EXTRA_RESOLVE_URL_PARAMS", "buildIntent",
            "Landroid/content/Intent;", "context", "Landroid/content/Context;", "params", "card",
            "Lcom/elrefen/explore/explore/repository/CardData;", "Lcom/elrefen/explore/explore/usecase/Card;",
            "app_movistarARAllsdkRelease"})
    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(byte marker) {
            this();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExploreResolveUrlViewModel.Provider provider = this.viewModelProvider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelProvider");
        }
        FragmentActivity fragmentActivity = (FragmentActivity) this;
        String str = this.params;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("params");
        }
        ExploreResolveUrlViewModel viewModel = (ExploreResolveUrlViewModel) ViewModelProviders.of(fragmentActivity, (ViewModelProvider.Factory) new ExploreResolveUrlViewModel.Provider.Factory(provider, str, this.card)).get(ExploreResolveUrlViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026tory)).get(T::class.java)");
        ExploreResolveUrlBinding exploreResolveUrlBinding = (ExploreResolveUrlBinding) DataBindingsKt.setBindingContentView(this, 2131493074);
        exploreResolveUrlBinding.setViewModel(viewModel);
        LiveData<ExploreResolveUrlViewModel.State> commands = viewModel.commands;
        ExploreResolveUrlViewModel.State state = (ExploreResolveUrlViewModel.State) commands.getValue();
        if (state != null && Intrinsics.areEqual(state, ExploreResolveUrlViewModel.State.Navigation.CLOSE)) {
            finish();
        }
        // Closes the screen once the view model asks for it
        commands.observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                if (o != null) {
                    if (Intrinsics.areEqual((ExploreResolveUrlViewModel.State) o, ExploreResolveUrlViewModel.State.Navigation.CLOSE)) {
                        ExploreResolveUrlActivity.this.finish();
                    }
                }
            }
        });
    }

    @Override
    public final Injector<ExploreResolveUrlActivity> buildInjectionComponent(ApplicationInjectionComponent applicationInjectionComponent) {
        Intrinsics.checkParameterIsNotNull(applicationInjectionComponent, "applicationInjectionComponent");
        InjectionComponent exploreResolveUrlBuilder = applicationInjectionComponent.exploreResolveUrlBuilder(new AppActivityModule(this));
        Intrinsics.checkExpressionValueIsNotNull(exploreResolveUrlBuilder, "applicationInjectionComp\u2026(AppActivityModule(this))");
        return exploreResolveUrlBuilder;
    }
}
