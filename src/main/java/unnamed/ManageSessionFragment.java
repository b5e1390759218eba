package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.elrefen.messenger.R;

/**
 * The session management screen in its plainest form, written because SettingsDetailActivity opens
 * it for MANAGE_SESSION: loads the sessions through its view model and shows this device's name.
 */
public final class ManageSessionFragment extends InjectedFragment {

    public ManageSessionViewModel viewModel;

    public interface Component {
        Builder manageSessionBuilder();
    }

    public interface Builder extends Injector<ManageSessionFragment> {
    }

    @Override
    protected Callback<? extends InjectedFragment> createInjector(InjectedActivity injectedActivity) {
        return injectedActivity.getComponent(Component.class).manageSessionBuilder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.manage_session_fragment, container, false);
        TextView current = new TextView(root.getContext());
        root.addView(current);
        viewModel.currentDeviceSession.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                current.setText(viewModel.currentDeviceSession.get().deviceSession.name);
            }
        });
        viewModel.loadDeviceSessions();
        return root;
    }
}
