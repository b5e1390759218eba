package com.ralnoro.mkt.mobile.sdk.server;

import android.net.Uri;
import android.webkit.CookieManager;

import instrumentation.MethodTracer;

import com.ralnoro.mkt.mobile.sdk.InternalSingleton;
import com.ralnoro.mkt.mobile.sdk.JsonHandler;
import com.ralnoro.mkt.mobile.sdk.SASCollector;
import com.ralnoro.mkt.mobile.sdk.domain.AdRequestRedirect;
import com.ralnoro.mkt.mobile.sdk.domain.ErrorData;
import com.ralnoro.mkt.mobile.sdk.domain.EventList;
import com.ralnoro.mkt.mobile.sdk.domain.GeofenceContainer;
import com.ralnoro.mkt.mobile.sdk.domain.IdentityData;
import com.ralnoro.mkt.mobile.sdk.domain.MobileEvent;
import com.ralnoro.mkt.mobile.sdk.domain.SessionData;
import com.ralnoro.mkt.mobile.sdk.domain.SimpleGeofence;
import com.ralnoro.mkt.mobile.sdk.domain.TokenData;
import com.ralnoro.mkt.mobile.sdk.domain.VersionedAPIData;
import com.ralnoro.mkt.mobile.sdk.util.SLog;
import com.ralnoro.mkt.mobile.sdk.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLException;

/**
 * Class to handle communications with the mobile services server.
 *
 */
public class MidtierServices {
    
    //Constants for the cookie name used to maintain state between sessions
    private static final String COOKIE_SI_M_SID = "_SI_M_SID";
    
    //Constants used in HTTP Headers
    private static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type";
    private static final String HTTP_HEADER_CONTENT_LENGTH = "Content-Length";
    private static final String HTTP_HEADER_USER_AGENT = "User-Agent";
    private static final String HTTP_HEADER_DATE = "Date";
    private static final String HTTP_HEADER_COOKIE = "Cookie";
    private static final String HTTP_HEADER_SET_COOKIE = "Set-Cookie";
    private static final String HTTP_HEADER_ACCEPT = "Accept";
    
    //Strings used for various deployment paths on the server
    private static final String REST_ENDPOINT_DEVICES = "device";
    private static final String REST_ENDPOINT_EVENTS = "e";
    private static final String REST_ENDPOINT_SPOT = "spots";
    private static final String REST_ENDPOINT_PUSH_TOKEN = "tokens";
    private static final String REST_ENDPOINT_GEOFENCES = "geofences";

    private static final String REST_ENDPOINT_PARAM_LATITUDE = "latitude";
    private static final String REST_ENDPOINT_PARAM_LONGITUDE = "longitude";

    private static final String HTTP_DEFAULT_CONTENT_TYPE = "application/json";
    private static final String HTTP_USER_AGENT = "SASCollector/Android/1.82.2";

    private static final String TAG = MidtierServices.class.getSimpleName();
    
    /**
     * Common HTTP Methods that may be used to query the mobile services server.
     *
     */
    public enum HttpMethod {
        GET,
        POST,
        PUT,
        DELETE
    }
    
    private JsonHandler jsonHandler = new JsonHandler();

    private static MidtierServices instance;
    
    /**
     * Return the shared instance of the MidtierServices class, creating it if needed.
     * 
     * @return An instance of MidtierServices.
     */
    public static MidtierServices get() {
        if (instance == null) {
            instance = new MidtierServices();
        }
        return instance;
    }
    
    /**
     * Uses the US locale and the device default time zone. It is only touched inside the synchronized
     * executeHttp.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);

    /**
     * Accepts a MidtierServices instance; the instance is ignored and the
     * shared instance is left unchanged.
     * 
     * @param midtierServices The instance to inject.
     */
    public static void inject(MidtierServices midtierServices) {
    }

    private URL getBaseServerURL() throws MidtierServicesException {
        try {
            String tagServer = SASCollector.getInstance().getTagServer();
            // A null, empty or whitespace-only tag server is rejected with code -1.
            if (tagServer != null && tagServer.trim().length() > 0) {
                SLog.d(TAG, "Using base server URL: " + tagServer);
                return new URL(tagServer);
            } else {
                ErrorData errorData = new ErrorData();
                errorData.setCode(-1);
                errorData.setMessage("Invalid tag server URL");
                errorData.setDetailedMessage("Invalid tag server URL (" + tagServer + ")");

                throw new MidtierServicesException(errorData);
            }
        } catch (MalformedURLException mue) {
            throw new MidtierServicesException(mue);
        }
    }
    
    private String getServerHost() throws MidtierServicesException {
        URL url = getBaseServerURL();
        
        return url.getHost();
    }
    
    private Uri.Builder getUriBuilder(String... pathParts) throws MidtierServicesException {
        // The tag server is validated by getBaseServerURL. Path parts are appended after any path
        // the tag server URL already has.
        Uri.Builder builder = Uri.parse(getBaseServerURL().toString()).buildUpon();
        
        // Calling with no arguments gives an empty array, so nothing is appended.
        if (pathParts != null) {
            for (String part : pathParts) {
                builder.appendPath(part);
            }
        }
        
        return builder;
    }
    
    /**
     * Check whether the host of the tag server can be resolved.
     * 
     * @return true if the host resolves, false otherwise.
     * 
     * @exception MidtierServicesException if the tag server URL is invalid.
     */
    public boolean checkConnection() throws MidtierServicesException {
        try {
            final String host = getServerHost();
            
            SLog.d(TAG, "Resolving host " + host);
            // This only resolves the host name; no connection to the server is opened.
            InetAddress address = InetAddress.getByName(host);
            SLog.d(TAG, "Resolved to " + address.getHostAddress());
        } catch (IOException ioe) {
            SLog.i(TAG, "Connection unavailable: " + ioe.getLocalizedMessage());
            return false;
        }
        
        return true;
    }
    
    /**
     * Send identity data for this device to the server.
     * 
     * @param idName The identity path segment of the request.
     * @param identityData An instance of IdentityData.
     * 
     * @exception MidtierServicesException if there is an error communicating with the server.
     */
    public void identity(String idName, IdentityData identityData) throws MidtierServicesException  {
        final Uri url = getUriBuilder()
            .appendPath(REST_ENDPOINT_DEVICES)
            .appendPath(SASCollector.getInstance().getTenantID())
            .appendPath(idName)
            .build();
        
        executeHttp(HttpMethod.POST, url, identityData, null);
    }
    
    /**
     * Send a request to detach the specified identity from this device.
     * 
     * @param idName The identity path segment of the request.
     * @param detachCrossChannel Value sent as the crossChannel query parameter.
     * 
     * @exception MidtierServicesException if there is an error communicating with the server.
     */
    public void detachIdentity(String idName, boolean detachCrossChannel) throws MidtierServicesException {
        final Uri url = getUriBuilder()
            .appendPath(REST_ENDPOINT_DEVICES)
            .appendPath(SASCollector.getInstance().getTenantID())
            .appendPath(idName)
            .appendQueryParameter("crossChannel", Boolean.toString(detachCrossChannel).toLowerCase())
            .build();
        executeHttp(HttpMethod.DELETE, url, null, null);
    }
    
    /**
     * Post a single event to the server for processing.
     * 
     * If the event has no valid session ID, the current session ID is set.
     * If the event has no valid application ID, the current application ID is set.
     * 
     * @param event The MobileEvent to post.
     * 
     * @exception MidtierServicesException if there is an error communicating with the server.
     */
    public void postEvent(MobileEvent event) throws MidtierServicesException {
        EventList list = new EventList();
        list.add(event);
        
        postEvents(list);
    }
    
    /**
     * Post a collection of events to the server for processing.
     * 
     * Each event without a valid session ID gets the current session ID, and
     * each event without a valid application ID gets the current application ID.
     * 
     * @param eventList The EventList object to post.
     * 
     * @exception MidtierServicesException if there is an error communicating with the server.
     */
    public void postEvents(EventList eventList) throws MidtierServicesException {
        final Uri url = getUriBuilder()
            .appendPath(REST_ENDPOINT_EVENTS)
            .appendPath(SASCollector.getInstance().getTenantID())
            .build();
        
        // Check the current session ID or set it if necessary
        SessionData sessionData = InternalSingleton.get().getSessionData();
        String appId = InternalSingleton.get().getApplicationID();
        // The caller's event objects are modified in place. Missing IDs are filled from the
        // session current at send time.
        for (MobileEvent mobileEvent : eventList) {
            if (!StringUtil.isStringValid(mobileEvent.getSessionId())) {
                mobileEvent.setSessionId(sessionData.getCurrentSessionId());
            }
            if (!StringUtil.isStringValid(mobileEvent.getAppId())) {
                mobileEvent.setAppId(appId);
            }
        }

        executeHttp(HttpMethod.POST, url, eventList, null);
    }
    
    /**
     * Request an ad redirect from the server for the tenant, content ID,
     * output ID and context.
     * 
     * @param cntxt The context (app) of the advertisement.
     * @param contentId The Content ID for the advertisement.
     * @param outputId The Output ID for the advertisement.
     * 
     * @exception MidtierServicesException if there is an error communicating with the server.
     */
    public AdRequestRedirect getAdRequestRedirect(String cntxt, String contentId, String outputId) 
            throws MidtierServicesException {        
        // Path order is spots, tenant, content ID, output ID, context.
        Uri url = getUriBuilder(REST_ENDPOINT_SPOT, SASCollector.getInstance().getTenantID(), contentId, outputId, cntxt)
            .build();
        
        return (AdRequestRedirect) executeHttp(HttpMethod.GET, url, null, AdRequestRedirect.class);
    }
    
    /**
     * Update the push token data for the given device.
     * 
     * @param deviceId The device ID to update the tokens for
     * @param token The push notification token
     * @param appId The app id to register for the push notification token
     * 
     * @exception MidtierServicesException if there is an error communicating with the server.
     */
    public void updateToken(String deviceId, String token, String appId) throws MidtierServicesException {
        TokenData tokenData = new TokenData();
        tokenData.setDeviceId(deviceId);
        // The token is prefixed with the platform name, e.g. "xyz" is sent as "Android-xyz".
        tokenData.setToken(String.format("%s-%s", "Android", token));
        tokenData.setAppId(appId);
        
        final Uri url = getUriBuilder()
            .appendPath(REST_ENDPOINT_PUSH_TOKEN)
            .appendPath(SASCollector.getInstance().getTenantID())
            .appendPath(deviceId)
            .build();
        
        executeHttp(HttpMethod.PUT, url, tokenData, null);
    }
    
    /**
     * Return whether the cookie stored for the tag server URL contains the
     * session cookie.
     *
     * @return  true if the session cookie is present, false otherwise.
     */
    public boolean hasSession() throws MidtierServicesException  {
        // With no path parts this builds just the tag server URL. Any stored cookie string
        // containing the name counts as a session.
        String baseServerURL = this.getUriBuilder().toString();
        SLog.d(TAG, "Checking for cookie for URL " + baseServerURL);
        String currentCookie = CookieManager.getInstance().getCookie(baseServerURL);
        return (currentCookie != null) ? currentCookie.contains(COOKIE_SI_M_SID) : false;
    }


    /**
     * Given the provided latitude and longitude, request the geofences from the server.
     * This request includes the tenant ID and the app ID. If the server answers 404,
     * an empty container is returned.
     *
     * @param latitude The latitude of the current device
     * @param longitude The longitude of the current device
     * @return A list of geofences
     * @throws MidtierServicesException  Throws an exception if the call to the server is unsuccessful
     * or if there is some kind of configuration error.
     */
    public GeofenceContainer getGeofences(double latitude, double longitude) throws MidtierServicesException {
        final Uri getURL = getUriBuilder()
                .appendPath(REST_ENDPOINT_GEOFENCES)
                .appendPath(SASCollector.getInstance().getTenantID())
                .appendPath(SASCollector.getInstance().getApplicationID())
                .appendQueryParameter(REST_ENDPOINT_PARAM_LATITUDE, Double.toString(latitude))
                .appendQueryParameter(REST_ENDPOINT_PARAM_LONGITUDE, Double.toString(longitude))
                .build();

        GeofenceContainer fences = null;
        try {
            fences = (GeofenceContainer) executeHttp(HttpMethod.GET, getURL, null, GeofenceContainer.class);
        } catch (MidtierServicesException mse) {
            // A 404 becomes an empty container with a zero-length regions array, so callers can
            // iterate without a null check. Every other code is rethrown.
            if(mse.getErrorData().getCode() == 404) {
                SLog.d(TAG, "No fences registered for tenant " + SASCollector.getInstance().getTenantID()  + " application " + SASCollector.getInstance().getApplicationID());
                fences = new GeofenceContainer();
                fences.setRegions(new SimpleGeofence[0]);
            } else {
                SLog.d(TAG, "Exception getting geofences: " + mse.getErrorData().getCode());
                throw mse;
            }
        }

        return fences;
    }

    /**
     * Execute an HTTP request and receive a payload as a serialized form of an object, deserialize
     * the object and return it.
     * 
     * @param method The HttpMethod to use for the request.
     * @param uri The URI to send the request to.
     * @param outputObject The object to serialize and send to the server.
     * @param inputClass The Class to deserialize the response into.
     * 
     * @return A deserialized object.
     * 
     * @exception MidtierServicesException if there is an error executing the HTTP request.
     */
    private synchronized <T> T executeHttp(HttpMethod method, Uri uri, Object outputObject, Class<?> inputClass) 
        throws MidtierServicesException {
        OutputStreamWriter outputWriter = null;
        HttpURLConnection connection = null;

        SLog.d(TAG, "Outbound request: %s %s", method.toString().toUpperCase(), uri.toString());

        try {
            URL url = new URL(uri.toString());
            connection = HttpURLConnectionFactory.getInstance().open(url);
            // The enum names are already upper case; the value must be a method HttpURLConnection
            // accepts.
            connection.setRequestMethod(method.toString().toUpperCase());

            // Content-Type defaults to JSON and is sent even when there is no body. An annotation
            // on the outgoing class overrides it.
            String contentType = HTTP_DEFAULT_CONTENT_TYPE;
            byte[] outboundBytes = null;
            if (outputObject != null) {
                VersionedAPIData annote = outputObject.getClass().getAnnotation(VersionedAPIData.class);
                if (annote != null) {
                    contentType = annote.contentType();
                }
                // The object is serialized twice, once for this log line and once for the body.
                SLog.d(TAG, "JSON data for %s : %s", outputObject.getClass().getName(), jsonHandler.toJson(outputObject));
                ByteArrayOutputStream outboundStream = new ByteArrayOutputStream();
                // Uses the platform default charset. flush() must come before toByteArray(),
                // otherwise buffered characters are missing from the body.
                outputWriter = new OutputStreamWriter(outboundStream);
                jsonHandler.toJson(outputObject, outputWriter);
                outputWriter.flush();
                outboundBytes = outboundStream.toByteArray();

                // outboundBytes is never null here. A zero-length body is only logged and still
                // sends Content-Length 0.
                int contentLength = outboundBytes == null ? 0 : outboundBytes.length;
                SLog.d(TAG, "Content-Length: %d", contentLength);
                if (contentLength == 0) {
                    SLog.d(TAG, "Empty content");
                }
                // Content-Length and doOutput are set only when there is a body, so GET and DELETE
                // without an object send neither.
                connection.setRequestProperty(HTTP_HEADER_CONTENT_LENGTH, Integer.toString(contentLength));
                connection.setDoOutput(true);
            }

            // Accept is sent only when the response class carries the annotation.
            String accept = null;
            if (inputClass != null) {
                VersionedAPIData annote = inputClass.getAnnotation(VersionedAPIData.class);
                if (annote != null) {
                    accept = annote.contentType();
                }
                connection.setDoInput(true);
            }

            //Warn when session cookies are not accepted
            if (!CookieManager.getInstance().acceptCookie()) {
                SLog.w(TAG, "Unable to accept session cookie.");
            }

            connection.setRequestProperty(HTTP_HEADER_COOKIE, CookieManager.getInstance().getCookie(url.toString()));
            connection.setRequestProperty(HTTP_HEADER_CONTENT_TYPE, contentType);
            connection.setRequestProperty(HTTP_HEADER_USER_AGENT, HTTP_USER_AGENT);
            connection.setRequestProperty(HTTP_HEADER_DATE, sdf.format(new Date()));

            if (accept != null) {
                connection.setRequestProperty(HTTP_HEADER_ACCEPT, accept);
            }

            if (outboundBytes != null) {
                // The body is written only after all request properties are set, because
                // HttpURLConnection rejects header changes once the output stream is open.
                MethodTracer.getOutputStream(connection).write(outboundBytes);
            }


            // Reading the response code sends the request. Cookies are processed before the status
            // is checked, so cookies from error responses are saved too.
            final int code = MethodTracer.getResponseCode(connection);
            SLog.d(TAG, "Response Code: %d", code);

            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                // The header name is compared case-sensitively. The null key that
                // HttpURLConnection uses for the status line simply doesn't match.
                if (HTTP_HEADER_SET_COOKIE.equals(entry.getKey())) {
                    for (final String cookieStr : entry.getValue()) {
                        if (cookieStr.indexOf(COOKIE_SI_M_SID) != -1) {
                            String[] parts = cookieStr.split(";");
                            if (parts != null) {
                                for (String part : parts) {
                                    // A part whose value itself contains '=' splits into more than
                                    // two pieces and is skipped, as is a bare attribute such as
                                    // Secure. After split(";") every part but the first keeps its
                                    // leading space, so the name matches only when the session
                                    // cookie is the first segment of the header.
                                    String keySplit[] = part.split("=");
                                    SLog.d(TAG, "Part %s %d", part, keySplit.length);
                                    if (keySplit.length == 2) {
                                        if (COOKIE_SI_M_SID.equals(keySplit[0])) {
                                            // The session value must split on '.' into exactly
                                            // three parts: session ID, idle minutes and maximum
                                            // minutes. For example, abc.30.240 sets session "abc",
                                            // an idle timeout of 1,800,000 ms and a maximum of
                                            // 14,400,000 ms. Any other count leaves the session
                                            // untouched.
                                            String subKeys[] = keySplit[1].split("\\.");
                                            SLog.d(TAG, "Subpart %s %d", keySplit[1], subKeys.length);
                                            if (subKeys.length == 3) {
                                                try {
                                                    // The session ID is stored before the timeouts are
                                                    // parsed, so a NumberFormatException below still
                                                    // keeps the new ID and only skips the timeout
                                                    // update.
                                                    InternalSingleton.get().getSessionData().setCurrentSessionId(subKeys[0]);
                                                    //Trim the double quote.
                                                    if (subKeys[1].endsWith("\"")) {
                                                        // Quotes are stripped only from the two numeric
                                                        // parts, so that Integer.parseInt accepts them.
                                                        subKeys[1] = subKeys[1].substring(0, subKeys[1].length() - 1);
                                                    }
                                                    if (subKeys[1].startsWith("\"")) {
                                                        subKeys[1] = subKeys[1].substring(1);
                                                    }
                                                    if (subKeys[2].endsWith("\"")) {
                                                        subKeys[2] = subKeys[2].substring(0, subKeys[2].length() - 1);
                                                    }
                                                    if (subKeys[2].startsWith("\"")) {
                                                        subKeys[2] = subKeys[2].substring(1);
                                                    }
                                                    // Minutes from the cookie become milliseconds. The
                                                    // 60L makes the product long, so large minute counts
                                                    // don't overflow int. For example, "30" gives 30 *
                                                    // 60 * 1000 = 1,800,000 ms.
                                                    long sessionIdleTimeout = (Integer.parseInt(subKeys[1]) * 60L * 1000);
                                                    long sessionMaxTimeout = (Integer.parseInt(subKeys[2]) * 60L * 1000);
                                                    SLog.d(TAG, "Timeout update session: %d max: %d", sessionIdleTimeout, sessionMaxTimeout);
                                                    SessionData.sessionTimeout = sessionIdleTimeout;
                                                    SessionData.sessionMax = sessionMaxTimeout;
                                                } catch (NumberFormatException nfe) {
                                                    SLog.w(TAG, "Error parsing session timeouts: " + nfe.getMessage());
                                                }
                                            }
                                            // Only the first session cookie part is used
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        SLog.d(TAG, "Setting cookie %s %s", url.toString(), cookieStr);
                        // Every Set-Cookie value is stored against the request URL, whether or not
                        // it carried the session cookie.
                        CookieManager.getInstance().setCookie(url.toString(), cookieStr);
                    }
                }
            }

            // Any 2xx status counts as success. The response stream is opened and closed even when
            // inputClass is null, and in that case null is returned.
            if (code / 100 == 2) {
                try (InputStreamReader reader = new InputStreamReader(MethodTracer.getInputStream(connection))) {
                    if (inputClass != null) {
                        Object o = jsonHandler.fromJson(reader, inputClass);
                        return (T) o;
                    }
                }
                return null;
            } else if (code == 422) {
                // Status 422 signals a global shutdown
                SLog.d(TAG, "Global shutdown signaled.");
                // 422 shuts the collector down and returns null instead of throwing, so callers
                // that expect an object receive null.
                SASCollector.getInstance().shutdown();
                return null;
            } else if (code == 404) {
                // A 404 always reaches callers as an exception with code 404; getGeofences depends
                // on that code.
                ErrorData errorData = new ErrorData();
                errorData.setCode(code);
                MidtierServicesException mse = new MidtierServicesException(errorData);
                mse.setUrl(url.toString());

                throw mse;

            } else {
                String message = "Unexpected status code from server: " + code;
                SLog.e(TAG, message);

                ErrorData errorData = new ErrorData();
                errorData.setCode(code);
                MidtierServicesException mse = new MidtierServicesException(errorData);
                mse.setUrl(url.toString());

                throw mse;
            }

        } catch (SSLException sslex) {
            SLog.e(TAG, "SSLException (" + sslex + ")in HTTPS comms: " + sslex.getMessage());
            // An SSL failure shuts the collector down before the exception is rethrown.
            SASCollector.getInstance().shutdown();

            throw new MidtierServicesException(sslex);

        } catch (MalformedURLException urlex) {
            throw new MidtierServicesException(urlex);
        } catch (MidtierServicesException mtse) {
            // Rethrown as is, so the status-code exceptions above aren't wrapped again by the
            // general Exception handler.
            throw mtse;
        } catch (FileNotFoundException fnfe) {
            // A FileNotFoundException from the connection is mapped to code 404 as well, so both
            // ways of reporting a missing resource look the same to callers.
            MidtierServicesException mse = new MidtierServicesException(fnfe);
            mse.getErrorData().setCode(404);
            throw mse;
        } catch (Exception ex) {
            throw new MidtierServicesException(ex);
        } finally {
            if (connection != null) {
                try {
                    // Runs on every path, including returns and throws.
                    connection.disconnect();
                } catch (Exception e) {
                    SLog.e(TAG, "Error closing HTTP connection: " + e.getMessage());
                }
            }
        }
    }
}
