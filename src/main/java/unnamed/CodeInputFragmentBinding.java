/*
 * Declares the data-binding holder for a code-entry screen. It keeps a code input view, a message
 * text view, a hint text view and one bindable view-model slot, `item`. `setItem` is abstract, so
 * a subclass decides how the model is stored and pushed to the views. Callers get an instance
 * through `inflate`, which inflates the layout without attaching it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raycoarana.codeinputview.CodeInputView;

public abstract class CodeInputFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CodeInputView codeInputView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView hintView;

    @Bindable
    protected CodeInputViewModel item;

    protected CodeInputFragmentBinding(DataBindingComponent _bindingComponent,
            View _root,
            CodeInputView codeInputView,
            TextView messageView,
            TextView hintView) {
        super(_bindingComponent, _root, 9);

        this.codeInputView = codeInputView;
        this.messageView = messageView;
        this.hintView = hintView;

    }

    @NonNull
    public static CodeInputFragmentBinding inflate(
            @NonNull LayoutInflater inflate,
            @Nullable ViewGroup parent) {
        // `attachToParent` is false, so the caller must add the returned root to `parent` itself,
        // and `parent` only supplies layout params. Binding adapters come from the default
        // `DataBindingComponent`.
        return DataBindingUtil.inflate(inflate, 2131493253, parent, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(@Nullable CodeInputViewModel item);
}
