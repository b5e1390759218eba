// Stand-in for the DialMyApp SDK (org.mbte.dialmyapp), a proprietary service SDK that no registry
// serves: a plain stand-in that keeps its flags in the app's preferences, so its callers run.
package org.mbte.dialmyapp.sms;

import android.content.Context;

public class DmaVerificationBySmsProvider {
    public static void setVerifiedNumber(Context context, String phoneNumber) {
        context.getSharedPreferences("dialmyapp", Context.MODE_PRIVATE).edit().putString("verifiedNumber", phoneNumber).apply();
    }
}
