package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.R;
import com.pedrogomez.renderers.Renderer;

/** One row of the session management's list (manage_session_item): a session's device, last use and location. */
public final class ManageSessionRenderer extends Renderer<DeviceSessionViewModel> {
    private SessionItemBinding binding;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.manage_session_item, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void setUpView(View rootView) {
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    public void render() {
        binding.setDeviceSession(getContent());
        binding.executePendingBindings();
    }
}
