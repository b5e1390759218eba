// Stand-in for androidx.databinding.DataBindingComponent, the interface that the data binding
// compiler generates for each app. No binding in this tree asks it for an adapter instance, so it
// declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
