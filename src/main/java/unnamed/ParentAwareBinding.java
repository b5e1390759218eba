package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pedrogomez.renderers.Renderer;

/**
 * When rendering complex view models, bindings contain multiple observables. While it is possible
 * to observe the last property of our complex model from the root model directly, we then need
 * to forward every single member of that model we want to observe down to the final level.
 * This class solves that problem, allowing us to observe the direct properties we want to observe,
 * and allows us to get a reference of the parent view model from our binding.
 */
public abstract class ParentAwareBinding<
        ViewModel,
        ParentViewModel,
        Binding extends ViewDataBinding>
        extends Renderer<ViewModel> {

    protected ParentViewModel parentViewModel;
    protected Binding binding;

    /**
     * Both hooks are final no-ops, so subclasses cannot override them.
     */
    @Override
    public final void setUpView(android.view.View view) {
    }

    @Override
    public final void hookListeners(android.view.View view) {
    }

    /**
     * The binding is stored here; rT dereferences it, so calling rT before this throws
     * NullPointerException.
     */
    @Override
    public final View inflate(LayoutInflater inflater, ViewGroup parent) {
        binding = inflateBinding(inflater, parent);
        return binding.getRoot();
    }

    /**
     * The order matters. Unbinding first lets refreshBindings bind onto a clean binding, and
     * executePendingBindings then applies the new values immediately rather than on a later frame.
     */
    @Override
    public final void render() {
        binding.unbind();
        refreshBindings();
        binding.executePendingBindings();
    }

    /**
     * A way to pass the parent view model for the binding, since the view models contained by the
     * binding are usually properties of the parent view model
     */
    final void setParentViewModel(final ParentViewModel parentViewModel) {
        this.parentViewModel = parentViewModel;
    }

    /**
     * Here all our binders should be bound.
     * No need to unbind here, the binding has already been unbound before this is called
     */
    abstract protected void refreshBindings();


    abstract protected Binding inflateBinding(final LayoutInflater inflater, final ViewGroup parent);
}
