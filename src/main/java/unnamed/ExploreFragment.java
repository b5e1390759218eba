package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrefen.messenger.R;

/**
 * The main screen's Explore tab: the explore layout, injected from the main activity's component.
 */
public final class ExploreFragment extends BaseFragment {

    public static ExploreFragment newInstance() {
        return new ExploreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_explore, container, false);
    }

    @Override
    protected Callback<ExploreFragment> createInjector(InjectedActivity activity) {
        return activity.getComponent(Component.class).newExploreSubcomponent();
    }

    public interface Component {
        Subcomponent newExploreSubcomponent();
    }

    public interface Subcomponent extends Callback<ExploreFragment> {
    }
}
