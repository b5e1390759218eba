// Stand-in for androidx.appcompat:appcompat's AlertController (AAR only): the state of an alert
// dialog (texts, buttons, icon, list, custom view and the views they go into), the button handler
// that calls the listeners and dismisses the dialog, and the small list and adapter classes. The
// layouts come from the app's resources under appcompat's names.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

public class AlertController {
    public final Context mContext;
    public final android.app.Dialog mDialog;
    public final Window mWindow;
    public CharSequence mTitle;
    public CharSequence mMessage;
    public ListView mListView;
    public View mView;
    public int mViewLayoutResId;
    public int mViewSpacingLeft;
    public int mViewSpacingTop;
    public int mViewSpacingRight;
    public int mViewSpacingBottom;
    public boolean mViewSpacingSpecified;
    public Button mButtonPositive;
    public CharSequence mButtonPositiveText;
    public Message mButtonPositiveMessage;
    public Drawable mButtonPositiveIcon;
    public Button mButtonNegative;
    public CharSequence mButtonNegativeText;
    public Message mButtonNegativeMessage;
    public Drawable mButtonNegativeIcon;
    public Button mButtonNeutral;
    public CharSequence mButtonNeutralText;
    public Message mButtonNeutralMessage;
    public Drawable mButtonNeutralIcon;
    public ScrollView mScrollView;
    public int mIconId;
    public Drawable mIcon;
    public ImageView mIconView;
    public TextView mTitleView;
    public TextView mMessageView;
    public View mCustomTitleView;
    public ListAdapter mAdapter;
    public int mCheckedItem = -1;
    public int mAlertDialogLayout;
    public int mButtonPanelSideLayout;
    public int mListLayout;
    public int mMultiChoiceItemLayout;
    public int mSingleChoiceItemLayout;
    public int mListItemLayout;
    public boolean mShowTitle = true;
    public int mButtonIconDimen;
    public int mButtonPanelLayoutHint;
    public Handler mHandler;

    public final View.OnClickListener mButtonHandler = v -> {
        Message m;
        if (v == mButtonPositive && mButtonPositiveMessage != null) {
            m = Message.obtain(mButtonPositiveMessage);
        } else if (v == mButtonNegative && mButtonNegativeMessage != null) {
            m = Message.obtain(mButtonNegativeMessage);
        } else if (v == mButtonNeutral && mButtonNeutralMessage != null) {
            m = Message.obtain(mButtonNeutralMessage);
        } else {
            m = null;
        }
        if (m != null) {
            m.sendToTarget();
        }
        mHandler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG, AlertController.this.mDialog).sendToTarget();
    };

    private static final class ButtonHandler extends Handler {
        static final int MSG_DISMISS_DIALOG = 1;
        private final DialogInterface mDialog;

        ButtonHandler(DialogInterface dialog) {
            super(Looper.getMainLooper());
            mDialog = dialog;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(mDialog, msg.what);
                    break;
                case MSG_DISMISS_DIALOG:
                    ((DialogInterface) msg.obj).dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    public AlertController(Context context, android.app.Dialog di, Window window) {
        mContext = context;
        mDialog = di;
        mWindow = window;
        mHandler = new ButtonHandler(di);
        mAlertDialogLayout = layout(context, "abc_alert_dialog_material");
        mListLayout = layout(context, "abc_select_dialog_material");
        mMultiChoiceItemLayout = layout(context, "select_dialog_multichoice_material");
        mSingleChoiceItemLayout = layout(context, "select_dialog_singlechoice_material");
        mListItemLayout = layout(context, "select_dialog_item_material");
        di.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private static int layout(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static boolean canTextInput(View v) {
        if (v.onCheckIsTextEditor()) {
            return true;
        }
        if (!(v instanceof ViewGroup)) {
            return false;
        }
        ViewGroup vg = (ViewGroup) v;
        for (int i = vg.getChildCount() - 1; i >= 0; i--) {
            if (canTextInput(vg.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static ViewGroup resolvePanel(View customPanel, View defaultPanel) {
        if (customPanel == null) {
            if (defaultPanel instanceof android.view.ViewStub) {
                defaultPanel = ((android.view.ViewStub) defaultPanel).inflate();
            }
            return (ViewGroup) defaultPanel;
        }
        if (defaultPanel != null && defaultPanel.getParent() instanceof ViewGroup) {
            ((ViewGroup) defaultPanel.getParent()).removeView(defaultPanel);
        }
        if (customPanel instanceof android.view.ViewStub) {
            customPanel = ((android.view.ViewStub) customPanel).inflate();
        }
        return (ViewGroup) customPanel;
    }

    public static void centerButton(Button button) {
        android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) button.getLayoutParams();
        params.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        params.weight = 0.5f;
        button.setLayoutParams(params);
    }

    public static void manageScrollIndicators(View v, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(v.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(v.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
        if (mMessageView != null) {
            mMessageView.setText(message);
        }
    }

    public void setView(View view) {
        mView = view;
        mViewLayoutResId = 0;
        mViewSpacingSpecified = false;
    }

    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message msg,
            Drawable icon) {
        if (msg == null && listener != null) {
            msg = mHandler.obtainMessage(whichButton, listener);
        }
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                mButtonPositiveText = text;
                mButtonPositiveMessage = msg;
                mButtonPositiveIcon = icon;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                mButtonNegativeText = text;
                mButtonNegativeMessage = msg;
                mButtonNegativeIcon = icon;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                mButtonNeutralText = text;
                mButtonNeutralMessage = msg;
                mButtonNeutralIcon = icon;
                break;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    public void setIcon(int resId) {
        mIcon = null;
        mIconId = resId;
        if (mIconView != null) {
            if (resId != 0) {
                mIconView.setVisibility(View.VISIBLE);
                mIconView.setImageResource(mIconId);
            } else {
                mIconView.setVisibility(View.GONE);
            }
        }
    }

    public ListView getListView() {
        return mListView;
    }

    public Button getButton(int whichButton) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                return mButtonPositive;
            case DialogInterface.BUTTON_NEGATIVE:
                return mButtonNegative;
            case DialogInterface.BUTTON_NEUTRAL:
                return mButtonNeutral;
            default:
                return null;
        }
    }

    public static class RecycleListView extends ListView {
        public final int mPaddingTopNoTitle;
        public final int mPaddingBottomNoButtons;

        public RecycleListView(Context context) {
            this(context, null);
        }

        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
            mPaddingTopNoTitle = getPaddingTop();
            mPaddingBottomNoButtons = getPaddingBottom();
        }
    }

    /** Item adapter of a plain or single-choice list; its ids are the positions. */
    public static class CheckedItemAdapter extends ArrayAdapter<CharSequence> {
        public CheckedItemAdapter(Context context, int resource, CharSequence[] objects) {
            super(context, resource, android.R.id.text1, objects);
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    public static class AlertParams {
        public final Context mContext;
        public final LayoutInflater mInflater;
        public int mIconId;
        public Drawable mIcon;
        public int mIconAttrId;
        public CharSequence mTitle;
        public View mCustomTitleView;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public Drawable mPositiveButtonIcon;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public Drawable mNegativeButtonIcon;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public Drawable mNeutralButtonIcon;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public boolean mCancelable;
        public DialogInterface.OnCancelListener mOnCancelListener;
        public DialogInterface.OnDismissListener mOnDismissListener;
        public DialogInterface.OnKeyListener mOnKeyListener;
        public CharSequence[] mItems;
        public ListAdapter mAdapter;
        public DialogInterface.OnClickListener mOnClickListener;
        public int mViewLayoutResId;
        public View mView;
        public int mViewSpacingLeft;
        public int mViewSpacingTop;
        public int mViewSpacingRight;
        public int mViewSpacingBottom;
        public boolean mViewSpacingSpecified;
        public boolean[] mCheckedItems;
        public boolean mIsMultiChoice;
        public boolean mIsSingleChoice;
        public int mCheckedItem = -1;
        public DialogInterface.OnMultiChoiceClickListener mOnCheckboxClickListener;
        public Cursor mCursor;
        public String mLabelColumn;
        public String mIsCheckedColumn;
        public AdapterView.OnItemSelectedListener mOnItemSelectedListener;

        public AlertParams(Context context) {
            mContext = context;
            mCancelable = true;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }
}
