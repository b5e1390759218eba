/*
 * Holds the views of an empty-state screen and a bindable view model. The views are a toolbar
 * sub-binding, an empty-case view, a progress bar and a retry view. Subclasses fill these fields
 * from the inflated layout and decide how the model drives them.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.core.view.emptycase.EmptyCaseView;
import com.elrefen.messenger.ui.ProgressoBar;

public abstract class AbstractEmptyCaseBinding extends ViewDataBinding {

    public final EmptyCaseView emptyCaseView;
    @Bindable
    protected EmptyCaseViewModel viewModel;
    public final ProgressoBar progressBar;
    public final View retryView;
    public final TitleToolbarBinding actionBarBinding;

    // constructor
    protected AbstractEmptyCaseBinding(DataBindingComponent bindingComponent, View root, TitleToolbarBinding actionBarBinding, EmptyCaseView emptyCaseView, ProgressoBar progressBar, View retryView) {
        // The 4 tells the base class how many observed fields the subclass tracks;
        // EmptyCaseBindingImpl uses local ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);

        this.actionBarBinding = actionBarBinding;
        setContainedBinding(this.actionBarBinding);
        this.emptyCaseView = emptyCaseView;
        this.progressBar = progressBar;
        this.retryView = retryView;
    }

    // abstract methods
    public abstract void setViewModel(EmptyCaseViewModel viewModel);
}
