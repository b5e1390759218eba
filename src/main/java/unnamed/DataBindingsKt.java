package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

@Metadata(mv = {1, 1, 13}, d1 = "\0F\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\u001a7\u0010\0\u001a\u0002H\u0001\"\b\b\0\u0010\u0001*\u00020\u0002*\u00020\u00032\b\b\u0001\u0010\u0004\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u00072\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\n\u001a7\u0010\0\u001a\u0002H\u0001\"\b\b\0\u0010\u0001*\u00020\u0002*\u00020\u000b2\b\b\u0001\u0010\u0004\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u00072\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\f\u001a#\u0010\0\u001a\u0002H\u0001\"\b\b\0\u0010\u0001*\u00020\u0002*\u00020\u00072\b\b\u0001\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\r\u001a,\u0010\u000e\u001a\u00020\u000f\"\u0004\b\0\u0010\u0001*\b\u0012\u0004\u0012\u0002H\u00010\u00102\u0014\u0010\u0011\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u0001H\u0001\u0012\u0004\u0012\u00020\u000f0\u0012\u001a#\u0010\u0013\u001a\u0002H\u0001\"\b\b\0\u0010\u0001*\u00020\u0002*\u00020\u00142\b\b\u0001\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0015*\u0016\u0010\u0016\"\b\u0012\u0004\u0012\u00020\u00170\u00102\b\u0012\u0004\u0012\u00020\u00170\u0010\u00a8\u0006\u0018", d2 = {"inflateBinding", "T", "Landroidx/databinding/ViewDataBinding;", "Landroid/content/Context;", "layoutRes", "", "parent", "Landroid/view/ViewGroup;", "attachToParent", "", "(Landroid/content/Context;ILandroid/view/ViewGroup;Z)Landroidx/databinding/ViewDataBinding;", "Landroid/view/LayoutInflater;", "(Landroid/view/LayoutInflater;ILandroid/view/ViewGroup;Z)Landroidx/databinding/ViewDataBinding;", "(Landroid/view/ViewGroup;I)Landroidx/databinding/ViewDataBinding;", "onPropertyChanged", "", "Landroidx/databinding/ObservableField;", "f", "Lkotlin/Function1;", "setBindingContentView", "Lcom/elrefen/messenger/ui/activity/BaseActivity;", "(Lcom/elrefen/messenger/ui/activity/BaseActivity;I)Landroidx/databinding/ViewDataBinding;", "ObservableString", "", "app_sampleAllsdkRelease"})
public final class DataBindingsKt {
    // Calls the callback with the field's current value on every change.
    public static final <T> void onPropertyChanged(ObservableField<T> observable, Function1<? super T, Unit> callback) {
        observable.addOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                callback.invoke(observable.get());
            }
        });
    }

    public static final <T extends ViewDataBinding> T inflateBinding(LayoutInflater receiver, int layoutRes, ViewGroup parent, boolean attachToParent) {
        ViewDataBinding binding = DataBindingUtil.inflate(receiver, layoutRes, parent, attachToParent);
        return (T) binding;
    }

    // Inflates the layout and attaches it to this view group.
    public static final <T extends ViewDataBinding> T inflateBinding(ViewGroup receiver, int layoutRes) {
        Context context = receiver.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflateBinding(inflater, layoutRes, receiver, true);
    }

    public static final <T extends ViewDataBinding> T setBindingContentView(BaseActivity receiver, int layoutRes) {
        ViewDataBinding binding = DataBindingUtil.setContentView((Activity) receiver, layoutRes);
        binding.setLifecycleOwner((LifecycleOwner) receiver);
        return (T) binding;
    }
}
