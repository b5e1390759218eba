/*
 * Queues event batches as background work and, when the work runs, hands the intent extras to an
 * EventSender built from the shared SDK instance.
 */
package com.swrve.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import unnamed.EventSender;
import unnamed.IntentQueueService;
import unnamed.LogFacade;
import unnamed.R;
import unnamed.SdkCore;
import unnamed.SdkProvider;

public class SwrveEventSenderJobIntentService extends IntentQueueService {
    /**
     * The job id is the generated resource identifier itself, not the integer value stored in that
     * resource.
     */
    private static final int jobId = R.integer.swrve_event_sender_job_id;

    public static void enqueueEvents(Context context, String userId, ArrayList<String> events) {
        Intent extrasIntent = new Intent();
        extrasIntent.putExtra("userId", userId);
        extrasIntent.putStringArrayListExtra("swrve_wakeful_events", events);
        enqueueWork(context, SwrveEventSenderJobIntentService.class, jobId, extrasIntent);
    }

    @Override
    public final void onHandleWork(Intent intent) {
        Bundle extras = intent.getExtras();

        // Any exception, including a failed cast of the SDK instance, is logged with the extras
        // and swallowed, so the work item ends without rethrowing.
        try
        {
            SdkCore applicationObject =
                    (SdkCore) SdkProvider.getInstance();

            EventSender sink = new EventSender(applicationObject, getApplicationContext());

            sink.sendEvents(extras);
        }
        catch (Exception exp)
        {
            LogFacade.e("SwrveSDK", String.format("SwrveEventSenderJobIntentService exception (extras: %s): ", extras), exp);
        }
    }
}
