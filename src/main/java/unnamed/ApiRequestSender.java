/*
 * Sends API requests either synchronously through execute or on a worker thread through enqueue.
 * Each response goes to the blocking controller and the session tracker before it is mapped into
 * an Either of ApiError or result. Requests whose class carries the Internal annotation wait on
 * the shared RequestLock before sending. An unauthorized reply in execute lets one thread take
 * that lock, drop the rejected access token, refresh through the OAuth2 server with the stored
 * refresh token, and retry the request once. Authentication outcomes reach the AuthListener, which
 * must be assigned before any unauthorized reply or session change arrives.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.neo.core.requestsender.AccessDeniedReason;

import ca.zaltavan.oauth2library.OAuth2Client;
import ca.zaltavan.oauth2library.OAuthError;
import ca.zaltavan.oauth2library.OAuthResponse;

public final class ApiRequestSender implements SessionInfoTracker.SessionListener {
    /**
     * Not set by the constructor, and used without a null check in execute and
     * onSessionInfoChanged, so assign it right after construction.
     */
    public AuthListener authListener;
    public final ApiRequestBuilder keyFactory;
    public final ApiHttpClient transport;
    private final ApiResponseMapper responseMapper;
    private final SessionInfoTracker sessionInfoTracker;
    private final Oauth2AuthenticationHandler authHandler;
    private final CredentialsRepository credentialsHolder;
    private final BlockingController blockingController;
    private final RequestLock requestLock;
    private final TaskRunner taskRunner;

    public ApiRequestSender(ApiRequestBuilder keyFactory, ApiHttpClient transport, ApiResponseMapper responseMapper, SessionInfoTracker sessionInfoTracker, BlockingController blockingController, RequestLock requestLock, TaskRunner taskRunner, Oauth2AuthenticationHandler authHandler, CredentialsRepository credentialsHolder) {
        super();

        this.keyFactory = keyFactory;
        this.transport = transport;
        this.responseMapper = responseMapper;
        this.sessionInfoTracker = sessionInfoTracker;
        this.authHandler = authHandler;
        this.credentialsHolder = credentialsHolder;
        // Registers this sender so that session changes found in response headers come back
        // through onSessionInfoChanged.
        this.sessionInfoTracker.listener = this;
        this.blockingController = blockingController;
        this.requestLock = requestLock;
        this.taskRunner = taskRunner;
    }

    public final <R> Either<ApiError, R> execute(ApiRequest<R> request) {
        // Internal requests block here while another thread holds the RequestLock for
        // re-authentication.
        this.lockIfNeeded(request);
        HttpResponse2 response = this.resolve(request);
        if(response.isUnauthorized()) {
            // Only the thread that wins tryAcquire re-authenticates. Other threads take the else
            // branch, wait until it releases, and then retry with whatever token it stored.
            if(this.requestLock.tryAcquire()) {
                boolean accessGranted;
                AuthenticationResult authenticationResult;
                try {
                    // Records whether a token existed before this reply. Only in that case does a
                    // later AccessGranted call onAccessGranted, so a refresh with no earlier token
                    // notifies nothing.
                    accessGranted = Optional.ofNullable(this.credentialsHolder.getCredentials().accessToken).isPresent();
                    if(accessGranted) {
                        // The current access token was rejected, drop it before authenticating again
                        Credentials credentials = credentialsHolder.getCredentials();
                        credentials.accessToken = null;
                        credentialsHolder.setCredentials(credentials);
                    }

                    // Reads the handler's own repository. If it still holds an access token, this
                    // counts as granted without any network call.
                    Credentials stored = authHandler.credentials.getCredentials();
                    Optional<String> storedAccessToken = Optional.ofNullable(stored.accessToken);
                    if(storedAccessToken.isPresent()) {
                        authenticationResult = new AuthenticationResult.AccessGranted();
                    } else {
                        Optional<String> storedRefreshToken = Optional.ofNullable(stored.refreshToken);
                        if(storedRefreshToken.isPresent()) {
                            // Ask the OAuth2 server for a new access token using the refresh token
                            Oauth2Client client = authHandler.client;
                            String refreshToken = storedRefreshToken.get();
                            Logger.i("Oauth2Client", "Oauth2 access token request with refresh token");
                            // Builds a new OAuth2 client for each refresh, reusing the configured
                            // OkHttp client and the environment's auth server URL. The refresh
                            // runs synchronously on the current thread.
                            OAuthResponse oAuthResponse = new OAuth2Client.Builder("legacy", null, client.environment.getAuthServerUrl())
                                    .okHttpClient(client.okHttpClient).build()
                                    .refreshAccessToken(refreshToken);
                            Logger.i("Oauth2AuthenticationHandler", "Oauth Response Received");
                            if(oAuthResponse.isSuccessful() && oAuthResponse.getAccessToken() != null) {
                                Credentials updated = authHandler.credentials.getCredentials();
                                updated.accessToken = oAuthResponse.getAccessToken();
                                // Keeps the old refresh token unless the server returned a new,
                                // non-empty one.
                                if(oAuthResponse.getRefreshToken() != null && oAuthResponse.getRefreshToken().length() > 0) {
                                    updated.refreshToken = oAuthResponse.getRefreshToken();
                                }
                                authHandler.credentials.setCredentials(updated);
                                authenticationResult = new AuthenticationResult.AccessGranted();
                            } else {
                                OAuthError oAuthError = oAuthResponse.getOAuthError();
                                if(oAuthError != null && oAuthError.getError() != null) {
                                    // Only recognised error ids give AccessDenied and reset the
                                    // stored credentials. Unknown ids or a missing error give
                                    // Error, which keeps the credentials and notifies no listener.
                                    AccessDeniedReason reason = Oauth2AuthenticationHandler.getDeniedReason(oAuthError.getError());
                                    if(reason != null) {
                                        authHandler.credentials.reset();
                                        authenticationResult = new AuthenticationResult.AccessDenied(reason);
                                    } else {
                                        authenticationResult = new AuthenticationResult.Error();
                                    }
                                } else {
                                    authenticationResult = new AuthenticationResult.Error();
                                }
                            }
                        } else {
                            // With neither an access token nor a refresh token stored, the result
                            // is denied with NO_CREDENTIALS.
                            authenticationResult = new AuthenticationResult.AccessDenied(AccessDeniedReason.NO_CREDENTIALS);
                        }
                    }

                    if(authenticationResult instanceof AuthenticationResult.AccessDenied) {
                        this.authListener.onAccessDenied(((AuthenticationResult.AccessDenied)authenticationResult).reason);
                    } else if(authenticationResult instanceof AuthenticationResult.AccessGranted && accessGranted) {
                        this.authListener.onAccessGranted();
                    }
                } finally {
                    // Released in finally so that threads waiting in lockIfNeeded wake even if the
                    // refresh throws.
                    this.requestLock.release();
                }
            } else {
                this.lockIfNeeded(request);
            }

            // Retries exactly once, whatever the outcome. A second unauthorized reply is passed to
            // the mapper as it is and becomes an UploadAborted error.
            response = this.resolve(request);
        }

        // Both observers see the raw response before mapping, local synthetic responses included.
        this.blockingController.onResponse(request, response);
        this.sessionInfoTracker.handleHeaders(response);
        return this.responseMapper.mapResponse(response, request.getResponseClass());
    }

    /**
     * Works like execute but without the re-authentication retry. Lock waiting, the local checks
     * and request building run on the caller thread, while sending and delivery run on the task
     * runner's thread.
     */
    public final <R> void enqueue(ApiRequest<R> request, RequestCallback<R> callback) {
        this.lockIfNeeded(request);
        ResponseCallback responseCallback = response -> deliver(request, callback, response);
        HttpResponse2 localResponse = this.getLocalResponse(request);
        boolean hasLocalResponse = localResponse != null;
        HttpRequest2 httpRequest = this.keyFactory.buildRequest(request);
        this.taskRunner.runInThread((Runnable)(new Runnable() {
            @Override
            public final void run() {
                if(hasLocalResponse) {
                    responseCallback.onHttpResponseReturned(localResponse);
                } else {
                    responseCallback.onHttpResponseReturned(ApiRequestSender.this.fetch(request, httpRequest));
                }

            }
        }));
    }

    /**
     * Runs on the task runner's thread, so the callback is invoked there as well.
     */
    private <R> void deliver(ApiRequest<R> request, RequestCallback<R> callback, HttpResponse2 response) {
        this.blockingController.onResponse(request, response);
        this.sessionInfoTracker.handleHeaders(response);
        callback.onRequestFinished(this.responseMapper.mapResponse(response, request.getResponseClass()));
    }

    @Override
    public final void onSessionInfoChanged() {
        Logger.i("Neo","Session info changed");
        this.authListener.onSessionInfoChanged();
    }

    /**
     * Uses a locally built response when there is one, and goes to the network only when
     * getLocalResponse returns null.
     */
    private HttpResponse2 resolve(ApiRequest request) {
        HttpResponse2 localResponse = this.getLocalResponse(request);
        return localResponse == null?this.fetchRemote(request):localResponse;
    }

    private HttpResponse2 getLocalResponse(ApiRequest request) {
        // An Internal request with no access token gets an UnauthorizedResponse without any
        // network call, which in execute starts the refresh path. Otherwise the blocking
        // controller's state chooses between an OfflineResponse and null.
        return (HttpResponse2)(this.requiresAuthentication(request)?new UnauthorizedResponse():(!this.blockingController.isBlocked()?new OfflineResponse():null));
    }

    private HttpResponse2 fetchRemote(ApiRequest request) {
        return this.fetch(request, this.keyFactory.buildRequest(request));
    }

    /**
     * Sends through the transport and logs every response together with the thread and method
     * name.
     */
    final HttpResponse2 fetch(ApiRequest request, HttpRequest2 httpRequest) {
        HttpResponse2 response = this.transport.send(httpRequest);
        Logger.i("Neo",formatLog(request, response));
        return response;
    }

    private void lockIfNeeded(ApiRequest request) {
        if(requiresLock(request)) {
            this.requestLock.lock();
        }

    }

    private static boolean requiresLock(ApiRequest request) {
        // Whether a request locks is decided only by the Internal annotation as seen on the
        // request's runtime class.
        return request.getClass().getAnnotation(Internal.class) != null;

    }

    private static String formatLog(ApiRequest request, HttpResponse2 response) {
        Thread t = Thread.currentThread();
        String threadName = t.getName();
        // Produces text such as "[main : someMethod] Response received -> " followed by the
        // response's toString.
        return '[' + threadName + " : " + ApiRequestBuilder.getMethodName(request) + "] Response received -> " + response;
    }

    private boolean requiresAuthentication(ApiRequest request) {
        // True only for Internal requests when credentialsHolder holds no access token.
        return requiresLock(request) && !Optional.ofNullable(credentialsHolder.getCredentials().accessToken).isPresent();
    }

    /**
     * Receives denial and grant outcomes from execute, and session changes forwarded from the
     * tracker.
     */
    public interface AuthListener {
        void onAccessDenied(AccessDeniedReason reason);

        void onAccessGranted();

        void onSessionInfoChanged();
    }
    interface ResponseCallback {
        void onHttpResponseReturned(HttpResponse2 response);
    }
    public interface RequestCallback<R> {
        void onRequestFinished(Either<ApiError, R> result);
    }

}
