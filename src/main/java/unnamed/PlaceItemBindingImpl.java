/*
 * Writes a DetailSectionItem into a place entry whose layout has several root views, passed in as
 * an array. Texts, ratings and images come straight from the item's fields, while three visibility
 * flags drive setGone calls on groups of views. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind; executeBindings takes and clears the bits and rewrites every bound view
 * when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.ui.RatingIndicator;

public final class PlaceItemBindingImpl extends PlaceItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * mapBindings scans all the given root views for 13 tagged slots; views[0] becomes the binding's
   * root.
   */
  public PlaceItemBindingImpl(DataBindingComponent bindingComponent, View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 13, sIncludes, sViewsWithIds));
  }
  private PlaceItemBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    // container is slot 0 and separator is slot 12. With no id-mapped views, every slot is found
    // by binding tag, so all thirteen tags are cleared below.
    super(bindingComponent, views[0]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (View) bindings[8]
        , (View) bindings[12]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[7]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (RatingIndicator) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        );
    this.descriptionText.setTag(null);
    this.badgeText.setTag(null);
    this.countText.setTag(null);
    this.divider.setTag(null);
    this.separator.setTag(null);
    this.container.setTag(null);
    this.thumbnail.setTag(null);
    this.subtitleText.setTag(null);
    this.logo.setTag(null);
    this.addressText.setTag(null);
    this.ratingBar.setTag(null);
    this.titleText.setTag(null);
    this.ratingLabel.setTag(null);
    // Tags every root view in the array with this binding, not only views[0].
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit and lies inside the 0x3 mask, so the first executeBindings
        // writes all views even before an item is set.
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
    // Routes id 8 through setItem, so both entry points set flag 0x1 the same way.
    if (8 == variableId) {
      setItem((DetailSection.DetailSectionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(DetailSection.DetailSectionItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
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
    java.lang.String itemAddress = null;
    boolean itemTextsVisible = false;
    boolean itemRatingVisible = false;
    java.lang.String itemTitle = null;
    float itemRating = 0f;
    boolean itemDividerVisible = false;
    java.lang.String itemSubtitle = null;
    boolean itemThumbnailVisible = false;
    java.lang.String itemDescription = null;
    ImageViewModel itemThumbnail = null;
    ImageViewModel itemLogo = null;
    DetailSection.DetailSectionItem item = mItem;
    java.lang.String itemRatingLabel = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves the defaults: null texts and images, false flags and a rating of 0f.
        if (item != null) {
          // read item.address
          itemAddress = item.address;
          // read item.textsVisible
          itemTextsVisible = item.textsVisible;
          // read item.ratingVisible
          itemRatingVisible = item.ratingVisible;
          // read item.title
          itemTitle = item.title;
          // read item.rating
          itemRating = item.rating;
          // read item.dividerVisible
          itemDividerVisible = item.dividerVisible;
          // read item.subtitle
          itemSubtitle = item.subtitle;
          // read item.thumbnailVisible
          itemThumbnailVisible = item.thumbnailVisible;
          // read item.description
          itemDescription = item.description;
          // read item.thumbnail
          itemThumbnail = item.thumbnail;
          // read item.logo
          itemLogo = item.logo;
          // read item.ratingLabel
          itemRatingLabel = item.ratingLabel;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // itemTextsVisible drives descriptionText, badgeText and countText together; only
      // descriptionText also gets its text from the item.
      VisibilityBindingAdapters.setGone(this.descriptionText, itemTextsVisible);
      this.descriptionText.setText(itemDescription);
      VisibilityBindingAdapters.setGone(this.badgeText, itemTextsVisible);
      VisibilityBindingAdapters.setGone(this.countText, itemTextsVisible);
      // separator, slot 12, is not touched here; only divider follows itemDividerVisible.
      VisibilityBindingAdapters.setGone(this.divider, itemDividerVisible);
      ImageBindingAdapters.setImage(this.thumbnail, itemThumbnail);
      // The thumbnail image is set before its visibility call, and the logo gets an image but no
      // visibility call.
      VisibilityBindingAdapters.setGone(this.thumbnail, itemThumbnailVisible);
      this.subtitleText.setText(itemSubtitle);
      ImageBindingAdapters.setImage(this.logo, itemLogo);
      this.addressText.setText(itemAddress);
      // itemRatingVisible drives addressText, ratingBar and ratingLabel as a group, so the address
      // follows the same flag as the rating.
      VisibilityBindingAdapters.setGone(this.addressText, itemRatingVisible);
      this.ratingBar.setRating(itemRating);
      VisibilityBindingAdapters.setGone(this.ratingBar, itemRatingVisible);
      this.titleText.setText(itemTitle);
      this.ratingLabel.setText(itemRatingLabel);
      VisibilityBindingAdapters.setGone(this.ratingLabel, itemRatingVisible);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
