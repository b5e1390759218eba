package com.swrve.sdk;

import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SwrveEventSenderJobIntentServiceTest {
    @Test
    public void queuedEventsAreScheduledAndHandedToTheSdkUnderTheirUser() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<String> events = new ArrayList<>(Arrays.asList("{\"type\":\"session_start\"}"));
        SwrveEventSenderJobIntentService.enqueueEvents(context, "user-1", events);
        assertTrue(!context.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());

        Intent work = new Intent();
        work.putExtra("userId", "user-1");
        work.putStringArrayListExtra("swrve_wakeful_events", events);
        Robolectric.setupService(SwrveEventSenderJobIntentService.class).onHandleWork(work);
        assertTrue(ShadowLog.getLogsForTag("Swrve").stream()
                .anyMatch(log -> log.msg.equals("events of user-1: [{\"type\":\"session_start\"}]")));
    }
}
