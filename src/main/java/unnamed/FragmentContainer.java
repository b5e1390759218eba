package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentContainer {

  /**
   * Finds the view with the given id.
   *
   * @return the View
   */
  public abstract View onFindViewById(int id);

  /**
   * @return true if this object has a view
   */
  public abstract boolean onHasView();


  /**
   * Instantiates the fragment of the given class with the given arguments.
   */
  public Fragment instantiate(Context context, String className, Bundle arguments) {
    // Passes the arguments unchanged to the static Fragment.instantiate. Subclasses may override this to
    // change how instances are created.
    return Fragment.instantiate(context, className, arguments);
  }
}
