package unnamed;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.annimon.stream.Optional;

import javax.inject.Inject;

public final class NavigatorLookup {
  @Inject public NavigatorLookup() {}

  /**
   * Only AppCompatActivity screens give a navigator, their delegate's support action bar; any other activity, or null,
   * yields empty.
   */
  public static Optional<ActionBar> findNavigator(Activity activity) {
    if (activity instanceof AppCompatActivity) {
      AppCompatActivity holder = (AppCompatActivity) activity;
      return Optional.ofNullable(holder.getDelegate().getSupportActionBar());
    }
    return Optional.empty();
  }
}
