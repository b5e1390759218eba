/*
 * Binds the app update layout to an AppUpdateObservable and wires the action button to open the
 * model's update URL. The constructor maps six views, creates the click listener and calls
 * invalidateAll, which sets bit 0x2 and asks for a rebind. executeBindings sees that bit and
 * installs the listener on the button. setModel registers the model in slot 0, so its changes come
 * back through onFieldChange as bit 0x1, and a click ends in onPositionClick, which reads whatever
 * model is current at that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;

public final class AppUpdateBinding extends AppUpdateBaseBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a model change and 0x2 a full invalidation; starting at -1, with all bits set,
     * keeps hasPendingBindings true before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public AppUpdateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
        );
        // Indices 0 and 1 have no entry in sViewsWithIds, so they were located by their tags,
        // which are cleared once mapped.
        this.actionButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new PositionClickListener(this, 1);
        // Must come after the listener is created, because the rebind it schedules hands
        // actionClickListener to the button.
        invalidateAll();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_update_title, 2);
        sViewsWithIds.put(R.id.app_update_subtitle, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.app_update_footer, 5);
    }
    // views
    private final ScrollView scrollView;
    // listeners
    private final View.OnClickListener actionClickListener;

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
        if (8 == variableId) {
            setModel((AppUpdateObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(AppUpdateObservable Model) {
         // Re-registering slot 0 moves observation from the old model to the new one.
         updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateModelFlag(fieldId);
        }
        return false;
    }
    private boolean updateModelFlag(int fieldId) {
        // Only fieldId 0 marks the model dirty; other property notifications return false and so
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidation bit does work here: the listener is set after invalidateAll, and a
        // model change (0x1) alone updates no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
        }
    }

    // Click on the action button: opens the update through the model's navigator.
    @Override
    public final void onPositionClick(int index) {
        // localize variables for thread safety
        AppUpdateObservable model = mModel;
        boolean modelJavaLangObjectNull = false;



        // The model is read at click time, so a click before setModel, or after setting null, does
        // nothing; the index argument is never read.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.navigator.openUrl(model.appUpdateData.url);
        }
    }
}
