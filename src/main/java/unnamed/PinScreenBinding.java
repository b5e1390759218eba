/*
 * Binds a PIN entry screen: twelve observable fields of a view model drive the code input, the
 * texts and the visibilities, while sixteen click listeners and one completion listener call back
 * into the current activity or view model. Setters and the observable change callbacks OR bits
 * into dirtyFlags and request a rebind. executeBindings snapshots and clears the bits, re-reads
 * only the observables whose bit is set, re-registers each in its slot and updates the views that
 * depend on it. Listeners are attached only on a full invalidate, which the constructor triggers.
 * Click handlers read the activity or view model field at click time, so later setter calls change
 * where clicks go.
 */
package unnamed;

import com.raycoarana.codeinputview.OnCodeCompleteListener;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.raycoarana.codeinputview.CodeInputView;
import com.elrefen.messenger.R;
import com.elrefen.messenger.secure.session.Mode;
import com.elrefen.messenger.secure.session.view.PinActivity;

/**
 * Implementing both callback interfaces lets every listener built in the constructor call back
 * into this binding, which resolves its current targets when the event fires.
 */
public final class PinScreenBinding extends PinActivityBinding
    implements PositionClickListener.PositionClickCallback, StringClickForwarder.StringCallback {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // pin_keyboard has no binding expression; it is mapped to slot 21, the last of the 22 entries
    // that mapBindings fills.
    viewIdMap.put(R.id.pin_keyboard, 21);
  }

  /**
   * Bits 0x1 to 0x800 are observable slots 0 to 11, 0x1000 is the activity, 0x2000 the view model
   * and 0x4000 a full invalidate; the initial -1 keeps hasPendingBindings true until the
   * constructor's invalidateAll.
   */
  private long dirtyFlags = -1L;

  /**
   * Held here rather than in the superclass; executeBindings drives its gone state from
   * viewModel.loading.
   */
  private final View lockedView;

  /**
   * Added to codeInput as its completion listener; the strings it delivers arrive at onValue.
   */
  private final OnCodeCompleteListener codeInputWatcher;

  private final View.OnClickListener unlockClickListener;

  private final View.OnClickListener forgotPinClickListener;

  private final View.OnClickListener digit0ClickListener;

  private final View.OnClickListener resendClickListener;

  private final View.OnClickListener digit4ClickListener;

  private final View.OnClickListener digit7ClickListener;

  private final View.OnClickListener digit9ClickListener;

  private final View.OnClickListener digit8ClickListener;

  private final View.OnClickListener digit2ClickListener;

  private final View.OnClickListener digit5ClickListener;

  private final View.OnClickListener digit3ClickListener;

  private final View.OnClickListener digit6ClickListener;

  private final View.OnClickListener helpClickListener;

  private final View.OnClickListener backspaceClickListener;

  private final View.OnClickListener digit1ClickListener;

  public PinScreenBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 22-element array, and the private constructor picks each view out by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIdMap));
  }

  private PinScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices follow the superclass constructor's parameter order; index 20 is kept locally as
    // lockedView, and index 21, the keyboard container, gets no tag reset and no binding.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (CodeInputView) bindings[5]
        , (ImageButton) bindings[19]
        , (Button) bindings[7]
        , (Button) bindings[15]
        , (ImageButton) bindings[17]
        , (Button) bindings[12]
        , (Button) bindings[6]
        , (Button) bindings[11]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (Button) bindings[16]
        , (Button) bindings[8]
        , (FlexboxLayout) bindings[21]
        , (Button) bindings[14]
        , (Button) bindings[13]
        , (Button) bindings[10]
        , (TextView) bindings[2]
        , (Button) bindings[9]
        , (Button) bindings[18]
        );
    // Clears the tags that mapBindings used to locate each view.
    this.rootLayout.setTag(null);
    this.codeInput.setTag(null);
    this.backspaceButton.setTag(null);
    this.button1.setTag(null);
    this.button2.setTag(null);
    this.clearButton.setTag(null);
    this.button3.setTag(null);
    this.button4.setTag(null);
    this.button5.setTag(null);
    this.icon.setTag(null);
    this.lockedView = (View) bindings[20];
    this.lockedView.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.button6.setTag(null);
    this.button7.setTag(null);
    this.button8.setTag(null);
    this.button9.setTag(null);
    this.button0.setTag(null);
    this.footerText.setTag(null);
    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    setRootTag(root);
    // listeners
    codeInputWatcher = new StringClickForwarder(this, 2);
    // Each id here is a case in onPositionClick, while the view each listener is placed on is
    // chosen in executeBindings. For example, digit8ClickListener carries id 12, is placed on
    // button2 and presses 8.
    unlockClickListener = new PositionClickListener(this, 14);
    forgotPinClickListener = new PositionClickListener(this, 1);
    digit0ClickListener = new PositionClickListener(this, 15);
    resendClickListener = new PositionClickListener(this, 3);
    digit4ClickListener = new PositionClickListener(this, 8);
    digit7ClickListener = new PositionClickListener(this, 11);
    digit9ClickListener = new PositionClickListener(this, 13);
    digit8ClickListener = new PositionClickListener(this, 12);
    digit2ClickListener = new PositionClickListener(this, 6);
    digit5ClickListener = new PositionClickListener(this, 9);
    digit3ClickListener = new PositionClickListener(this, 7);
    digit6ClickListener = new PositionClickListener(this, 10);
    helpClickListener = new PositionClickListener(this, 4);
    backspaceClickListener = new PositionClickListener(this, 16);
    digit1ClickListener = new PositionClickListener(this, 5);
    // Sets 0x4000, so the first pass reads all twelve observables and attaches every listener.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 16384 is 0x4000. Assigning it is enough because every mask tested in executeBindings
        // includes 0x4000.
        dirtyFlags = 16384L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 4 is the activity and id 8 the view model, the same ids the setters pass to
    // notifyPropertyChanged; any other id returns false.
    if (4 == variableId) {
      setActivity((PinActivity) variable);
    }
    else if (8 == variableId) {
      setViewModel((PinViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setActivity(PinActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // 0x1000 is in no mask that executeBindings tests, so a new activity rebinds no view; the
      // click cases read this.activity only when a click happens.
      dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(PinViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Every observable mask includes 0x2000, so a new view model re-reads and re-registers all
      // twelve observables from it.
      dirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 pinCode, 1 forgotPinVisible, 2
    // errorMessage, 3 loading, 4 inputEnabled, 5 sessionName, 6 biometricAvailable, 7
    // fingerprintEnabled, 8 sessionLocation, 9 autoUnlockEnabled, 10 pinError, 11
    // activeSessionVisible. The handler for slot n sets bit 1 << n, for example slot 11 sets
    // 0x800.
    switch (localFieldId) {
      case 0 :
        return onPinTextChanged(fieldId);
      case 1 :
        return onRetryCountChanged(fieldId);
      case 2 :
        return onLockedChanged(fieldId);
      case 3 :
        return onTimeoutChanged(fieldId);
      case 4 :
        return onAttemptsChanged(fieldId);
      case 5 :
        return onCodeChanged(fieldId);
      case 6 :
        return onBusyChanged(fieldId);
      case 7 :
        return onEnabledChanged(fieldId);
      case 8 :
        return onVisibilityChanged(fieldId);
      case 9 :
        return onHintChanged(fieldId);
      case 10 :
        return onErrorTextChanged(fieldId);
      case 11 :
        return onModeChanged(fieldId);
    }
    return false;
  }
  private boolean onPinTextChanged(int fieldId) {
    // In this and every handler below, only field id 0 marks the slot; any other id returns false
    // and leaves dirtyFlags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onRetryCountChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onLockedChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onTimeoutChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onAttemptsChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onCodeChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onBusyChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onEnabledChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onVisibilityChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onHintChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onErrorTextChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onModeChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under the lock, so a change arriving mid-pass sets fresh bits for
    // the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PinViewModel viewModel = this.viewModel;
    // These defaults stand when the view model is null: the strings stay null and the flags false.
    String pinCodeValue = null;
    boolean forgotPinVisibleValue = false;
    String errorMessageValue = null;
    boolean loadingValue = false;
    boolean inputEnabledValue = false;
    String sessionNameValue = null;
    boolean biometricAvailableValue = false;
    boolean fingerprintEnabledValue = false;
    String sessionLocationValue = null;
    int clearButtonVisibility = 0;
    String pinErrorValue = null;
    boolean activeSessionVisibleValue = false;

    // 0x6fff covers the twelve observable bits plus the view model and full-invalidate bits, but
    // not the activity bit 0x1000.
    if ((dirtyFlags & 0x6fffL) != 0) {
        // Each observable is read under its own mask, the slot bit plus 0x6000. For example, a
        // pinCode change sets 0x1, so among the reads and view updates only this read and
        // codeInput.setCode run.
        if ((dirtyFlags & 0x6001L) != 0) {
            // read viewModel.pinCode
            ObservableField<String> pinCode = (viewModel != null) ? viewModel.pinCode : null;
            // Registering in slot 0 routes later pinCode changes to onFieldChange with
            // localFieldId 0.
            updateRegistration(0, pinCode);
            if (pinCode != null) {
                pinCodeValue = pinCode.get();
            }
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // read viewModel.forgotPinVisible
            ObservableBoolean forgotPinVisible = (viewModel != null) ? viewModel.forgotPinVisible : null;
            updateRegistration(1, forgotPinVisible);
            if (forgotPinVisible != null) {
                forgotPinVisibleValue = forgotPinVisible.get();
            }
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // read viewModel.errorMessage
            ObservableField<String> errorMessage = (viewModel != null) ? viewModel.errorMessage : null;
            updateRegistration(2, errorMessage);
            if (errorMessage != null) {
                errorMessageValue = errorMessage.get();
            }
        }
        // loading drives the gone state of lockedView, the view this class holds itself.
        if ((dirtyFlags & 0x6008L) != 0) {
            // read viewModel.loading
            ObservableBoolean loading = (viewModel != null) ? viewModel.loading : null;
            updateRegistration(3, loading);
            if (loading != null) {
                loadingValue = loading.get();
            }
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // read viewModel.inputEnabled
            ObservableBoolean inputEnabled = (viewModel != null) ? viewModel.inputEnabled : null;
            updateRegistration(4, inputEnabled);
            if (inputEnabled != null) {
                inputEnabledValue = inputEnabled.get();
            }
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // read viewModel.sessionName
            ObservableField<String> sessionName = (viewModel != null) ? viewModel.sessionName : null;
            updateRegistration(5, sessionName);
            if (sessionName != null) {
                sessionNameValue = sessionName.get();
            }
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // read viewModel.biometricAvailable
            ObservableBoolean biometricAvailable = (viewModel != null) ? viewModel.biometricAvailable : null;
            updateRegistration(6, biometricAvailable);
            if (biometricAvailable != null) {
                biometricAvailableValue = biometricAvailable.get();
            }
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // read viewModel.fingerprintEnabled
            ObservableBoolean fingerprintEnabled = (viewModel != null) ? viewModel.fingerprintEnabled : null;
            updateRegistration(7, fingerprintEnabled);
            if (fingerprintEnabled != null) {
                fingerprintEnabledValue = fingerprintEnabled.get();
            }
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // read viewModel.sessionLocation
            ObservableField<String> sessionLocation = (viewModel != null) ? viewModel.sessionLocation : null;
            updateRegistration(8, sessionLocation);
            if (sessionLocation != null) {
                sessionLocationValue = sessionLocation.get();
            }
        }
        // Unlike the other observables, this value is mapped before binding: false gives
        // View.INVISIBLE and true gives View.VISIBLE for clearButton.
        if ((dirtyFlags & 0x6200L) != 0) {
            // read viewModel.autoUnlockEnabled
            ObservableBoolean autoUnlockEnabled = (viewModel != null) ? viewModel.autoUnlockEnabled : null;
            updateRegistration(9, autoUnlockEnabled);
            boolean autoUnlockEnabledValue = false;
            if (autoUnlockEnabled != null) {
                autoUnlockEnabledValue = autoUnlockEnabled.get();
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                if (autoUnlockEnabledValue) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // read !VM.autoUnlockEnabled ? View.INVISIBLE : View.VISIBLE
            clearButtonVisibility = !autoUnlockEnabledValue ? View.INVISIBLE : View.VISIBLE;
        }
        // pinError feeds codeInput.setError, separately from errorMessage, which becomes the
        // footer text.
        if ((dirtyFlags & 0x6400L) != 0) {
            // read viewModel.pinError
            ObservableField<String> pinError = (viewModel != null) ? viewModel.pinError : null;
            updateRegistration(10, pinError);
            if (pinError != null) {
                pinErrorValue = pinError.get();
            }
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // read viewModel.activeSessionVisible
            ObservableBoolean activeSessionVisible = (viewModel != null) ? viewModel.activeSessionVisible : null;
            updateRegistration(11, activeSessionVisible);
            if (activeSessionVisible != null) {
                activeSessionVisibleValue = activeSessionVisible.get();
            }
        }
    }
    // listeners are only attached on the first full binding
    if ((dirtyFlags & 0x4000L) != 0) {
        // By view: backspaceButton gets 16 (delete), button1 4, button2 12 (8), clearButton 14,
        // button3 9 (5), button4 3, button5 8 (4), icon 1, button6 13 (9), button7 5 (1), button8
        // 11 (7), button9 10 (6), button0 7 (3), confirmButton 6 (2) and cancelButton 15 (0).
        this.codeInput.addOnCompleteListener(this.codeInputWatcher);
        this.backspaceButton.setOnClickListener(this.backspaceClickListener);
        this.button1.setOnClickListener(this.helpClickListener);
        this.button2.setOnClickListener(this.digit8ClickListener);
        this.clearButton.setOnClickListener(this.unlockClickListener);
        this.button3.setOnClickListener(this.digit5ClickListener);
        this.button4.setOnClickListener(this.resendClickListener);
        this.button5.setOnClickListener(this.digit4ClickListener);
        this.icon.setOnClickListener(this.forgotPinClickListener);
        this.button6.setOnClickListener(this.digit9ClickListener);
        this.button7.setOnClickListener(this.digit1ClickListener);
        this.button8.setOnClickListener(this.digit7ClickListener);
        this.button9.setOnClickListener(this.digit6ClickListener);
        this.button0.setOnClickListener(this.digit3ClickListener);
        this.confirmButton.setOnClickListener(this.digit2ClickListener);
        this.cancelButton.setOnClickListener(this.digit0ClickListener);
    }
    if ((dirtyFlags & 0x6001L) != 0) {
        // With no view model or no pinCode value, null is passed to setCode.
        this.codeInput.setCode(pinCodeValue);
    }
    if ((dirtyFlags & 0x6010L) != 0) {
        // Stays false until a view model supplies an inputEnabled value of true.
        this.codeInput.setEditable(inputEnabledValue);
    }
    if ((dirtyFlags & 0x6400L) != 0) {
        // When the backspace case sets pinError to null, bit 0x400 is set and the next pass
        // reaches this line with null.
        this.codeInput.setError(pinErrorValue);
    }
    if ((dirtyFlags & 0x6040L) != 0) {
        VisibilityBindingAdapters.setGone(this.button1, biometricAvailableValue);
    }
    if ((dirtyFlags & 0x6200L) != 0) {
        // INVISIBLE keeps clearButton's space in the layout while auto-unlock is off.
        this.clearButton.setVisibility(clearButtonVisibility);
    }
    if ((dirtyFlags & 0x6002L) != 0) {
        VisibilityBindingAdapters.setGone(this.button4, forgotPinVisibleValue);
    }
    if ((dirtyFlags & 0x6080L) != 0) {
        VisibilityBindingAdapters.setGone(this.icon, fingerprintEnabledValue);
    }
    if ((dirtyFlags & 0x6008L) != 0) {
        VisibilityBindingAdapters.setGone(this.lockedView, loadingValue);
    }
    if ((dirtyFlags & 0x6100L) != 0) {
        // title takes its text from sessionLocation and subtitle from sessionName, while
        // activeSessionVisible drives the setGone of both views below.
        TextViewBindingAdapter.setText(this.title, sessionLocationValue);
    }
    if ((dirtyFlags & 0x6800L) != 0) {
        VisibilityBindingAdapters.setGone(this.title, activeSessionVisibleValue);
        VisibilityBindingAdapters.setGone(this.subtitle, activeSessionVisibleValue);
    }
    if ((dirtyFlags & 0x6020L) != 0) {
        TextViewBindingAdapter.setText(this.subtitle, sessionNameValue);
    }
    if ((dirtyFlags & 0x6004L) != 0) {
        TextViewBindingAdapter.setText(this.footerText, errorMessageValue);
    }
  }

    @Override
    public final void onValue(String string) {
        PinViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onCodeCompleted(string);
        }
    }

    @Override
    public final void onPositionClick(int position) {
        // Cases 5 to 13 press the digit equal to the id minus 4 (case 12 presses 8) and case 15
        // presses 0, all through the activity. Cases 1 and 16 also use the activity, while 3, 4
        // and 14 call the view model. With a null target the click does nothing.
        switch(position) {
            case 15: {
                PinActivity activity = this.activity;
                if (activity != null) {
                    activity.onDigitPressed(0);
                }
                }
                break;
            case 14: {
                PinViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // This is clearButton's listener; it asks the view model's navigator for the
                    // fingerprint dialog in Mode.UNLOCK.
                    viewModel.navigator.displayFingerprintDialog(Mode.UNLOCK, "");
                }
                }
                break;
            case 11: {
                PinActivity activity = this.activity;
                if (activity != null) {
                    activity.onDigitPressed(7);
                }
                }
                break;
            case 16: {
                PinActivity activity = this.activity;
                // The delete key is sent to codeInput through the activity's binding field, not
                // through this.codeInput.
                if (activity != null) {
                    // delete the last digit and clear the error
                    activity.binding.codeInput.onKeyDown(KeyEvent.KEYCODE_DEL,
                        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    // Setting pinError to null notifies slot 10, which sets bit 0x400, so the next
                    // pass calls codeInput.setError(null).
                    activity.viewModel.pinError.set(null);
                }
                }
                break;
            case 8: {
                PinActivity activity = this.activity;
                if (activity != null) {
                    activity.onDigitPressed(4);
                }
                }
                break;
            case 3: {
                PinViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // button4's listener (id 3) calls the view model, whereas case 1, the icon's
                    // listener, calls the activity's own onForgotPinClicked.
                    viewModel.onForgotPinClicked();
                }
                }
                break;
            case 10: {
                PinActivity activity = this.activity;
                if (activity != null) {
                    activity.onDigitPressed(6);
                }
                }
                break;
            case 13: {
                PinActivity activity = this.activity;
                if (activity != null) {
                    activity.onDigitPressed(9);
                }
                }
                break;
            case 12: {
                PinActivity activity = this.activity;
                if (activity != null) {
                    activity.onDigitPressed(8);
                }
                }
                break;
            case 1: {
                PinActivity activity = this.activity;
                if (activity != null) {
                    activity.onForgotPinClicked();
                }
                }
                break;
            case 4: {
                PinViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // button1's listener (id 4); button1's visibility follows biometricAvailable.
                    viewModel.onDismissSetupClicked();
                }
                }
                break;
            case 9: {
                PinActivity activity = this.activity;
                if (activity != null) {
                    activity.onDigitPressed(5);
                }
                }
                break;
            case 7: {
                PinActivity activity = this.activity;
                if (activity != null) {
                    activity.onDigitPressed(3);
                }
                }
                break;
            case 5: {
                PinActivity activity = this.activity;
                if (activity != null) {
                    activity.onDigitPressed(1);
                }
                }
                break;
            case 6: {
                PinActivity activity = this.activity;
                if (activity != null) {
                    activity.onDigitPressed(2);
                }
                }
                break;
        }
    }
}
