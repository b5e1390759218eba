// Stand-in for the multi-choice click listener of androidx.appcompat:appcompat's AlertController (AAR
// only): records and reports the item's new checked state.
package androidx.appcompat.app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class AlertController$AlertParams$4 implements AdapterView.OnItemClickListener {
    private final AlertController.AlertParams mParams;
    private final ListView mListView;
    private final AlertController mController;

    public AlertController$AlertParams$4(AlertController.AlertParams params, ListView listView, AlertController controller) {
        mParams = params;
        mListView = listView;
        mController = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        if (mParams.mCheckedItems != null) {
            mParams.mCheckedItems[position] = mListView.isItemChecked(position);
        }
        mParams.mOnCheckboxClickListener.onClick(mController.mDialog, position, mListView.isItemChecked(position));
    }
}
