// Stand-in for androidx.appcompat:appcompat's AppCompatHintHelper (AAR only), which the tree calls
// InputConnectionHelper (ThemedMultiAutoCompleteTextView): gives the input method the hint of a field
// that sits in a hint-holding layout. The TextInputLayout stand-in keeps its hint on the field itself,
// which the platform's TextView already puts in the editor info, so the connection goes back as it is.
package unnamed;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public final class InputConnectionHelper {
    private InputConnectionHelper() {
    }

    public static InputConnection wrap(InputConnection connection, EditorInfo outAttrs, View view) {
        return connection;
    }
}
