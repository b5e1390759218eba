/*
 * Abstracts a toolbar that a window owner drives through its callback, title, navigation mode and
 * menu, including overflow menu and collapse control; RestrictTo limits its use to code in the
 * same library group.
 */
package unnamed;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.view.Menu;
import android.view.Window;

import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuPresenter;

@RestrictTo({LIBRARY_GROUP})
public interface ToolbarController {
  void setWindowCallback(Window.Callback cb);

  void setWindowTitle(CharSequence title);

  boolean hasEmbeddedTabs();

  void setNavigationMode(int mode);

  void initMenu(Menu menu, MenuPresenter.Callback cb);

  boolean showOverflowMenu();

  boolean hideOverflowMenu();

  boolean isOverflowMenuShowing();

  boolean isCollapsed();

  void collapseActionView();

  void dismissPopups();
}
