// Stand-in for the multi-choice cursor adapter of androidx.appcompat:appcompat's AlertController (AAR
// only): shows the label column and checks the rows whose checked column is 1.
package androidx.appcompat.app;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;
import android.widget.ListView;

public class AlertController$AlertParams$2 extends CursorAdapter {
    private final AlertController.AlertParams mParams;
    private final ListView mListView;
    private final AlertController mController;
    private final int mLabelIndex;
    private final int mIsCheckedIndex;

    public AlertController$AlertParams$2(AlertController.AlertParams params, Context context, Cursor c,
            ListView listView, AlertController controller) {
        super(context, c, false);
        mParams = params;
        mListView = listView;
        mController = controller;
        mLabelIndex = c.getColumnIndexOrThrow(params.mLabelColumn);
        mIsCheckedIndex = c.getColumnIndexOrThrow(params.mIsCheckedColumn);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        CheckedTextView text = view.findViewById(android.R.id.text1);
        text.setText(cursor.getString(mLabelIndex));
        mListView.setItemChecked(cursor.getPosition(), cursor.getInt(mIsCheckedIndex) == 1);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return mParams.mInflater.inflate(mController.mMultiChoiceItemLayout, parent, false);
    }
}
