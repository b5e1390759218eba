/*
 * Shows an update prompt built from the serialized update data in the launching intent, and closes
 * once that data says no update is available. onCreate runs handleIntent first. handleIntent
 * either finishes at once, when the exit flag is set or the data is missing, or binds the view
 * model. Only after that is the layout inflated and a listener added that rechecks availability
 * after every property change. The viewModel field is never assigned in this class, so it must
 * already hold an instance when onCreate runs.
 */
package com.elrefen.messenger.appupdate.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.messenger.R;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.AppUpdateBaseBinding;
import unnamed.AppUpdateObservable;
import unnamed.BaseActivity;
import unnamed.Callback;

public class AppUpdateActivity extends BaseActivity implements AppUpdateObservable.Callback {

	private static final String EXTRA_APP_UPDATE = "extra_app_update";
	private static final String SO_LONG_AND_THANKS_FOR_ALL_THE_FISH = "so_long_and_thanks_for_all_the_fish";

	public AppUpdateObservable viewModel;
	private AppUpdateBaseBinding binding;
	private boolean pendingFinish;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (handleIntent(getIntent())) {
			binding = DataBindingUtil.setContentView(this, R.layout.activity_appupdate);
			binding.setModel(viewModel);
			viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
				@Override public void onPropertyChanged(Observable sender, int propertyId) {
					finishIfDone();
				}
			});
			// Checked once straight away as well, because the listener only fires on changes made
			// after it is registered.
			finishIfDone();
		}
	}

	private boolean handleIntent(Intent intent) {
		AppUpdateData appUpdateData = (AppUpdateData) intent.getSerializableExtra(EXTRA_APP_UPDATE);
		if (intent.getBooleanExtra(SO_LONG_AND_THANKS_FOR_ALL_THE_FISH, false) || appUpdateData == null) {
			finish();
			return false;
		}
		viewModel.bind(this, appUpdateData);
		return true;
	}

	private void finishIfDone() {
		if (!viewModel.appUpdateData.available) {
			finish();
		}
	}

	@Override public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The return value is ignored here. An intent with the exit flag or no data finishes this
		// instance; otherwise the view model is rebound without inflating the layout again.
		handleIntent(intent);
	}

	@Override public void onResume() {
		pendingFinish = false;
		super.onResume();
		AppUpdateObservable viewModel = this.viewModel;
		if (viewModel.appUpdateData.mandatory) {
			viewModel.analyticsLogger.run();
		}
		navigator.onScreenChanged(ScreenAnalyticsTracker.Screen.APP_UPDATE);
	}

	@Override public void onBackPressed() {
		// Only a mandatory update lets back behave normally. Any other update relaunches this
		// activity with the exit flag, and that new instance finishes inside handleIntent.
		if (viewModel.appUpdateData.mandatory) {
			super.onBackPressed();
		} else {
			// Relaunch on a cleared task with the exit flag so the whole app closes
			Intent intent = new Intent(this, AppUpdateActivity.class);
			intent.putExtra(SO_LONG_AND_THANKS_FOR_ALL_THE_FISH, true);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
		}
	}

	@Override public final Callback<AppUpdateActivity> createInjector(ActivityComponentFactory factory) {
		return factory.appUpdateBuilder(new ActivityModule(this));
	}

	public interface AppUpdateComponent extends Callback<AppUpdateActivity> {}

}
