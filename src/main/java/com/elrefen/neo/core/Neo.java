/*
 * Sends API requests through an ApiRequestSender in three ways: as a promise settled later on a
 * job-manager thread, synchronously on the caller's thread, or queued with a callback. Each path
 * records a start time and hands it to the statistics dispatcher once a response exists. The
 * constructor makes this instance the sender's auth listener. Auth events then come back to it and
 * are relayed to the session and access-denied listeners as CALLBACK jobs.
 */
package com.elrefen.neo.core;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.requestsender.AccessDeniedReason;

import unnamed.AccessDeniedListener;
import unnamed.ApiError;
import unnamed.ApiRequest;
import unnamed.ApiRequestSender;
import unnamed.Clock;
import unnamed.DeferredFactory;
import unnamed.Deferred2;
import unnamed.Either;
import unnamed.SessionListener;
import unnamed.StatisticsDispatcher;
import unnamed.TaskRunner;

public final class Neo implements ApiRequestSender.AuthListener {
	public final ApiRequestSender requestSender;
	public SessionListener sessionListener;
	/**
	 * Access denials are delivered only while this is non-null; otherwise they are dropped without
	 * logging.
	 */
	public AccessDeniedListener authListener;
	private final Clock timeProvider;
	private final DeferredFactory deferredFactory;
	private final StatisticsDispatcher networkTracker;
	private final TaskRunner jobManager;
	/**
	 * False by default, so checkThread does nothing until a caller sets this.
	 */
	public boolean debugThreadChecks;
	/** The device that requests name and whether their bodies are compressed, set once by the factory. */
	public final Configuration configuration = new Configuration();

	public Neo(ApiRequestSender requestSender, Clock timeProvider,
		StatisticsDispatcher networkTracker, TaskRunner jobManager,
		DeferredFactory deferredFactory) {
		this.requestSender = requestSender;
		this.deferredFactory = deferredFactory;
		// This assignment replaces whatever auth listener the sender had, so only the most
		// recently constructed Neo for a sender receives its auth events.
		this.requestSender.authListener = this;
		this.timeProvider = timeProvider;
		this.networkTracker = networkTracker;
		this.jobManager = jobManager;
	}

	/**
	 * Returns the deferred at once; it is resolved or rejected later, when the job manager runs
	 * the posted job.
	 */
	public final <R> Promise<R, ApiError, Void> requestDelayed(final ApiRequest<R> apiRequest,
		long delayMillis) {
		final Deferred2<R, ApiError, Void> deferred = this.deferredFactory.createDeferred();
		final JobConfig defaultConfig = JobConfig.DEFAULT;
					// A delay of 0 or a negative delay uses DEFAULT unchanged, while 500 gives
					// DEFAULT.withDelay(500).
					final JobConfig config = (((delayMillis > 0) ? defaultConfig.withDelay(delayMillis) : defaultConfig));
		jobManager.postRunnableLegacy(() -> {
			executeRequest(apiRequest, deferred);
		},
			config);
		return deferred;
	}

	/**
	 * Runs on the job thread without checkThread; a Right value resolves the deferred and a Left
	 * ApiError rejects it.
	 */
	private <R> void executeRequest(ApiRequest<R> apiRequest, Deferred2<R, ApiError, Void> deferred) {
		final long startMillis = System.currentTimeMillis();
		Either<ApiError, R> response = requestSender.execute(apiRequest);
		networkTracker.trackNetworkRequest(startMillis);
		response.ifRight(deferred::resolve).ifLeft(deferred::reject);
		}

	/**
	 * Delay 0 means the job is posted with the plain DEFAULT config.
	 */
	public final <R> Promise<R, ApiError, Void> request(ApiRequest<R> apiRequest) {
		return requestDelayed(apiRequest, 0);
	}

	/**
	 * Blocks the calling thread until the sender returns, and passes the Either back unchanged.
	 */
	public final <R> Either<ApiError, R> submit(ApiRequest<R> apiRequest) {
		checkThread();
		final long startMillis = System.currentTimeMillis();
		Either<ApiError, R> response = requestSender.execute(apiRequest);
		networkTracker.trackNetworkRequest(startMillis);
		return response;
	}

	public final <R> void requestWithCallback(ApiRequest<R> apiRequest,
		final ResponseCallback<R> callback) {
		checkThread();
		// Taken before enqueueing and reported only when the response arrives, so it spans the
		// whole time the request spends in the sender.
		final long startMillis = System.currentTimeMillis();

		requestSender.enqueue(apiRequest,
			(response)-> {
				handleResponse(startMillis, callback, response);
			});
	}

	private <R> void handleResponse(final long startMillis,
		final ResponseCallback<R> callback, final Either<ApiError, R> response) {
		// Tracking happens even when no callback was given.
		networkTracker.trackNetworkRequest(startMillis);
		if (callback != null) {
			callback.onResponse(response);
		}
	}

	private void forwardSessionOpened() {
		sessionListener.onSessionStarted();
	}

	@Override
	public final void onAccessGranted() {
		// The session listener is called from a CALLBACK job, not from the sender's thread.
		postToSession(this::forwardSessionOpened);
	}

	private void forwardSessionClosed() {
		sessionListener.onSessionEnded();
	}

	@Override
	public final void onSessionInfoChanged() {
		// This event is forwarded as onSessionEnded.
		postToSession(this::forwardSessionClosed);
	}

	@Override
	public final void onAccessDenied(final AccessDeniedReason reason) {
		// The reason is captured by the lambda and delivered later on a CALLBACK job.
		jobManager.postRunnableLegacy(() -> {
			notifyAccessDenied(reason);
		},
			JobConfig.CALLBACK);
	}

	private void notifyAccessDenied(AccessDeniedReason reason) {
		if (authListener != null) {
			Logger.e("Neo", "Authentication error: " + reason);
			authListener.onAccessDenied(reason);
		}
	}

	// Logs when a request runs on a JobManager thread other than the network one
	private void checkThread() {
		if (!debugThreadChecks) {
			return;
		}
		Thread currentThread = Thread.currentThread();
		// For example, a thread named "JobManager_NETWORK_1" passes silently, "JobManager_IO" is
		// logged, and "main" is ignored. The exception is built only to put a stack trace in the
		// log and is never thrown.
		if ((currentThread.getName() != null) &&
			currentThread.getName().startsWith("JobManager") &&
			!currentThread.getName().startsWith("JobManager_NETWORK")) {
			Logger.e("Neo",
				"Thread problem: Neo request done from a non network thread.",
				new NeoCalledFromIllegalThreadException());
		}
	}

	private void postToSession(final Runnable callback) {
		jobManager.postRunnableLegacy(() -> {
				runIfSessionActive(callback);
			},
			JobConfig.CALLBACK);
	}

	private void runIfSessionActive(Runnable callback) {
		// The listener is checked when the job runs, not when it is posted, so setting it after
		// the event still delivers it.
		if (sessionListener != null) {
			Logger.e("Neo", "Session has changed");
			callback.run();
		}
	}

	static class NeoCalledFromIllegalThreadException extends Exception {
	}

	public static final class Configuration {
		public final DeviceConfiguration deviceConfiguration = new DeviceConfiguration();
		public final CompressionConfiguration compressionConfiguration = new CompressionConfiguration();
	}

	public static final class DeviceConfiguration {
		public unnamed.ClientInfo device;
	}

	public static final class CompressionConfiguration {
		public boolean enabled;
	}

	/**
	 * requestWithCallback accepts a null callback, in which case the response is only tracked.
	 */
	public interface ResponseCallback<T> {
		void onResponse(Either<ApiError, T> response);
	}
}
