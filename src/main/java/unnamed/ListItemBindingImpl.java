/*
 * Writes a FeatureCardViewModel into a card item: its texts and image, the visibility of the tag,
 * link and visibility texts, and whether the card surface is clickable and focusable. Two
 * PositionClickListener instances share onPositionClick, which uses their ids to run either the
 * card's action or its link's action. setVariable and invalidateAll only set bits in mDirtyFlags,
 * and executeBindings applies the views those bits select.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ListItemBindingImpl extends ListItemBinding implements PositionClickListener.PositionClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fakeTitle, 9);
    // fakeTitle and fakeBody are found by id into slots 9 and 10; the other slots, 0 through 8,
    // are found by binding tag.
    sViewsWithIds.put(R.id.fakeBody, 10);
  }

  // views
  private final ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;

  public ListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 10 (fakeBody) becomes firstText and slot 9 (fakeTitle) becomes thirdText; unlike every
    // tag-found view, neither has its tag cleared below.
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (View) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.bodyText.setTag(null);
    this.clickableView.setTag(null);
    this.visibilityText.setTag(null);
    this.image.setTag(null);
    this.tagText.setTag(null);
    this.linkText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.detailText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Id 1 goes to mCallback3 on clickableView and id 2 goes to mCallback2 on linkText;
    // onPositionClick switches on these ids.
    mCallback3 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 8 is accepted: the item is stored, flag 0x1 is set and a rebind is requested, so the
    // views update on the next executeBindings.
    if (8 == variableId) {
      this.mItem = (CardViewModel.FeatureCardViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemLinkText = null;
    java.lang.String itemBody = null;
    java.lang.String itemTag = null;
    boolean itemLinkVisible = false;
    boolean itemTagVisible = false;
    java.lang.String itemTitle = null;
    boolean itemClickable = false;
    boolean itemVisibilityVisible = false;
    LinkViewModel itemLink = null;
    java.lang.String itemDetail = null;
    ImageViewModel itemImage = null;
    CardViewModel.FeatureCardViewModel item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item every local keeps its default, so texts are set to null, booleans to
        // false and the image model to null.
        if (item != null) {
          // read item.linkVisible
          itemLinkVisible = item.linkVisible;
          // read item.link
          itemLink = item.link;
          // read item.title
          itemTitle = item.title;
          // read item.tag
          itemTag = item.tag;
          // read item.visibilityVisible
          itemVisibilityVisible = item.visibilityVisible;
          // read item.clickable
          itemClickable = item.clickable;
          // read item.detail
          itemDetail = item.detail;
          // read item.image
          itemImage = item.image;
          // read item.body
          itemBody = item.body;
          // read item.tagVisible
          itemTagVisible = item.tagVisible;
        }

        // The link text is read only when the link exists; a card without a link shows null in
        // linkText.
        if (itemLink != null) {
          // read item.link.text
          itemLinkText = itemLink.text;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.bodyText, itemBody);
      this.clickableView.setFocusable(itemClickable);
      // The same listener is passed along with itemClickable, so a non-clickable card keeps the
      // listener but the adapter marks the view not clickable, matching setFocusable above.
      ViewBindingAdapter.setClickListener(this.clickableView, mCallback3, itemClickable);
      VisibilityBindingAdapters.setGone(this.visibilityText, itemVisibilityVisible);
      ImageBindingAdapters.setImage(this.image, itemImage);
      TextViewBindingAdapter.setText(this.tagText, itemTag);
      // tagText and linkText each get both their text and a setGone call driven by their own
      // visibility flag.
      VisibilityBindingAdapters.setGone(this.tagText, itemTagVisible);
      TextViewBindingAdapter.setText(this.linkText, itemLinkText);
      VisibilityBindingAdapters.setGone(this.linkText, itemLinkVisible);
      TextViewBindingAdapter.setText(this.detailText, itemDetail);
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
    }
    // Only invalidateAll sets 0x2; a new item (0x1) rebinds all content above but leaves the link
    // listener as it was attached.
    if ((dirtyFlags & 0x2L) != 0) {
      this.linkText.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void onPositionClick(int callbackArg_0) {
    switch(callbackArg_0) {
      // A link click walks from item to link to action and is dropped if any of them is null.
      case 2: {
        // item.link.action
        CardViewModel.FeatureCardViewModel viewModel = mItem;
        if (viewModel != null) {
          LinkViewModel itemLink = viewModel.link;
          if (itemLink != null) {
            ActionCommand itemLinkAction = itemLink.action;
            if (itemLinkAction != null) {
              itemLinkAction.execute();
            }
          }
        }
        break;
      }
      // A card click runs the item's own action; the return after execute skips the break and has
      // the same result.
      case 1: {
        // item.action
        CardViewModel.FeatureCardViewModel viewModel = mItem;
        if (viewModel != null) {
          ActionCommand itemAction = viewModel.action;
          if (itemAction != null) {
            itemAction.execute();
            return;
          }
        }
        break;
      }
      default:
        break;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
