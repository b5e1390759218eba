package unnamed;

import io.reactivex.Completable;
import io.reactivex.subjects.CompletableSubject;

/**
 * Tells when the splash screen is gone: the splash animator completes finishedSubject, and the
 * screens that wait for it subscribe to finished.
 */
public final class SplashFinishedMonitor {
    public final CompletableSubject finishedSubject = CompletableSubject.create();
    public final Completable finished = finishedSubject;
}
