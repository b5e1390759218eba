/*
 * Holds the views of a code verification layout, including an included toolbar binding, together
 * with a CodeVerificationViewModel slot; a subclass supplies the mapped views and implements
 * setModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raycoarana.codeinputview.CodeInputView;

public abstract class CodeInputBaseBinding extends ViewDataBinding {
  public final TitleToolbarBinding actionBar;

  public final CodeInputView codeInput;

  public final TextView firstText;

  public final TextView secondText;

  public final Button submitButton;

  public final LinearLayout buttonContainer;

  public final TextView thirdText;

  public final TextView fourthText;

  @Bindable
  protected CodeVerificationViewModel mModel;

  protected CodeInputBaseBinding(DataBindingComponent _bindingComponent, View _root,
      TitleToolbarBinding actionBar, CodeInputView codeInput, TextView firstText,
      TextView secondText, Button submitButton, LinearLayout buttonContainer, TextView thirdText,
      TextView fourthText) {
    // Reserves eighteen observable slots that a subclass can register through updateRegistration.
    super(_bindingComponent, _root, 18);
    this.actionBar = actionBar;
    // Marking the toolbar as a contained binding routes its rebind requests through this binding,
    // so both refresh in one pass.
    setContainedBinding(this.actionBar);
    this.codeInput = codeInput;
    this.firstText = firstText;
    this.secondText = secondText;
    this.submitButton = submitButton;
    this.buttonContainer = buttonContainer;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public abstract void setModel(CodeVerificationViewModel model);
}
