/*
 * Common base for binders of PhonebookItem view models; adds no members of its own.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

abstract class BaseItemBinder<ViewModel extends PhonebookItem, ParentViewModel, Binding extends ViewDataBinding> extends ParentAwareBinding<ViewModel, ParentViewModel, Binding> {
}
