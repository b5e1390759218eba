/*
 * Abstract data binding for an error layout that exposes two text views, one for an error code and
 * one for a message, and inflates that layout through the data binding utility.
 */
package unnamed;

public abstract class BaseErrorBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView errorCode;
  public final android.widget.TextView message;

  protected BaseErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
      android.widget.TextView errorCode, android.widget.TextView message) {
    // Passes zero as the count of observed fields, since this binding watches no observable
    // fields.
    super(bindingComponent, root, 0);
    this.errorCode = errorCode;
    this.message = message;
  }
  public static BaseErrorBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component, so the
    // caller decides where the root view goes.
    return androidx.databinding.DataBindingUtil.<BaseErrorBinding>inflate(inflater, 2131493192, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
