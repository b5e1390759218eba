// Stand-in for androidx.appcompat:appcompat's AlertDialog (AAR only): the platform AlertDialog, with a
// Builder that sets its title, message, icon, buttons, items and custom view.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context mContext;
        private final int mTheme;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private Drawable mIcon;
        private int mIconId;
        private View mView;
        private View mCustomTitle;
        private final CharSequence[] mButtonText = new CharSequence[3];
        private final DialogInterface.OnClickListener[] mButtonListener = new DialogInterface.OnClickListener[3];
        private ListAdapter mAdapter;
        private DialogInterface.OnClickListener mItemListener;
        private int mCheckedItem = -1;
        private boolean mSingleChoice;
        private boolean mCancelable = true;
        private DialogInterface.OnCancelListener mOnCancelListener;
        private DialogInterface.OnDismissListener mOnDismissListener;
        private DialogInterface.OnKeyListener mOnKeyListener;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            mContext = context;
            mTheme = themeResId;
        }

        public Context getContext() {
            return mContext;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            return setTitle(mContext.getText(titleId));
        }

        public Builder setCustomTitle(View customTitleView) {
            mCustomTitle = customTitleView;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(mContext.getText(messageId));
        }

        public Builder setIcon(Drawable icon) {
            mIcon = icon;
            return this;
        }

        public Builder setIcon(int iconId) {
            mIconId = iconId;
            return this;
        }

        private Builder button(int index, CharSequence text, DialogInterface.OnClickListener listener) {
            mButtonText[index] = text;
            mButtonListener[index] = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return button(0, text, listener);
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return button(0, mContext.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return button(1, text, listener);
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return button(1, mContext.getText(textId), listener);
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return button(2, text, listener);
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return button(2, mContext.getText(textId), listener);
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            mOnCancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            mOnDismissListener = listener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener listener) {
            mOnKeyListener = listener;
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            mAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, items);
            mItemListener = listener;
            mSingleChoice = false;
            return this;
        }

        public Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
            return setItems(mContext.getResources().getTextArray(itemsId), listener);
        }

        public Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            mAdapter = adapter;
            mItemListener = listener;
            mSingleChoice = false;
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            mAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, items);
            mItemListener = listener;
            mCheckedItem = checkedItem;
            mSingleChoice = true;
            return this;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setView(int layoutResId) {
            mView = android.view.LayoutInflater.from(mContext).inflate(layoutResId, null);
            return this;
        }

        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(mContext, mTheme);
            if (mCustomTitle != null) {
                dialog.setCustomTitle(mCustomTitle);
            } else if (mTitle != null) {
                dialog.setTitle(mTitle);
            }
            if (mMessage != null) {
                dialog.setMessage(mMessage);
            }
            if (mIcon != null) {
                dialog.setIcon(mIcon);
            } else if (mIconId != 0) {
                dialog.setIcon(mIconId);
            }
            int[] which = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};
            for (int i = 0; i < 3; i++) {
                if (mButtonText[i] != null) {
                    dialog.setButton(which[i], mButtonText[i], mButtonListener[i]);
                }
            }
            if (mAdapter != null) {
                ListView list = new ListView(mContext);
                list.setAdapter(mAdapter);
                if (mSingleChoice) {
                    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    if (mCheckedItem >= 0) {
                        list.setItemChecked(mCheckedItem, true);
                    }
                }
                final DialogInterface.OnClickListener itemListener = mItemListener;
                final boolean singleChoice = mSingleChoice;
                list.setOnItemClickListener((parent, v, position, id) -> {
                    if (itemListener != null) {
                        itemListener.onClick(dialog, position);
                    }
                    if (!singleChoice) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(list);
            } else if (mView != null) {
                dialog.setView(mView);
            }
            dialog.setCancelable(mCancelable);
            if (mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(mOnCancelListener);
            dialog.setOnDismissListener(mOnDismissListener);
            if (mOnKeyListener != null) {
                dialog.setOnKeyListener(mOnKeyListener);
            }
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
