/*
 * Abstract binding for a PIN entry screen. It holds two bindable variables, a view model and the
 * activity, plus public references to the screen's views: a code input, digit buttons 0 to 9,
 * backspace, clear, confirm and cancel buttons, an icon, title, subtitle and footer texts, and the
 * keypad container. A concrete subclass maps the views, passes them to the constructor and
 * implements the two setters that store the variables and trigger a rebind.
 */
package unnamed;

import androidx.databinding.Bindable;

import com.elrefen.messenger.secure.session.view.PinActivity;

public abstract class PinActivityBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  protected PinViewModel viewModel;
  @Bindable
  protected PinActivity activity;
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final com.raycoarana.codeinputview.CodeInputView codeInput;
  public final android.widget.ImageButton backspaceButton;
  public final android.widget.Button button1;
  public final android.widget.Button button2;
  public final android.widget.ImageButton clearButton;
  public final android.widget.Button button3;
  public final android.widget.Button button4;
  public final android.widget.Button button5;
  public final android.widget.ImageView icon;
  public final android.widget.TextView title;
  public final android.widget.TextView subtitle;
  public final android.widget.Button button6;
  public final android.widget.Button button7;
  /**
   * Flexbox container that holds the digit keypad buttons.
   */
  public final com.google.android.flexbox.FlexboxLayout keypadLayout;
  public final android.widget.Button button8;
  public final android.widget.Button button9;
  public final android.widget.Button button0;
  public final android.widget.TextView footerText;
  public final android.widget.Button confirmButton;
  public final android.widget.Button cancelButton;

  /**
   * The parameter order does not follow the numeric order of the digit buttons, so a caller must
   * pass each view in exactly this position or the fields will point at the wrong buttons.
   */
  protected PinActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.raycoarana.codeinputview.CodeInputView codeInput,
      android.widget.ImageButton backspaceButton, android.widget.Button button1, android.widget.Button button2,
      android.widget.ImageButton clearButton, android.widget.Button button3, android.widget.Button button4,
      android.widget.Button button5, android.widget.ImageView icon, android.widget.TextView title,
      android.widget.TextView subtitle, android.widget.Button button6, android.widget.Button button7,
      com.google.android.flexbox.FlexboxLayout keypadLayout, android.widget.Button button8,
      android.widget.Button button9, android.widget.Button button0, android.widget.TextView footerText,
      android.widget.Button confirmButton, android.widget.Button cancelButton) {
    // Reserves twelve observable field slots for the observers that layout expressions register.
    super(bindingComponent, root, 12);
    this.rootLayout = rootLayout;
    this.codeInput = codeInput;
    this.backspaceButton = backspaceButton;
    this.button1 = button1;
    this.button2 = button2;
    this.clearButton = clearButton;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.button6 = button6;
    this.button7 = button7;
    this.keypadLayout = keypadLayout;
    this.button8 = button8;
    this.button9 = button9;
    this.button0 = button0;
    this.footerText = footerText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }
  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(PinViewModel viewModel);
  /**
   * Implemented by the concrete binding, like setViewModel.
   */
  public abstract void setActivity(PinActivity activity);
}
