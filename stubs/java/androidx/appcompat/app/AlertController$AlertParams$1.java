// Stand-in for the multi-choice item adapter of androidx.appcompat:appcompat's AlertController (AAR
// only): checks the rows whose items are checked.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AlertController$AlertParams$1 extends ArrayAdapter<CharSequence> {
    private final AlertController.AlertParams mParams;
    private final ListView mListView;

    public AlertController$AlertParams$1(AlertController.AlertParams params, Context context, int resource,
            CharSequence[] items, ListView listView) {
        super(context, resource, android.R.id.text1, items);
        mParams = params;
        mListView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (mParams.mCheckedItems != null && mParams.mCheckedItems[position]) {
            mListView.setItemChecked(position, true);
        }
        return view;
    }
}
