package com.elrefen.messenger.explore.detail.ui.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import com.elrefen.messenger.R;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

import unnamed.AppActivityModule;
import unnamed.ApplicationInjectionComponent;
import unnamed.BaseActivity;
import unnamed.DataBindingsKt;
import unnamed.ExploreDetailBinding;
import unnamed.ExploreDetailContentView;
import unnamed.ExploreDetailViewModel;
import androidx.fragment.app.FragmentActivity;
import unnamed.Injector;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Metadata;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

@Metadata(mv = {1, 1, 13}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u001e2\u00020\u0001:\u0002\u001e\u001fB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00000\u00162\u0006\u0010\u0017\u001a\u00020\u0018H\u0014J\u0012\u0010\u0019\u001a\u00020\u001a2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u0014J\b\u0010\u001d\u001a\u00020\u001aH\u0016R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\f\"\u0004\b\u0011\u0010\u000eR\u001e\u0010\u0012\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\f\"\u0004\b\u0014\u0010\u000e\u00a8\u0006 ", d2 = {"Lcom/elrefen/messenger/explore/detail/ui/view/ExploreDetailActivity;",
        "Lcom/elrefen/messenger/ui/activity/BaseActivity;", "()V", "detailView",
        "Lcom/elrefen/messenger/explore/detail/ui/view/ExploreDetailContentView;", "getDetailView",
        "()Lcom/elrefen/messenger/explore/detail/ui/view/ExploreDetailContentView;", "setDetailView",
        "(Lcom/elrefen/messenger/explore/detail/ui/view/ExploreDetailContentView;)V", "id", "", "getId",
        "()Ljava/lang/String;", "setId", "(Ljava/lang/String;)V", "title", "getTitle", "setTitle", "type", "getType",
        "setType", "buildInjectionComponent", "Lcom/elrefen/ioc/Injector;", "applicationInjectionComponent",
        "Lcom/elrefen/messenger/core/ioc/ApplicationInjectionComponent;", "onCreate", "", "savedInstanceState",
        "Landroid/os/Bundle;", "onResume", "Companion", "InjectionComponent", "app_movistarARAllsdkRelease"})
public final class ExploreDetailActivity extends BaseActivity {

    public static final Companion companion = new Companion((byte) 0);

    public String type;

    public String id;

    public String title;

    public ExploreDetailContentView detailView;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001\u00a8\u0006\u0003", d2 = {"Lcom/elrefen/messenger/explore/detail/ui/view/ExploreDetailActivity$InjectionComponent;",
            "Lcom/elrefen/ioc/Injector;", "Lcom/elrefen/messenger/explore/detail/ui/view/ExploreDetailActivity;",
            "app_movistarARAllsdkRelease"})
    public interface InjectionComponent extends Injector<ExploreDetailActivity> {
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J(\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\u00042\u0006\u0010\r\u001a\u00020\u0004H\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lcom/elrefen/messenger/explore/detail/ui/view/ExploreDetailActivity$Companion;",
            "", "()V", "EXTRA_DETAIL_ID", "", "EXTRA_DETAIL_TITLE", "EXTRA_DETAIL_TYPE", "buildIntent",
            "Landroid/content/Intent;", "context", "Landroid/content/Context;", "id", "type", "title",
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
        ExploreDetailBinding bindingContentView = (ExploreDetailBinding) DataBindingsKt.setBindingContentView(this, 2131493057);
        ExploreDetailContentView exploreDetailContentView = this.detailView;
        if (exploreDetailContentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailView");
        }
        FragmentActivity fragmentActivity = (FragmentActivity) this;
        View findViewById = findViewById(R.id.explore_detail_content);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.explore_detail_content)");
        ViewGroup viewGroup = (ViewGroup) findViewById;
        String str = this.type;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
        }
        String str2 = this.id;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }
        // Creates the detail view model, binds it to the layout and renders its current and future states
        ExploreDetailViewModel.Provider provider = exploreDetailContentView.viewModelProvider;
        ViewModel createdViewModel = ViewModelProviders.of(fragmentActivity, (ViewModelProvider.Factory) new ExploreDetailViewModel.Provider.Factory(provider, str, str2)).get(ExploreDetailViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(createdViewModel, "ViewModelProviders.of(th\u2026tory)).get(T::class.java)");
        exploreDetailContentView.viewModel = (ExploreDetailViewModel) createdViewModel;
        ExploreDetailViewModel boundViewModel = exploreDetailContentView.viewModel;
        if (boundViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        bindingContentView.setViewModel(boundViewModel);
        LifecycleOwner lifecycleOwner = (LifecycleOwner) fragmentActivity;
        ExploreDetailViewModel observedViewModel = exploreDetailContentView.viewModel;
        if (observedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        LiveData<ExploreDetailViewModel.State> commands = observedViewModel.commands;
        Object value = commands.getValue();
        if (value != null) {
            ExploreDetailViewModel.State state = (ExploreDetailViewModel.State) value;
            if (state instanceof ExploreDetailViewModel.State.Content) {
                exploreDetailContentView.showContent(viewGroup, (ExploreDetailViewModel.State.Content) state);
            }
        }
        commands.observe(lifecycleOwner, new ExploreDetailContentView.StateObserver(exploreDetailContentView, viewGroup));
        Toolbar toolbar = (Toolbar) findViewById(R.id.action_bar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        String str3 = this.title;
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }
        toolbar.setTitle((CharSequence) str3);
        setSupportActionBar(toolbar);
        showHomeAsUp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        navigator.onScreenChanged(ScreenAnalyticsTracker.Screen.EXPLORE_DETAIL);
    }

    @Override
    public final Injector<ExploreDetailActivity> buildInjectionComponent(ApplicationInjectionComponent applicationInjectionComponent) {
        Intrinsics.checkParameterIsNotNull(applicationInjectionComponent, "applicationInjectionComponent");
        InjectionComponent exploreDetailBuilder = applicationInjectionComponent.exploreDetailBuilder(new AppActivityModule(this));
        Intrinsics.checkExpressionValueIsNotNull(exploreDetailBuilder, "applicationInjectionComp\u2026(AppActivityModule(this))");
        return exploreDetailBuilder;
    }
}
