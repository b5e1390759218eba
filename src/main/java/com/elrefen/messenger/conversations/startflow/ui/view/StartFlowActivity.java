package com.elrefen.messenger.conversations.startflow.ui.view;

import unnamed.Metadata;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.startflow.ui.adapter.StartFlowPickerType;

import unnamed.AppActivityModule;
import unnamed.ApplicationInjectionComponent;
import unnamed.BaseActivity;
import unnamed.Injector;
import kotlin.jvm.internal.Intrinsics;
import unnamed.EmptyCaseFragment;
import unnamed.EmptyCaseFragment2;
import unnamed.PhonebookSelectorDialog;
import unnamed.RequestBalanceDialogFragment;
import unnamed.RuntimeMarker;
import unnamed.StartFlowFragment;

@RuntimeMarker
@Metadata(mv = {1, 1, 13}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0007\u0018\0 \u00122\u00020\u0001:\u0002\u0012\u0013B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00000\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0014J\"\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\n2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0014J\u0012\u0010\u000e\u001a\u00020\b2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0014J\b\u0010\u0011\u001a\u00020\bH\u0014\u00a8\u0006\u0014", d2 = {"Lcom/elrefen/messenger/conversations/startflow/ui/view/StartFlowActivity;", "Lcom/elrefen/messenger/ui/activity/BaseActivity;", "()V", "buildInjectionComponent", "Lcom/elrefen/ioc/Injector;", "applicationInjectionComponent", "Lcom/elrefen/messenger/core/ioc/ApplicationInjectionComponent;", "onActivityResult", "", "requestCode", "", "resultCode", "data", "Landroid/content/Intent;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "Companion", "InjectionComponent", "app_movistarARAllsdkRelease"})
public final class StartFlowActivity extends BaseActivity {
    private static final String FLOW_PICKER_TYPE_EXTRA = "FLOW_PICKER_TYPE_EXTRA";
    public static final Companion companion = new Companion((byte) 0);

    @Metadata(mv = {1, 1, 13}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u00032\u00020\u00042\u00020\u00052\u00020\u00062\u00020\u0007\u00a8\u0006\b", d2 = {"Lcom/elrefen/messenger/conversations/startflow/ui/view/StartFlowActivity$InjectionComponent;", "Lcom/elrefen/ioc/Injector;", "Lcom/elrefen/messenger/conversations/startflow/ui/view/StartFlowActivity;", "Lcom/elrefen/messenger/conversations/startflow/ui/view/StartFlowFragment$InjectionComponentProvider;", "Lcom/elrefen/messenger/search/ui/SearchEmptyCaseFragment$InjectionComponentProvider;", "Lcom/elrefen/messenger/contactphonebook/view/PhoneBookPermissionFragment$InjectionComponentProvider;", "Lcom/elrefen/messenger/phonebooks/view/PhoneBookSelectorDialogFragment$InjectionComponentProvider;", "Lcom/elrefen/messenger/transfer/view/RequestBalanceDialogFragment$InjectionComponentProvider;", "app_movistarARAllsdkRelease"})
    public interface InjectionComponent extends Injector<StartFlowActivity>, EmptyCaseFragment.EmptyCaseComponent, StartFlowFragment.InjectionComponentProvider, PhonebookSelectorDialog.ParentComponent, EmptyCaseFragment2.EmptyCaseComponent, RequestBalanceDialogFragment.InjectionComponentProvider {
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/elrefen/messenger/conversations/startflow/ui/view/StartFlowActivity$Companion;", "", "()V", "FLOW_PICKER_TYPE_EXTRA", "", "OPEN_GROUP_CREATOR_REQUEST_CODE", "", "getLaunchIntent", "Landroid/content/Intent;", "context", "Landroid/content/Context;", "type", "Lcom/elrefen/messenger/conversations/startflow/ui/adapter/StartFlowPickerType;", "app_movistarARAllsdkRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        public static Intent getLaunchIntent(Context context, StartFlowPickerType startFlowPickerType) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(startFlowPickerType, "type");
            Intent intent = new Intent(context, StartFlowActivity.class);
            intent.putExtra(StartFlowActivity.FLOW_PICKER_TYPE_EXTRA, startFlowPickerType.name());
            return intent;
        }
    }

    public static final Intent getLaunchIntent(Context context, StartFlowPickerType type) {
        return Companion.getLaunchIntent(context, type);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131493252);
        setSupportActionBar((Toolbar) findViewById(R.id.action_bar));
        showHomeAsUp();
        if (bundle == null) {
            StartFlowFragment.Companion companion = StartFlowFragment.Companion;
            String stringExtra = getIntent().getStringExtra(FLOW_PICKER_TYPE_EXTRA);
            Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(FLOW_PICKER_TYPE_EXTRA)");
            StartFlowPickerType type = StartFlowPickerType.valueOf(stringExtra);
            Intrinsics.checkParameterIsNotNull(type, "type");
            StartFlowFragment startFlowFragment = new StartFlowFragment();
            Bundle arguments = new Bundle();
            arguments.putString(FLOW_PICKER_TYPE_EXTRA, type.name());
            startFlowFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, startFlowFragment).commit();
        }
        registerPhonebookListener();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterPhonebookListener();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Close this flow once the started screen reports it is done.
        if (requestCode == 666 && resultCode == -1) {
            finish();
        } else if (requestCode == 1 && resultCode == 1983) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final Injector<StartFlowActivity> buildInjectionComponent(ApplicationInjectionComponent applicationInjectionComponent) {
        Intrinsics.checkParameterIsNotNull(applicationInjectionComponent, "applicationInjectionComponent");
        InjectionComponent startFlowBuilder = applicationInjectionComponent.startFlowBuilder(new AppActivityModule((Activity) this));
        Intrinsics.checkExpressionValueIsNotNull(startFlowBuilder, "applicationInjectionComp\u2026(AppActivityModule(this))");
        return startFlowBuilder;
    }
}
