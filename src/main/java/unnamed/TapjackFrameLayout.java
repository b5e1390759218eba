/*
 * Provides a frame layout that can intercept the first touch of a gesture when the touch arrived
 * through an obscuring window. When this happens it shows a warning dialog built by an attached
 * checker. Without a checker it behaves exactly like a plain `FrameLayout`. Whether the dialog may
 * appear depends on three conditions: the event's obscured flag, a static "dialog already shown"
 * flag on the checker class, and the checker's feature flag.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.elrefen.messenger.tapjacking.TapjackChecker;

import kotlin.jvm.internal.Intrinsics;

public final class TapjackFrameLayout extends FrameLayout {

    /**
     * Null until `setTapjackChecker` is called; interception stays off while it is null.
     */
    private TapjackChecker tapjackChecker;

    public TapjackFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Copied into a local so the whole event is handled against one checker, even if the field
        // is replaced meanwhile.
        TapjackChecker checker = tapjackChecker;

        if (checker == null) {
            return super.dispatchTouchEvent(event);
        }

        boolean handled = false;
        // The action is compared to 0, which is `MotionEvent.ACTION_DOWN`. Only the start of a
        // gesture is inspected; move and up events always go to the normal dispatch.
        if (event.getAction() == 0) {
            // Set when the touch went through another window drawn on top of this one.
            boolean isTapjacked = (event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) == MotionEvent.FLAG_WINDOW_IS_OBSCURED;
            Context context = getContext();
            Intrinsics.checkParameterIsNotNull(context, "context");

            // All three conditions must hold. If the dialog flag is already set or the feature
            // flag is off, even an obscured touch is dispatched normally.
            handled = isTapjacked
                    && !TapjackChecker.dialogShown
                    && checker.featureFlag.isEnabled();
            if (handled) {
                // The title, message and button texts are resource IDs. The dialog cannot be
                // cancelled, so the user must pick one of the two buttons, whose listeners get the
                // checker and, for the negative one, the context.
                checker.dialogBuilder.setTitle(2131822052).setMessage(2131822053)
                        .setPositiveButton(2131822051, new TapjackChecker.PositiveClickListener(checker))
                        .setNegativeButton(2131822050, new TapjackChecker.NegativeClickListener(checker, context)).setCancelable(false)
                        .show();
            }
        }
        // When the dialog was shown, `true` is returned and `super.dispatchTouchEvent` is skipped
        // because of the short-circuit. The down event is consumed and never reaches child views.
        return handled || super.dispatchTouchEvent(event);
    }

    /**
     * Can be called at any time, and passing null turns interception off again; it takes effect
     * from the next touch event.
     */
    public final void setTapjackChecker(TapjackChecker checker) {
        tapjackChecker = checker;
    }
}
