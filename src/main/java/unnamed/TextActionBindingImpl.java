/*
 * Binds a BannerLinkViewModel to a text label inside a frame. The model's text becomes the label
 * text, and a click on the label runs the model's command. The text is refreshed on any rebind,
 * while the click listener is attached only on a full rebind because it never changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class TextActionBindingImpl extends TextActionBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  private final FrameLayout container;

  private final View.OnClickListener textactionModelCommandOnClickTextViewAndroidViewViewOnClickListener;

  /**
   * 0x1 means the model changed and 0x2 a full rebind. The initial -1 holds bindings pending until
   * invalidateAll sets 0x2.
   */
  private long dirtyFlags = -1L;

  public TextActionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are two slots: 0 is the frame container and 1 the label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2 , sIncludes, sViewsWithIds));
  }

  private TextActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    this.label.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);

    setRootTag(root);
    // listeners
    textactionModelCommandOnClickTextViewAndroidViewViewOnClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (8 == variableId) {
      this.model = (BannerLinkViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String modelText = null;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BannerLinkViewModel model = this.model;

    // With a null model the label text is set to null, clearing any earlier text.
    if ((dirtyFlags & 0x3L) != 0) {


        if (model != null) {
          // read model.text
          modelText = model.text;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.label.setText(modelText);
    }
    // Example: setVariable gives flags 0x1, so the text updates but the listener is not set again.
    // The first pass after invalidateAll has 0x2 and attaches it.
    if ((dirtyFlags & 0x2L) != 0) {
      this.label.setOnClickListener(textactionModelCommandOnClickTextViewAndroidViewViewOnClickListener);
    }
  }

  @Override
  public final void onPositionClick(int sourceId) {
    // The command is looked up on the model bound at click time. A null model or a null command
    // leaves the click without effect.
    BannerLinkViewModel model = this.model;
    if (model != null) {
      // read model.command
      ActionCommand modelCommand = model.command;
      if (modelCommand != null) {
        modelCommand.execute();
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
