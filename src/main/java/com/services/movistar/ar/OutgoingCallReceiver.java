/*
 * Intercepts outgoing-call broadcasts and, for a fixed set of service numbers, cancels the call
 * and opens OutgoingCallActivity with the dialled number instead. Redirection needs CALL_PHONE and
 * PROCESS_OUTGOING_CALLS both granted, CallRedirectUtils.isRedirectAllowed to pass, and a
 * non-empty loginType saved in VisualIVRUserProps by VisualIVR.saveData. Numbers containing "0800"
 * are checked against the toll-free list; other numbers are checked only when
 * CallRedirectUtils.isShortCodeRedirectAllowed passes. B2C users are redirected for the general
 * numbers and B2B users in subsegment NE or NP for the 9000 numbers, and an enabled custom
 * redirect in RedirectPreference stops every redirect.
 */
package com.services.movistar.ar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

public class OutgoingCallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        RedirectPreference redirectPreference = RedirectPreference.getInstance();
        // When custom redirect is enabled, every branch below leaves the call as dialled.
        boolean customRedirectPreference = redirectPreference.isCustomRedirectEnabled();

        SharedPreferences sharedPreferences = context.getSharedPreferences("VisualIVRUserProps", Context.MODE_PRIVATE);
        String loginType = sharedPreferences.getString("loginType", "");
        String business = sharedPreferences.getString("business", "");
        String segment = sharedPreferences.getString("segment", "");
        String subSegment = sharedPreferences.getString("subSegment", "");
        String productType = sharedPreferences.getString("productType", "");

        boolean callPhonePermissionGranted = context.checkSelfPermission(android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        boolean processOutgoingCallsPermissionGranted = context.checkSelfPermission(android.Manifest.permission.PROCESS_OUTGOING_CALLS) == PackageManager.PERMISSION_GRANTED;

        try {
            String outgoingNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            // An empty loginType means no profile has been saved, so no number is redirected.
            if (callPhonePermissionGranted && processOutgoingCallsPermissionGranted && CallRedirectUtils.isRedirectAllowed(context) && !loginType.isEmpty()) {
                // This uses contains, not an exact match: any number with 0800 anywhere enters
                // this branch and must then equal one of the listed numbers. For example,
                // 08005550999 passes contains but matches no number, so the call goes through and
                // the short-code branch is not tried.
                if (outgoingNumber != null && outgoingNumber.contains("0800")) {
                    if (outgoingNumber.equals("08005550611") || outgoingNumber.equals("08005550114") || outgoingNumber.equals("08005550112")) {
                        if (business.equals("B2C")) {
                            // For this ordered broadcast, the result data is the number about to
                            // be dialled, and null means the call is already cancelled, so a
                            // cancelled call is not redirected again. Setting the data to null
                            // cancels the call, and CallRedirectUtils.onCallRedirected is told
                            // before the activity starts.
                            if (this.getResultData() != null && !customRedirectPreference) {
                                this.setResultData(null);
                                CallRedirectUtils.onCallRedirected(context);
                                Intent i = new Intent(context, OutgoingCallActivity.class);
                                // A receiver's context is not an activity, so
                                // FLAG_ACTIVITY_NEW_TASK is needed to start one from here.
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.putExtra("phoneNumber", outgoingNumber);

                                context.startActivity(i);
                            }
                        }
                    } else if (outgoingNumber.equals("08005559000")) {
                        // For the 9000 line, only B2B users in subsegment NE or NP are redirected;
                        // all others dial through.
                        if (business.equals("B2B") && (subSegment.equals("NE") || subSegment.equals("NP"))) {
                            if (this.getResultData() != null && !customRedirectPreference) {
                                this.setResultData(null);
                                CallRedirectUtils.onCallRedirected(context);
                                Intent i = new Intent(context, OutgoingCallActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.putExtra("phoneNumber", outgoingNumber);

                                context.startActivity(i);
                            }
                        }
                    }
                } else if (CallRedirectUtils.isShortCodeRedirectAllowed(context) && outgoingNumber != null){
                    if (outgoingNumber.equals("*611") || outgoingNumber.equals("114") || outgoingNumber.equals("*114") || outgoingNumber.equals("*444")) {
                        if (business.equals("B2C")) {
                            if (this.getResultData() != null && !customRedirectPreference) {
                                this.setResultData(null);
                                CallRedirectUtils.onCallRedirected(context);

                                Intent i = new Intent(context, OutgoingCallActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.putExtra("phoneNumber", outgoingNumber);

                                context.startActivity(i);
                            }
                        }
                    } else if (outgoingNumber.equals("*9000")) {
                        if (business.equals("B2B") && (subSegment.equals("NE") || subSegment.equals("NP"))) {
                            if (this.getResultData() != null && !customRedirectPreference) {
                                this.setResultData(null);
                                CallRedirectUtils.onCallRedirected(context);
                                Intent i = new Intent(context, OutgoingCallActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.putExtra("phoneNumber", outgoingNumber);

                                context.startActivity(i);
                            }
                        }
                    }
                }
            }
        } catch (Exception exception) {
            // Any exception is swallowed after a generic log line, so the broadcast completes
            // without rethrowing.
            Log.e("OUTGOING_CALL_RECEIVER", "Exception");
        }
    }
}
