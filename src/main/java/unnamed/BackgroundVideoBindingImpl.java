/*
 * Fills in BackgroundVideoBinding by locating its views in the inflated layout and keeping one
 * rebind flag. The constructor maps the views, clears the root's binding tag and calls
 * invalidateAll, which sets the flag and schedules a rebind. executeBindings later only clears the
 * flag, as no view reads the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;

public final class BackgroundVideoBindingImpl extends BackgroundVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id take slots 1 to 3; slot 0 is the root, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.background_video, 2);
        sViewsWithIds.put(R.id.scene_container, 3);
    }

    // State
    private long mDirtyFlags = -1L;

    public BackgroundVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BackgroundVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ImageView) bindings[1]
            , (TextureView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[3]
        );
        // Clearing the binding tag once mapping is done leaves the root's tag free for other uses.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is this class's only dirty bit, and it replaces the starting -1 because the
                // constructor always calls this method.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted, as the view model; any other id returns false.
        if (8 == variableId) {
            setViewModel((StartFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable StartFormViewModel ViewModel) {
        // No dirty bit or rebind is requested, since executeBindings reads nothing from the model.
        this.viewModel = ViewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
