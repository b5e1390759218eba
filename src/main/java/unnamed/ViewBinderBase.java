/*
 * Abstract base for the row binders that only narrows ParentAwareBinding's type parameters.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

abstract class ViewBinderBase<T extends BaseViewModel, ParentViewModel, Binding extends ViewDataBinding> extends ParentAwareBinding<T, ParentViewModel, Binding> {
}
