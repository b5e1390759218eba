// Stand-in for androidx.databinding:databinding-runtime's BaseObservableField (not served as a
// jar): an observable value that may also change whenever one of the given observables does.
package androidx.databinding;

abstract class BaseObservableField extends BaseObservable {

    BaseObservableField() {
    }

    BaseObservableField(Observable... dependencies) {
        if (dependencies != null && dependencies.length != 0) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    notifyChange();
                }
            };
            for (Observable dependency : dependencies) {
                dependency.addOnPropertyChangedCallback(callback);
            }
        }
    }
}
