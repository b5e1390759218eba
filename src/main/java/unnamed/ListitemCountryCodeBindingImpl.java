package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of the listitem_country_code layout, which LayoutBinderMapper builds for the tag
 * layout/listitem_country_code_0: shows the row's country name and its code with a leading plus; a
 * click on the row selects its code in the picker's view model (which the picker answers with).
 */
public final class ListitemCountryCodeBindingImpl extends CountryCodeItemBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.country_name, 1);
        viewIdMap.put(R.id.country_code_label, 2);
    }
    private long mDirtyFlags = -1L;

    public ListitemCountryCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ListitemCountryCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the tag that found the root; the root then carries this binding.
        root.setTag(null);
        setRootTag(root);
        root.setOnClickListener(view -> {
            if (viewModel != null && countryCode != null) {
                viewModel.selectedCountryCode.set(countryCode.getCode());
            }
        });
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setViewModel((CountryCodePickerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CountryCodePickerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setCountryCode(CountryCodeModel countryCode) {
        this.countryCode = countryCode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountryCodeModel countryCode = this.countryCode;
        if ((dirtyFlags & 0x6L) != 0) {
            // A row without a country shows empty texts.
            TextViewBindingAdapter.setText(countryName, countryCode == null ? null : countryCode.country);
            TextViewBindingAdapter.setText(countryCodeLabel, countryCode == null ? null : "+" + countryCode.getCode());
        }
    }
}
