package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the 4P start layout (activity_novum_start), which holds the start screen's content
 * (activity_novum_start_content) and hands its view model on to it.
 */
public final class NovumStartBindingImpl extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"activity_novum_start_content"}, new int[] {1},
        new int[] {2131492917});
  }

  public final OnboardingPagerBinding content;

  public NovumStartBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private NovumStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    content = (OnboardingPagerBinding) bindings[1];
    setContainedBinding(content);
    setRootTag(root);
  }

  public void setViewModel(StartViewModel viewModel) {
    content.setViewModel(viewModel);
  }

  @Override
  public void invalidateAll() {
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return content.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variable instanceof StartViewModel) {
      setViewModel((StartViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    executeBindingsOn(content);
  }
}
