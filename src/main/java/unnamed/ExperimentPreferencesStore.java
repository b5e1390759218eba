/*
 * Saves per-user experiment flags into the "experiments" shared-preferences file and wipes that
 * file on logout. updateExperiments waits for the current user id, then storeExperimentsIfAny
 * drops null or empty lists and passes a copy of the list on. storeExperiments first removes the
 * user's old keys, then writes two booleans per experiment. The constructor registers the store as
 * a logout listener, so onLogout calls clear. Store, remove and clear are synchronized on the
 * instance, so they do not interleave.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.elrefen.messenger.core.operations.apiResponse.experiments.Experiment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExperimentPreferencesStore implements LogoutListener {
    private final Context context;
    private final AppComponent listenerRegistry;
    private final Clock timeProvider;
    private final ActiveAccountManager accountManager;
    private final AndroidDeviceInfo analyticsTracker;
    
    public final void updateExperiments(List<Experiment> list) {
        // The user id arrives through the onDone callback, so storing happens only after that
        // lookup finishes, not within this call.
        this.accountManager.getCurrentUserId().onDone(userId -> storeExperimentsIfAny(list, userId));
    }
    
    private synchronized void clear() {
        Context context = this.context;
        String str = "experiments";
        int mode = 0;
        Editor editor2 = context.getSharedPreferences(str, mode).edit();
        Editor editor = editor2;
        editor.clear();
        editor.apply();
    }
    
    @Override
    public final void onLogout() {
        clear();
    }
    
    private synchronized void storeExperiments(String str, List<Experiment> list) {
        // Keys end with the user id, so removing every key that contains it drops the previous set
        // before the new one is written.
        removeExperiments(str);
        if (!list.isEmpty()) {
            Context context = this.context;
            String str2 = "experiments";
            int mode = 0;
            Editor editor2 = context.getSharedPreferences(str2, mode).edit();
            Editor editor = editor2;
            for (Experiment experiment : list) {
                String str3 = experiment.experimentName;
                // A key is the prefix, then the experiment name, then the user id; experiment
                // "chat" for user "42" gives "experiment_loggingchat42" and
                // "experiment_eligiblechat42".
                StringBuilder append = new StringBuilder().append("experiment_logging").append(str3);
                editor.putBoolean(append.append(str).toString(), experiment.loggingEnabled);
                String str4 = experiment.experimentName;
                StringBuilder append2 = new StringBuilder().append("experiment_eligible").append(str4);
                editor.putBoolean(append2.append(str).toString(), experiment.isGroupB);
            }
            editor.apply();
        }
    }
    
    private synchronized void removeExperiments(String str) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("experiments", 0);
        Editor edit = sharedPreferences.edit();
        // A null id clears every key in the file instead of matching by substring.
        if (str != null) {
            for (String str2 : sharedPreferences.getAll().keySet()) {
                if (str2.contains(str)) {
                    edit.remove(str2);
                }
            }
        } else {
            edit.clear();
        }
        edit.apply();
    }
    
    public ExperimentPreferencesStore(Context context, AppComponent appComponent, Clock clock, ActiveAccountManager accountManager, AndroidDeviceInfo analyticsTracker) {
        this.context = context;
        this.listenerRegistry = appComponent;
        this.timeProvider = clock;
        this.accountManager = accountManager;
        this.analyticsTracker = analyticsTracker;
        // Registration happens in the constructor, so each new instance joins the listeners, and
        // each one clears the file on logout.
        synchronized (this.listenerRegistry.logoutListeners) {
            this.listenerRegistry.logoutListeners.add(this);
        }
    }
    
    private void storeExperimentsIfAny(List list, String str) {
        // Null or empty lists return early, which leaves any flags already stored for the user
        // untouched.
        if (list != null) {
            if (!list.isEmpty()) {
                storeExperiments(str, new CopyOnWriteArrayList(list));
            }
        }
    }
}
