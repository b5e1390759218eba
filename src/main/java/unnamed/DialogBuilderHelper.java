/*
 * Builds an AlertDialog.Builder from an optional title, message and button resources, putting
 * default resources in place of any left at zero. Text stored in message takes precedence over
 * messageRes, and the cancel handler defaults to cancelling the dialog. Callers set the public
 * fields, then call create.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DialogBuilderHelper {
    
    private CharSequence message;
    public int titleRes = 0, messageRes = 0;
    private int negativeButtonRes = 0, positiveButtonRes = 0;
    
    private Context context;
    private CancelListener cancelListener;
    public ButtonListener positiveButtonListener;
    
    public DialogBuilderHelper(Context context) {
        this.context = context;
    }
    
    private static void cancel(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
    
    public final AlertDialog.Builder create() {
        if(titleRes == 0)
            titleRes = 2131821075;
        
        // The default string is loaded only when there is neither a message resource nor text, so
        // a caller's messageRes is still applied below.
        if(messageRes == 0 && message == null)
            message = context.getResources().getString(2131821075);
        
        if(negativeButtonRes == 0)
            negativeButtonRes = 2131821079;
        
        if(positiveButtonRes == 0)
            positiveButtonRes = 2131821076;
        
        if(cancelListener == null)
            cancelListener = (dialogInterface, i) -> cancel(dialogInterface, i);
        
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setNegativeButton(positiveButtonRes, cancelListener)
                .setPositiveButton(negativeButtonRes, positiveButtonListener);
        
        // Empty text falls back to messageRes; with neither, the dialog has no message.
        if(message != null && message.length() > 0)
            builder.setMessage(message);
        else if(messageRes != 0)
            builder.setMessage(messageRes);
        
        return builder;
    }
    
    public interface ButtonListener extends DialogInterface.OnClickListener {
    }
    
    public interface CancelListener extends DialogInterface.OnClickListener {
    }
}
