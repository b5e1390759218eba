package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;

/**
 * The session management screen in its plainest form, written because SettingsDetailActivity opens
 * it for MANAGE_SESSION: loads the sessions through its view model and shows this device's session, then the account's
 * sessions on other devices (ManageSessionRendererBuilder's rows) and the button that closes them all.
 */
public final class ManageSessionFragment extends InjectedFragment {

    public ManageSessionViewModel viewModel;

    private Observable.OnPropertyChangedCallback currentSessionCallback;
    private Observable.OnPropertyChangedCallback otherDevicesCallback;
    private ObservableList.OnListChangedCallback<ObservableList<DeviceSessionViewModel>> othersSessionCallback;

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
        // This device's session, in a session row of its own (its last use reads "now").
        SessionItemBinding current = DataBindingUtil.inflate(inflater, R.layout.manage_session_item, root, false);
        root.addView(current.getRoot());
        currentSessionCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                current.setDeviceSession(viewModel.currentDeviceSession.get());
                current.executePendingBindings();
            }
        };
        viewModel.currentDeviceSession.addOnPropertyChangedCallback(currentSessionCallback);
        RecyclerView others = new RecyclerView(root.getContext());
        others.setLayoutManager(new LinearLayoutManager(root.getContext()));
        RVRendererAdapter<DeviceSessionViewModel> adapter = new RVRendererAdapter<>(
                new ManageSessionRendererBuilder(new ManageSessionRenderer()), new ListAdapteeCollection<>());
        others.setAdapter(adapter);
        root.addView(others);
        // Closes the sessions on every other device, once confirmed; shown while there are any.
        Button closeOthers = new Button(root.getContext());
        closeOthers.setText(R.string.manage_sessions_close_others_action);
        closeOthers.setVisibility(View.GONE);
        closeOthers.setOnClickListener(v -> viewModel.onCloseAllSessions());
        root.addView(closeOthers);
        otherDevicesCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                closeOthers.setVisibility(Boolean.TRUE.equals(viewModel.shouldDisplayOtherDevices.get()) ? View.VISIBLE : View.GONE);
            }
        };
        viewModel.shouldDisplayOtherDevices.addOnPropertyChangedCallback(otherDevicesCallback);
        othersSessionCallback = new ObservableListCallback<>(sender -> {
            adapter.setCollection(new ListAdapteeCollection<>(sender));
            adapter.notifyDataSetChanged();
        });
        viewModel.othersSession.addOnListChangedCallback(othersSessionCallback);
        viewModel.loadDeviceSessions();
        return root;
    }

    @Override
    public void onDestroyView() {
        viewModel.currentDeviceSession.removeOnPropertyChangedCallback(currentSessionCallback);
        viewModel.shouldDisplayOtherDevices.removeOnPropertyChangedCallback(otherDevicesCallback);
        viewModel.othersSession.removeOnListChangedCallback(othersSessionCallback);
        super.onDestroyView();
    }
}
