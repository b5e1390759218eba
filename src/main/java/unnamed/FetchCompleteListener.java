package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.remoteconfig.data.RefreshFailed;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0014\u0010\u0002\u001a\u0010\u0012\f\u0012\n \u0005*\u0004\u0018\u00010\u00040\u00040\u0003H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>", "", "fetch", "Lcom/google/android/gms/tasks/Task;", "Ljava/lang/Void;", "kotlin.jvm.PlatformType", "onComplete"})
final class FetchCompleteListener<TResult> implements OnCompleteListener<Void> {
    final FirebaseRemoteConfig config;
    final Deferred2 deferred;

    FetchCompleteListener(FirebaseRemoteConfig firebaseRemoteConfig, Deferred2 deferred2) {
        this.config = firebaseRemoteConfig;
        this.deferred = deferred2;
    }

    @Override
    public final void onComplete(Task<Void> fetch) {
        Intrinsics.checkParameterIsNotNull(fetch, "fetch");
        if (fetch.isSuccessful()) {
            // Activate the fetched values, then settle the deferred with the outcome
            this.config.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public final void onComplete(Task<Boolean> activation) {
                    Intrinsics.checkParameterIsNotNull(activation, "activation");
                    if (activation.isSuccessful()) {
                        RemoteConfigRepository.getCompanion();
                        Logger.i("RemoteConfigRepository", "Config activated. New updates?: " + ((Boolean) activation.getResult()));
                        FetchCompleteListener.this.deferred.resolve(activation.getResult());
                        return;
                    }
                    RemoteConfigRepository.getCompanion();
                    Logger.e("RemoteConfigRepository", "Activation failed: " + activation.getException());
                    FetchCompleteListener.this.deferred.reject(new RefreshFailed());
                }
            });
            return;
        }
        RemoteConfigRepository.getCompanion();
        Logger.e("RemoteConfigRepository", "Fetch failed: " + fetch.getException());
        this.deferred.reject(new RefreshFailed());
    }
}
