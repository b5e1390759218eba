package com.elrefen.messenger.support.ticketing.create.ui.view;

import unnamed.Metadata;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import java.util.List;

import unnamed.AppActivityModule;
import unnamed.ApplicationInjectionComponent;
import kotlin.collections.ArraysKt;
import unnamed.BaseActivity;
import unnamed.CreateTicketPresenter;
import unnamed.DuplicatedStepFragment;
import kotlin.collections.EmptyList;
import unnamed.Injector;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LongTextStepFragment;
import unnamed.MissingContactInfoStepFragment;
import unnamed.OpenSupportIssuePresenter;
import unnamed.OpenSupportIssueView;
import unnamed.OptionsStepFragment;
import unnamed.PhoneNumberStepFragment;

@Metadata(mv = {1, 1, 13}, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 !2\u00020\u0001:\u0002!\"B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00000\u00102\u0006\u0010\u0011\u001a\u00020\u0012H\u0014J\u000e\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00150\u0014H\u0002J\b\u0010\u0016\u001a\u00020\u0017H\u0016J\u0012\u0010\u0018\u001a\u00020\u00172\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0014J\u0010\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\u001eH\u0016J\u0010\u0010\u001f\u001a\u00020\u00172\u0006\u0010 \u001a\u00020\u001aH\u0014R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006#", d2 = {"Lcom/elrefen/messenger/support/ticketing/create/ui/view/CreateTicketActivity;",
        "Lcom/elrefen/messenger/ui/activity/BaseActivity;", "()V", "openSupportIssueView",
        "Lcom/elrefen/messenger/support/opensupportissue/ui/view/OpenSupportIssueView;", "getOpenSupportIssueView",
        "()Lcom/elrefen/messenger/support/opensupportissue/ui/view/OpenSupportIssueView;", "setOpenSupportIssueView",
        "(Lcom/elrefen/messenger/support/opensupportissue/ui/view/OpenSupportIssueView;)V", "presenter",
        "Lcom/elrefen/messenger/support/ticketing/create/ui/presenter/CreateTicketPresenter;", "getPresenter",
        "()Lcom/elrefen/messenger/support/ticketing/create/ui/presenter/CreateTicketPresenter;", "setPresenter",
        "(Lcom/elrefen/messenger/support/ticketing/create/ui/presenter/CreateTicketPresenter;)V",
        "buildInjectionComponent", "Lcom/elrefen/ioc/Injector;", "applicationInjectionComponent",
        "Lcom/elrefen/messenger/core/ioc/ApplicationInjectionComponent;", "getPreFilledSelections", "", "",
        "onBackPressed", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onOptionsItemSelected", "",
        "item", "Landroid/view/MenuItem;", "onSaveInstanceState", "outState", "Companion", "InjectionComponent",
        "app_brandARAllsdkRelease"})
public final class CreateTicketActivity extends BaseActivity {
  public static final CreateTicketActivity.Companion companion = new CreateTicketActivity.Companion((byte)0);
  public OpenSupportIssueView openSupportIssueView;
  public CreateTicketPresenter presenter;
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    OpenSupportIssueView localOpenSupportIssueView = openSupportIssueView;
    if (localOpenSupportIssueView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("openSupportIssueView");
    }
    setContentView(localOpenSupportIssueView.inflateLayout((Activity)this));
    localOpenSupportIssueView = openSupportIssueView;
    if (localOpenSupportIssueView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("openSupportIssueView");
    }
    CreateTicketPresenter localPresenter = presenter;
    if (localPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    // Selections passed in the intent, or none
    List list;
    if (getIntent().hasExtra("selections.key")) {
      String[] stringArrayExtra = getIntent().getStringArrayExtra("selections.key");
      Intrinsics.checkExpressionValueIsNotNull(stringArrayExtra, "intent.getStringArrayExtra(SELECTIONS_KEY)");
      list = ArraysKt.toList(stringArrayExtra);
    } else {
      list = (List) EmptyList.INSTANCE;
    }
    localOpenSupportIssueView.bindPresenter((OpenSupportIssuePresenter)localPresenter, paramBundle, list);
  }
  
  @Override
  public final void onSaveInstanceState(Bundle paramBundle)
  {
    Intrinsics.checkParameterIsNotNull(paramBundle, "outState");
    OpenSupportIssueView localOpenSupportIssueView = openSupportIssueView;
    if (localOpenSupportIssueView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("openSupportIssueView");
    }
    localOpenSupportIssueView.onSaveInstanceState(paramBundle);
    super.onSaveInstanceState(paramBundle);
  }
  
  @Override
  public final boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    Intrinsics.checkParameterIsNotNull(paramMenuItem, "item");
    OpenSupportIssueView localOpenSupportIssueView = openSupportIssueView;
    if (localOpenSupportIssueView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("openSupportIssueView");
    }
    return (localOpenSupportIssueView.onOptionsItemSelected(paramMenuItem)) || (super.onOptionsItemSelected(paramMenuItem));
  }
  
  @Override
  public final void onBackPressed()
  {
    OpenSupportIssueView localOpenSupportIssueView = openSupportIssueView;
    if (localOpenSupportIssueView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("openSupportIssueView");
    }
    localOpenSupportIssueView.onBackPressed();
  }
  
  @Override
  public final Injector<CreateTicketActivity> buildInjectionComponent(ApplicationInjectionComponent paramApplicationInjectionComponent)
  {
    Intrinsics.checkParameterIsNotNull(paramApplicationInjectionComponent, "applicationInjectionComponent");
    InjectionComponent injectionComponent = paramApplicationInjectionComponent.createTicketBuilder(new AppActivityModule((Activity)this));
    Intrinsics.checkExpressionValueIsNotNull(injectionComponent, "applicationInjectionComp\u2026(AppActivityModule(this))");
    return (Injector)injectionComponent;
  }
  
  @Metadata(mv = {1, 1, 13}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u00032\u00020\u00042\u00020\u00052\u00020\u00062\u00020\u0007\u00a8\u0006\b", d2 = {"Lcom/elrefen/messenger/support/ticketing/create/ui/view/CreateTicketActivity$InjectionComponent;",
          "Lcom/elrefen/ioc/Injector;", "Lcom/elrefen/messenger/support/ticketing/create/ui/view/CreateTicketActivity;",
          "Lcom/elrefen/messenger/support/opensupportissue/ui/view/steps/OptionsStepFragment$InjectionComponentProvider;",
          "Lcom/elrefen/messenger/support/opensupportissue/ui/view/steps/PhoneNumberStepFragment$InjectionComponentProvider;",
          "Lcom/elrefen/messenger/support/opensupportissue/ui/view/steps/LongTextStepFragment$InjectionComponentProvider;",
          "Lcom/elrefen/messenger/support/opensupportissue/ui/view/steps/DuplicatedStepFragment$InjectionComponentProvider;",
          "Lcom/elrefen/messenger/support/opensupportissue/ui/view/steps/MissingContactInfoStepFragment$InjectionComponentProvider;",
          "app_brandARAllsdkRelease"})
  public static abstract interface InjectionComponent
    extends Injector<CreateTicketActivity>, OptionsStepFragment.InjectionComponentProvider, PhoneNumberStepFragment.InjectionComponentProvider, LongTextStepFragment.InjectionComponentProvider, DuplicatedStepFragment.InjectionComponentProvider, MissingContactInfoStepFragment.InjectionComponentProvider {}
  
  @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/messenger/support/ticketing/create/ui/view/CreateTicketActivity$Companion;",
          "", "()V", "SELECTIONS_KEY", "", "app_brandARAllsdkRelease"})
  public static final class Companion
  {
    private Companion() {}

    public Companion(byte marker)
    {
      this();
    }
  }
}
