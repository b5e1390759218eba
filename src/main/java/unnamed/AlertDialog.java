/*
 * Builds and shows a modal alert with an optional title, icon, message, up to three buttons, a
 * list and a custom view. Builder records settings in an AlertParams object, and create() makes
 * the dialog and copies them into its AlertController, choosing the list adapter and choice mode.
 * When the dialog is first created, onCreate sets the content layout and reads the controller to
 * fill, show or hide each panel, place scroll indicators and attach the adapter. Key events go to
 * the message scroll view before the dialog's default handling.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertController$2;
import androidx.appcompat.app.AlertController$3;
import androidx.appcompat.app.AlertController$4;
import androidx.appcompat.app.AlertController$5;
import androidx.appcompat.app.AlertController$AlertParams$1;
import androidx.appcompat.app.AlertController$AlertParams$2;
import androidx.appcompat.app.AlertController$AlertParams$3;
import androidx.appcompat.app.AlertController$AlertParams$4;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;

public final class AlertDialog extends AppCompatDialog implements DialogInterface {
    /**
     * create() writes settings into this controller and onCreate reads them into views; it also
     * keeps the views onCreate finds, such as the scroll view used for key handling.
     */
    final AlertController controller;

    /**
     * The theme is resolved before the superclass runs, so the window uses it. The controller can
     * only be built afterwards, because it needs the dialog's context and window.
     */
    protected AlertDialog(Context context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
        this.controller = new AlertController(this.getContext(), this, this.getWindow());
    }


    /**
     * A value with a nonzero top byte counts as a complete resource id and is returned unchanged:
     * for example, 0x7f0f0123 >>> 24 is 0x7f, so it passes through. Any value whose top byte is 0,
     * such as the 0 that Builder(Context) passes, falls back to the theme's alertDialogTheme
     * attribute. If the theme lacks that attribute, resourceId keeps its default of 0.
     */
    static int resolveDialogTheme(Context context, int resid) {
        if ((resid >>> 24 & 255) > 0) {
            return resid;
        } else {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
            return outValue.resourceId;
        }
    }


    /**
     * The title goes to the window through super and also to the controller, because onCreate
     * builds the title panel from controller.mTitle.
     */
    @Override
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
        this.controller.setTitle(title);
    }

    /**
     * Steps run in a fixed order. Every panel is filled or hidden first, and only then are the
     * visibility flags read to choose spacers, dividers, list padding and scroll indicators;
     * moving a hide step below that point would leave those choices stale. The adapter is attached
     * last, once the list has its final place.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertController controller = this.controller;
        // The side-button layout is used only when one is set and the hint is 1. For example, a
        // side layout of 0 selects the alert layout whatever the hint.
        int layoutResId = controller.mButtonPanelSideLayout != 0 && controller.mButtonPanelLayoutHint == 1 ? controller.mButtonPanelSideLayout : controller.mAlertDialogLayout;
        controller.mDialog.setContentView(layoutResId);
        View parentPanel = controller.mWindow.findViewById(R.id.parentPanel);
        // These are the default panels. Each is looked up again inside the custom panel below and
        // paired with its default through resolvePanel.
        View defaultTopPanel = parentPanel.findViewById(R.id.topPanel);
        View defaultContentPanel = parentPanel.findViewById(R.id.contentPanel);
        View defaultButtonPanel = parentPanel.findViewById(R.id.buttonPanel);
        ViewGroup customPanel = parentPanel.findViewById(R.id.customPanel);
        View customView;
        // A view object takes precedence over a layout id. The layout is inflated against
        // customPanel to get its layout params, but it is not attached, because it is added to the
        // custom frame below.
        if (controller.mView != null) {
            customView = controller.mView;
        } else if (controller.mViewLayoutResId != 0) {
            customView = LayoutInflater.from(controller.mContext).inflate(controller.mViewLayoutResId, customPanel, false);
        } else {
            customView = null;
        }

        boolean hasCustomView = customView != null;
        // With no custom view, or a custom view that cannot take text input, the window is flagged
        // as not needing to interact with the soft keyboard.
        if (!hasCustomView || !AlertController.canTextInput(customView)) {
            controller.mWindow.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        if (hasCustomView) {
            FrameLayout custom = controller.mWindow.findViewById(R.id.custom);
            // -1 is MATCH_PARENT in both directions, so the custom view fills the frame.
            custom.addView(customView, new ViewGroup.LayoutParams(-1, -1));
            if (controller.mViewSpacingSpecified) {
                custom.setPadding(controller.mViewSpacingLeft, controller.mViewSpacingTop, controller.mViewSpacingRight, controller.mViewSpacingBottom);
            }
            // Drop the custom panel's weight when a list view is shown
            if (controller.mListView != null) {
                ((LinearLayoutCompat.LayoutParams) customPanel.getLayoutParams()).weight = 0;
            }
        } else {
            // A hidden custom panel makes hasCustomPanel false further down, and that is what
            // allows scroll indicators to be set up.
            customPanel.setVisibility(View.GONE);
        }

        // The panels resolved here are used from this point on. Each one pairs the custom view's
        // own title, content or button panel, if it has one, with the default.
        View customTopPanel = customPanel.findViewById(R.id.topPanel);
        View customContentPanel = customPanel.findViewById(R.id.contentPanel);
        View customButtonPanel = customPanel.findViewById(R.id.buttonPanel);
        ViewGroup topPanel = AlertController.resolvePanel(customTopPanel, defaultTopPanel);
        ViewGroup contentPanel = AlertController.resolvePanel(customContentPanel, defaultContentPanel);
        ViewGroup buttonPanel = AlertController.resolvePanel(customButtonPanel, defaultButtonPanel);

        // The scroll view cannot take focus and does not nest-scroll. Key presses reach it through
        // onKeyDown and onKeyUp instead.
        controller.mScrollView = controller.mWindow.findViewById(R.id.scrollView);
        controller.mScrollView.setFocusable(false);
        controller.mScrollView.setNestedScrollingEnabled(false);
        controller.mMessageView = contentPanel.findViewById(android.R.id.message);
        if (controller.mMessageView != null) {
            // With no message, the message view is hidden and removed. If there is a list, the
            // scroll view is then replaced in its parent by the list, at the same child index and
            // filling both directions. Without a list, the whole content panel is hidden.
            if (controller.mMessage != null) {
                controller.mMessageView.setText(controller.mMessage);
            } else {
                controller.mMessageView.setVisibility(View.GONE);
                controller.mScrollView.removeView(controller.mMessageView);
                if (controller.mListView != null) {
                    ViewGroup scrollParent = (ViewGroup)controller.mScrollView.getParent();
                    int childIndex = scrollParent.indexOfChild(controller.mScrollView);
                    scrollParent.removeViewAt(childIndex);
                    scrollParent.addView(controller.mListView, childIndex, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    contentPanel.setVisibility(View.GONE);
                }
            }
        }
        // All three buttons share one click handler, which is attached even to buttons that end up
        // hidden.
        controller.mButtonPositive = buttonPanel.findViewById(android.R.id.button1);
        controller.mButtonPositive.setOnClickListener(controller.mButtonHandler);
        // Bit set of visible buttons: 1 positive, 2 negative, 4 neutral
        int whichButtons = 0;
        // A button shows only if it has text or an icon. TextUtils.isEmpty is true for null and
        // for "", so a button that create() registered with empty text and no icon is still hidden
        // here.
        if (TextUtils.isEmpty(controller.mButtonPositiveText) && controller.mButtonPositiveIcon == null) {
            controller.mButtonPositive.setVisibility(View.GONE);
        } else {
            controller.mButtonPositive.setText(controller.mButtonPositiveText);
            if (controller.mButtonPositiveIcon != null) {
                // setCompoundDrawables draws the icon at its current bounds, so the bounds are
                // first set to a square of mButtonIconDimen.
                controller.mButtonPositiveIcon.setBounds(0, 0, controller.mButtonIconDimen, controller.mButtonIconDimen);
                controller.mButtonPositive.setCompoundDrawables(controller.mButtonPositiveIcon, null, null, null);
            }
            controller.mButtonPositive.setVisibility(View.VISIBLE);
            whichButtons |= 1;
        }
        controller.mButtonNegative = buttonPanel.findViewById(android.R.id.button2);
        controller.mButtonNegative.setOnClickListener(controller.mButtonHandler);
        if (TextUtils.isEmpty(controller.mButtonNegativeText) && controller.mButtonNegativeIcon == null) {
            controller.mButtonNegative.setVisibility(View.GONE);
        } else {
            controller.mButtonNegative.setText(controller.mButtonNegativeText);
            if (controller.mButtonNegativeIcon != null) {
                controller.mButtonNegativeIcon.setBounds(0, 0, controller.mButtonIconDimen, controller.mButtonIconDimen);
                controller.mButtonNegative.setCompoundDrawables(controller.mButtonNegativeIcon, null, null, null);
            }
            controller.mButtonNegative.setVisibility(View.VISIBLE);
            whichButtons |= 2;
        }
        controller.mButtonNeutral = buttonPanel.findViewById(android.R.id.button3);
        controller.mButtonNeutral.setOnClickListener(controller.mButtonHandler);
        if (TextUtils.isEmpty(controller.mButtonNeutralText) && controller.mButtonNeutralIcon == null) {
            controller.mButtonNeutral.setVisibility(View.GONE);
        } else {
            controller.mButtonNeutral.setText(controller.mButtonNeutralText);
            if (controller.mButtonNeutralIcon != null) {
                controller.mButtonNeutralIcon.setBounds(0, 0, controller.mButtonIconDimen, controller.mButtonIconDimen);
                controller.mButtonNeutral.setCompoundDrawables(controller.mButtonNeutralIcon, null, null, null);
            }
            controller.mButtonNeutral.setVisibility(View.VISIBLE);
            whichButtons |= 4;
        }

        Context contextThemeWrapper = controller.mContext;
        TypedValue outValue = new TypedValue();
        contextThemeWrapper.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, outValue, true);

        // The theme's alertDialogCenterButtons attribute counts as true when its data is nonzero.
        boolean centerButtons = outValue.data != 0;
        if (centerButtons) {
            // Centering applies only when exactly one button is visible. With positive and
            // negative both shown, whichButtons is 3, no branch matches, and the buttons keep
            // their layout.
            if (whichButtons == 1) {
                AlertController.centerButton(controller.mButtonPositive);
            } else if (whichButtons == 2) {
                AlertController.centerButton(controller.mButtonNegative);
            } else if (whichButtons == 4) {
                AlertController.centerButton(controller.mButtonNeutral);
            }
        }

        boolean hasButtons = whichButtons != 0;
        if (!hasButtons) {
            // Hiding the button panel here is what later turns hasButtonPanel false.
            buttonPanel.setVisibility(View.GONE);
        }

        // A custom title view goes first in the top panel, as wide as the panel (-1) and as tall
        // as its content (-2), and it replaces the default title template.
        if (controller.mCustomTitleView != null) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -2);
            topPanel.addView(controller.mCustomTitleView, 0, lp);
            controller.mWindow.findViewById(R.id.title_template).setVisibility(View.GONE);
        } else {
            controller.mIconView = controller.mWindow.findViewById(android.R.id.icon);
            boolean hasTextTitle = !TextUtils.isEmpty(controller.mTitle);
            // The default title shows only when its text is non-empty and mShowTitle is set.
            // Otherwise the template, the icon and the whole top panel are hidden.
            if (!(hasTextTitle && controller.mShowTitle)) {
                controller.mWindow.findViewById(R.id.title_template).setVisibility(View.GONE);
                controller.mIconView.setVisibility(View.GONE);
                topPanel.setVisibility(View.GONE);
            } else {
                controller.mTitleView = controller.mWindow.findViewById(R.id.alertTitle);
                controller.mTitleView.setText(controller.mTitle);
                // A nonzero icon resource id wins over an icon drawable. With neither, the title
                // view takes over the icon view's padding and the icon is hidden.
                if (controller.mIconId != 0) {
                    controller.mIconView.setImageResource(controller.mIconId);
                } else if (controller.mIcon != null) {
                    controller.mIconView.setImageDrawable(controller.mIcon);
                } else {
                    controller.mTitleView.setPadding(controller.mIconView.getPaddingLeft(), controller.mIconView.getPaddingTop(), controller.mIconView.getPaddingRight(), controller.mIconView.getPaddingBottom());
                    controller.mIconView.setVisibility(View.GONE);
                }
            }
        }

        // These flags must be read after every hide step above, since they reflect those steps.
        boolean hasCustomPanel = customPanel != null && customPanel.getVisibility() != View.GONE;
        boolean hasTopPanel = topPanel != null && topPanel.getVisibility() != View.GONE;
        boolean hasButtonPanel = buttonPanel != null && buttonPanel.getVisibility() != View.GONE;
        // With no buttons, a spacer in the content panel takes their place, if the layout has one.
        if (!hasButtonPanel && contentPanel != null) {
            View spacer = contentPanel.findViewById(R.id.textSpacerNoButtons);
            if (spacer != null) {
                spacer.setVisibility(View.VISIBLE);
            }
        }

        // With a title, the scroll view clips to its padding, and the title divider shows only if
        // a message or a list follows. Without a title, a content-panel spacer is shown instead,
        // if the layout has one.
        if (hasTopPanel) {
            if (controller.mScrollView != null) {
                controller.mScrollView.setClipToPadding(true);
            }
            View divider = null;
            if (controller.mMessage != null || controller.mListView != null) {
                divider = topPanel.findViewById(R.id.titleDividerNoCustom);
            }
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
        } else if (contentPanel != null) {
            View spacer = contentPanel.findViewById(R.id.textSpacerNoTitle);
            if (spacer != null) {
                spacer.setVisibility(View.VISIBLE);
            }
        }
        // Only the edges whose panel is missing get the list's alternate padding. For example,
        // with a title but no buttons, the top padding stays and the bottom becomes
        // mPaddingBottomNoButtons.
        if (controller.mListView instanceof AlertController.RecycleListView) {
            AlertController.RecycleListView listView = ((AlertController.RecycleListView)controller.mListView);
            if (!hasButtonPanel || !hasTopPanel) {
                listView.setPadding(listView.getPaddingLeft(), hasTopPanel ? listView.getPaddingTop() : listView.mPaddingTopNoTitle, listView.getPaddingRight(), hasButtonPanel ? listView.getPaddingBottom() : listView.mPaddingBottomNoButtons);
            }
        }
        // Scroll indicators are handled only when there is no custom panel. They go on the list if
        // there is one, otherwise on the message scroll view.
        if (!hasCustomPanel) {
            ViewGroup scrollView = controller.mListView != null ? controller.mListView : controller.mScrollView;
            if (scrollView != null) {
                // Bit 1 marks the top indicator, bit 2 the bottom one
                int indicators = (hasTopPanel ? 1 : 0) | (hasButtonPanel ? 2 : 0);
                // For example, a title with no buttons gives indicators 1, so only the top
                // indicator is wanted.
                View top = controller.mWindow.findViewById(R.id.scrollIndicatorUp);
                View bottom = controller.mWindow.findViewById(R.id.scrollIndicatorDown);
                // From API 23 the platform draws the indicators on the view itself, so both
                // indicator views from the layout are removed.
                if (Build.VERSION.SDK_INT >= 23) {
                    ViewCompat.setScrollIndicators(scrollView, indicators);
                    if (top != null) {
                        contentPanel.removeView(top);
                    }

                    if (bottom != null) {
                        contentPanel.removeView(bottom);
                    }
                } else {
                    // On older versions, each indicator view whose bit is clear is removed and set
                    // to null, so the checks below skip it. With indicators 1, the bottom one
                    // goes.
                    if (top != null && (indicators & 1) == 0) {
                        contentPanel.removeView(top);
                        top = null;
                    }

                    if (bottom != null && (indicators & 2) == 0) {
                        contentPanel.removeView(bottom);
                        bottom = null;
                    }

                    // Any remaining indicator is wired through a scroll listener plus a second
                    // object queued with post. Both get the controller and the two views, one of
                    // which may be null. They attach to the scroll view when there is a message,
                    // otherwise to the list. With neither a message nor a list, the indicators are
                    // removed.
                    if (top != null || bottom != null) {
                        if (controller.mMessage != null) {
                            controller.mScrollView.setOnScrollChangeListener(new AlertController$2(controller, top, bottom));
                            controller.mScrollView.post(new AlertController$3(controller, top, bottom));
                        } else if (controller.mListView != null) {
                            controller.mListView.setOnScrollListener(new AlertController$4(controller, top, bottom));
                            controller.mListView.post(new AlertController$5(controller, top, bottom));
                        } else {
                            if (top != null) {
                                contentPanel.removeView(top);
                            }
                            if (bottom != null) {
                                contentPanel.removeView(bottom);
                            }
                        }
                    }
                }
            }
        }

        // A checked item of -1 or less means none is selected. Otherwise that item is checked and
        // scrolled into view.
        ListView listView = controller.mListView;
        if (listView != null && controller.mAdapter != null) {
            listView.setAdapter(controller.mAdapter);
            int checkedItem = controller.mCheckedItem;
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
        }
    }


    /**
     * The scroll view gets the key first. The dialog's default handling runs only when there is no
     * scroll view or the scroll view did not consume the event.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        AlertController controller = this.controller;
        boolean didScroll = controller.mScrollView != null && controller.mScrollView.executeKeyEvent(event);
        return didScroll || super.onKeyDown(keyCode, event);
    }


    /**
     * This mirrors onKeyDown, so key releases reach the scroll view the same way.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        AlertController controller = this.controller;
        boolean didScroll = controller.mScrollView != null && controller.mScrollView.executeKeyEvent(event);
        return didScroll || super.onKeyUp(keyCode, event);
    }

    /**
     * Setters only record values in params and return this for chaining. No dialog exists until
     * create() builds one from those values.
     */
    public static final class Builder {
        /**
         * params is built on a ContextThemeWrapper for the resolved dialog theme, and the resource
         * setters read their text from params.mContext.
         */
        public final AlertController.AlertParams params;

        private final int mTheme;


        public Builder(Context context) {
            // The theme is resolved here from 0 and again in the private constructor. A resolved
            // id has a nonzero top byte, so it passes the second call unchanged.
            this(context, resolveDialogTheme(context, 0));
        }

        private Builder(Context context, int themeResId) {
            this.params = new AlertController.AlertParams(new ContextThemeWrapper(context, resolveDialogTheme(context, themeResId)));
            // mTheme is what create() hands to the AlertDialog constructor, which resolves it once
            // more in the same way.
            this.mTheme = themeResId;
        }

        /**
         * Set the alert title from resource
         */
        public final Builder setTitleRes(int titleId) {
            // Resource setters read the text immediately, not when the dialog is built.
            this.params.mTitle = this.params.mContext.getText(titleId);
            return this;
        }

        /**
         * Set the alert title from string
         */
        public final Builder setTitle(CharSequence title) {
            this.params.mTitle = title;
            return this;
        }

        /**
         * Set the message text from resource
         */
        public final Builder setMessageRes(int messageId) {
            this.params.mMessage = this.params.mContext.getText(messageId);
            return this;
        }

        /**
         * Set the message text from string
         */
        public final Builder setMessage(CharSequence message) {
            this.params.mMessage = message;
            return this;
        }

        /**
         * Set icon from drawable
         */
        public final Builder setIcon(Drawable icon) {
            this.params.mIcon = icon;
            return this;
        }

        /**
         * Set the text from resource and the listener to be called when the positive button of the dialog is pressed
         */
        public final Builder setPositiveButton(int textId,
                OnClickListener listener) {
            this.params.mPositiveButtonText = params.mContext.getText(textId);
            this.params.mPositiveButtonListener = listener;
            return this;
        }

        /**
         * Set the listener and text to be called when the positive button of the dialog is pressed
         */
        public final Builder setPositiveButton(CharSequence text,
                                               OnClickListener listener) {
            this.params.mPositiveButtonText = text;
            this.params.mPositiveButtonListener = listener;
            return this;
        }

        /**
         * Set the text from resource and the listener to be called when the negative button of the dialog is pressed
         */
        public final Builder setNegativeButton(int textId,
                OnClickListener listener) {
            this.params.mNegativeButtonText = params.mContext.getText(textId);
            this.params.mNegativeButtonListener = listener;
            return this;
        }

        /**
         * Set the listener and text to be called when the negative button of the dialog is pressed
         */
        public final Builder setNegativeButton(CharSequence text,
                                               OnClickListener listener) {
            this.params.mNegativeButtonText = text;
            this.params.mNegativeButtonListener = listener;
            return this;
        }

        /**
         * Sets if dialog is cancelable on "back" button press or touch outside
         */
        public final Builder setCancelable(boolean cancelable) {
            // create() passes this to setCancelable and, only when it is true, also turns on
            // cancelling by touch outside.
            this.params.mCancelable = cancelable;
            return this;
        }

        /**
         * Sets the callback triggered when the dialog is cancelled
         */
        public final Builder setOnCancelListener(OnCancelListener onCancelListener) {
            this.params.mOnCancelListener = onCancelListener;
            return this;
        }

        /**
         * Sets the callback triggered when the dialog is dismissed
         */
        public final Builder setOnDismissListener(OnDismissListener onDismissListener) {
            this.params.mOnDismissListener = onDismissListener;
            return this;
        }


        public final Builder setItems(CharSequence[] items, OnClickListener listener) {
            // create() builds a list whenever items are set. For item clicks, a listener given
            // here takes precedence over a checkbox listener.
            this.params.mItems = items;
            this.params.mOnClickListener = listener;
            return this;
        }


        public final Builder setView(View view) {
            // Any layout id and spacing are cleared, so a view set here replaces them.
            this.params.mView = view;
            this.params.mViewLayoutResId = 0;
            this.params.mViewSpacingSpecified = false;
            return this;
        }


        /**
         * Params are copied into the new dialog's controller in this order: title and icon,
         * message, buttons, list, custom view, then cancel and key settings. Nothing is laid out
         * yet; onCreate does that later from the controller.
         */
        public final AlertDialog create() {
            AlertDialog dialog = new AlertDialog(this.params.mContext, this.mTheme);
            AlertController.AlertParams params = this.params;
            AlertController controller = dialog.controller;
            // A custom title view skips copying the title and every icon setting.
            if (params.mCustomTitleView != null) {
                controller.mCustomTitleView = params.mCustomTitleView;

            } else {
                if (params.mTitle != null) {
                    controller.setTitle(params.mTitle);
                }

                // mIconId is cleared because onCreate prefers a nonzero id over the drawable. A
                // resource id or theme attribute below then sets the icon again through setIcon.
                if (params.mIcon != null) {
                    Drawable icon = params.mIcon;
                    controller.mIcon = icon;
                    controller.mIconId = 0;
                    // The icon view is updated only if it has already been looked up. Otherwise
                    // onCreate applies the stored field.
                    if (controller.mIconView != null) {
                        if (icon != null) {
                            controller.mIconView.setVisibility(View.VISIBLE);
                            controller.mIconView.setImageDrawable(icon);
                        } else {
                            controller.mIconView.setVisibility(View.GONE);
                        }
                    }
                }

                if (params.mIconId != 0) {
                    controller.setIcon(params.mIconId);
                }

                if (params.mIconAttrId != 0) {
                    int attr = params.mIconAttrId;
                    TypedValue out = new TypedValue();
                    // The theme attribute is resolved against the controller's context to get a
                    // resource id.
                    controller.mContext.getTheme().resolveAttribute(attr, out, true);
                    controller.setIcon(out.resourceId);
                }
            }

            if (params.mMessage != null) {
                CharSequence message = params.mMessage;
                controller.mMessage = message;
                // As with the icon, the message view is updated only if it already exists.
                if (controller.mMessageView != null) {
                    controller.mMessageView.setText(message);
                }
            }

            // A button is registered when it has text or an icon, under the matching
            // DialogInterface button index.
            if (params.mPositiveButtonText != null || params.mPositiveButtonIcon != null) {
                controller.setButton(DialogInterface.BUTTON_POSITIVE, params.mPositiveButtonText, params.mPositiveButtonListener, null, params.mPositiveButtonIcon);
            }

            if (params.mNegativeButtonText != null || params.mNegativeButtonIcon != null) {
                controller.setButton(DialogInterface.BUTTON_NEGATIVE, params.mNegativeButtonText, params.mNegativeButtonListener, null, params.mNegativeButtonIcon);
            }

            if (params.mNeutralButtonText != null || params.mNeutralButtonIcon != null) {
                controller.setButton(DialogInterface.BUTTON_NEUTRAL, params.mNeutralButtonText, params.mNeutralButtonListener, null, params.mNeutralButtonIcon);
            }

            if (params.mItems != null || params.mCursor != null || params.mAdapter != null) {
                // The list layout is inflated with no parent and is only handed to the controller
                // at the end of this block.
                AlertController.RecycleListView listView = (AlertController.RecycleListView)params.mInflater.inflate(controller.mListLayout, null);
                ListAdapter adapter;
                // Multi-choice uses its own adapters, one for items and one for a cursor.
                // Otherwise the layout is the single-choice or plain item layout. The adapter is
                // then a SimpleCursorAdapter showing mLabelColumn in text1, else the given
                // adapter, else a CheckedItemAdapter over the items. For example, setItems alone
                // gives a CheckedItemAdapter with mListItemLayout.
                if (params.mIsMultiChoice) {
                    if (params.mCursor == null) {
                        adapter = new AlertController$AlertParams$1(params, params.mContext, controller.mMultiChoiceItemLayout, params.mItems, listView);
                    } else {
                        adapter = new AlertController$AlertParams$2(params, params.mContext, params.mCursor, listView, controller);
                    }
                } else {
                    int layout;
                    if (params.mIsSingleChoice) {
                        layout = controller.mSingleChoiceItemLayout;
                    } else {
                        layout = controller.mListItemLayout;
                    }
                    if (params.mCursor != null) {
                        adapter = new SimpleCursorAdapter(params.mContext, layout, params.mCursor, new String[]{params.mLabelColumn}, new int[]{android.R.id.text1});
                    } else if (params.mAdapter != null) {
                        adapter = params.mAdapter;
                    } else {
                        adapter = new AlertController.CheckedItemAdapter(params.mContext, layout, params.mItems);
                    }
                }

                // The adapter and checked item are only stored here; onCreate attaches them once
                // the list is in place.
                controller.mAdapter = adapter;
                controller.mCheckedItem = params.mCheckedItem;
                // Only one item-click listener is set, and the plain listener wins over the
                // checkbox one.
                if (params.mOnClickListener != null) {
                    listView.setOnItemClickListener(new AlertController$AlertParams$3(params, controller));
                } else if (params.mOnCheckboxClickListener != null) {
                    listView.setOnItemClickListener(new AlertController$AlertParams$4(params, listView, controller));
                }

                if (params.mOnItemSelectedListener != null) {
                    listView.setOnItemSelectedListener(params.mOnItemSelectedListener);
                }

                // If both choice flags are set, single choice wins.
                if (params.mIsSingleChoice) {
                    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                } else if (params.mIsMultiChoice) {
                    listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                }

                controller.mListView = listView;
            }

            // A view takes precedence over a layout id. Spacing is copied only when it was
            // specified; otherwise it is switched off.
            if (params.mView != null) {
                if (params.mViewSpacingSpecified) {
                    View view = params.mView;
                    int leftPadding = params.mViewSpacingLeft;
                    int topPadding = params.mViewSpacingTop;
                    int rightPadding = params.mViewSpacingRight;
                    int bottomPadding = params.mViewSpacingBottom;
                    controller.mView = view;
                    controller.mViewLayoutResId = 0;
                    controller.mViewSpacingSpecified = true;
                    controller.mViewSpacingLeft = leftPadding;
                    controller.mViewSpacingTop = topPadding;
                    controller.mViewSpacingRight = rightPadding;
                    controller.mViewSpacingBottom = bottomPadding;
                } else {
                    controller.mView = params.mView;
                    controller.mViewLayoutResId = 0;
                    controller.mViewSpacingSpecified = false;
                }
            } else if (params.mViewLayoutResId != 0) {
                int viewLayoutResId = params.mViewLayoutResId;
                controller.mView = null;
                controller.mViewLayoutResId = viewLayoutResId;
                controller.mViewSpacingSpecified = false;
            }

            dialog.setCancelable(this.params.mCancelable);
            // Cancelling by touch outside is only ever switched on here, never off.
            if (this.params.mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }

            // The cancel and dismiss listeners are set even when they are null; a key listener is
            // set only when one was given.
            dialog.setOnCancelListener(this.params.mOnCancelListener);
            dialog.setOnDismissListener(this.params.mOnDismissListener);
            if (this.params.mOnKeyListener != null) {
                dialog.setOnKeyListener(this.params.mOnKeyListener);
            }

            return dialog;
        }

        /**
         * Creates a {@link AlertDialog} with the arguments supplied to this
         * builder and immediately displays the dialog.
         */
        public final AlertDialog show() {
            AlertDialog dialog = this.create();
            dialog.show();
            return dialog;
        }
    }
}
