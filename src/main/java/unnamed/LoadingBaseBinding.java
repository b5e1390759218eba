/*
 * Abstract base for loading-screen bindings: it holds five views shared by such layouts and the
 * LoginProgressViewModel that subclasses read from, and leaves setViewModel and the binding logic
 * to them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final View loadingView;
    @NonNull
    public final Guideline loadingGuideline;
    @NonNull
    public final ImageView loadingImage;
    @NonNull
    public final TextView messageText;
    /**
     * Set by setViewModel in the subclass and read in its executeBindings.
     */
    @Bindable
    protected LoginProgressViewModel mViewModel;

    protected LoadingBaseBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout constraintRoot
        , View loadingView
        , Guideline loadingGuideline
        , ImageView loadingImage
        , TextView messageText
    ) {
        // The 5 is the number of observable slots reserved for updateRegistration;
        // EscalationLoadingBinding uses slots 0 to 4.
        super(_bindingComponent, _root, 5);
        this.constraintRoot = constraintRoot;
        this.loadingView = loadingView;
        this.loadingGuideline = loadingGuideline;
        this.loadingImage = loadingImage;
        this.messageText = messageText;
    }
    /**
     * EscalationLoadingBinding stores the model and requests a rebind; a null model leaves its
     * views at fallback values.
     */
    public abstract void setViewModel(@Nullable LoginProgressViewModel viewModel);
}
