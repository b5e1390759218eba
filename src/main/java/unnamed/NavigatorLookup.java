package unnamed;

import androidx.appcompat.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.app.ActionBar;

import com.annimon.stream.Optional;

import javax.inject.Inject;

public final class NavigatorLookup {
  @Inject public NavigatorLookup() {}

  /**
   * Only ActionBarHolder activities give a navigator; any other activity, or null, yields empty.
   */
  public static Optional<ActionBar> findNavigator(Activity activity) {
    if (activity instanceof ActionBarHolder) {
      ActionBarHolder holder = (ActionBarHolder) activity;
      return Optional.ofNullable(holder.getComponent().getActionBar());
    }
    return Optional.empty();
  }
}
