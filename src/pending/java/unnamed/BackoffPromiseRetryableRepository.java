/*
 * Base class for Promise-based repositories that retry a failing execute call with a linearly
 * growing delay. executePromiseAttempt posts a delayed job that runs execute. Success resolves the
 * caller's deferred, while failure raises the attempt count and passes to handleError. handleError
 * either posts the next attempt or rejects the deferred once the count passes maxRetryCount. The
 * same deferred is returned at once and settled later from the job.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

/**
 * Provides a simple base implementation for [Promise]-based repositories which retry a failed
 * attempt after a delay that grows with the attempt number, until the maximum retry count is exceeded.
 */
public abstract class BackoffPromiseRetryableRepository<S, E, P, O> {

  public static final Companion Companion = new Companion();

  private final TaskRunner jobDispatcher;
  public final DeferredFactory deferredFactory;
  private final BackoffConfig backoffConfig;
  private final Function1<E,
      Promise<S, E, P>> rejectedPromise;

  private BackoffPromiseRetryableRepository(TaskRunner jobDispatcher,
                                            DeferredFactory deferredFactory, BackoffConfig backoffConfig) {
    this.jobDispatcher = jobDispatcher;
    this.deferredFactory = deferredFactory;
    this.backoffConfig = backoffConfig;

    // Builds a fresh deferred and rejects it with the given error.
    this.rejectedPromise = error -> this.deferredFactory.<S, E, P>build().reject(error);
  }

  public BackoffPromiseRetryableRepository(TaskRunner jobDispatcher,
                                           DeferredFactory deferredFactory) {
    // Uses a default BackoffConfig for the delay step and retry limit.
    this(jobDispatcher, deferredFactory, new BackoffConfig());
  }

  protected abstract Promise<S, E, P>
      execute (O o);

  public final Promise<S, E, P> executePromiseAttempt(Deferred2<S, E, P> promise,
                                                      Attempt previousAttempt, O param) {
    // The delay is the attempt number times attemptDelta: attempt 0 runs with no delay and attempt
    // 2 waits twice the delta.
    jobDispatcher.postRunnable(
      JobConfig.RETRY.delayed(previousAttempt.number * backoffConfig.attemptDelta),
      new Runnable() {
        @Override
        public void run() {
          Promises.bind(execute(param), ActionRunner.Mode2.Default.INSTANCE,
              it -> promise.resolve(it),
              error -> {
                // Changes the caller's Attempt in place, then hands on a new Attempt that carries
                // the same number.
                previousAttempt.number++;
                return handleError(BackoffPromiseRetryableRepository.this, error,
                    new Attempt(previousAttempt.number), promise, param);
              });
        }
      });
    return promise;
  }

  public static <S, E, P, O> Promise<S, E, P> handleError(BackoffPromiseRetryableRepository<S, E, P, O> repository,
                                                          E error,
                                                          Attempt attempt,
                                                          Deferred2<S, E, P> promise, O param) {
    // retries until the maximum retry count is exceeded
    if (attempt.number >= 0 && attempt.number <= repository.backoffConfig.maxRetryCount) {
      return repository.executePromiseAttempt(promise, attempt, param);
    } else {
      return promise.reject(error);
    }
  }

  /**
   * Empty holder reached through the static Companion field.
   */
  public static final class Companion {
    private Companion() {
    }
  }
}
