package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;

/**
 * Maps the app update module's one layout (activity_appupdate, which AppUpdateActivity binds) to its
 * binding; the app's own layouts are LayoutBinderMapper's.
 */
public final class AppUpdateBinderMapper extends DataBinderMapper {

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId != R.layout.activity_appupdate) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/activity_appupdate_0".equals(tag)) {
      return new AppUpdateBinding(bindingComponent, view);
    }
    throw new IllegalArgumentException("The tag for activity_appupdate is invalid. Received: " + tag);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    return "layout/activity_appupdate_0".equals(tag) ? R.layout.activity_appupdate : 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
