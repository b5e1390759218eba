// Stand-in for the item click listener of androidx.appcompat:appcompat's AlertController (AAR only):
// reports the clicked item and, unless it is a single-choice list, dismisses the dialog.
package androidx.appcompat.app;

import android.view.View;
import android.widget.AdapterView;

public class AlertController$AlertParams$3 implements AdapterView.OnItemClickListener {
    private final AlertController.AlertParams mParams;
    private final AlertController mController;

    public AlertController$AlertParams$3(AlertController.AlertParams params, AlertController controller) {
        mParams = params;
        mController = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        mParams.mOnClickListener.onClick(mController.mDialog, position);
        if (!mParams.mIsSingleChoice) {
            mController.mDialog.dismiss();
        }
    }
}
