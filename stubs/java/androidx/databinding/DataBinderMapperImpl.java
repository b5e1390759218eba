// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// generates for each app: the root mapper of DataBindingUtil, which hands on to the app's own
// mapper (unnamed.LayoutBinderMapper in this tree, loaded by name) and through it to the base
// adapters' mapper; and to the app update module's mapper (unnamed.AppUpdateBinderMapper).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("unnamed.LayoutBinderMapper");
        addMapper("unnamed.AppUpdateBinderMapper");
    }
}
