// Stand-in for androidx.appcompat:appcompat's AppCompatAutoCompleteTextView (AAR only), which the tree
// calls BaseAutoCompleteTextView (CustomAutoCompleteTextView): an AutoCompleteTextView.
package unnamed;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public class BaseAutoCompleteTextView extends AutoCompleteTextView {
    public BaseAutoCompleteTextView(Context context) {
        super(context);
    }
}
