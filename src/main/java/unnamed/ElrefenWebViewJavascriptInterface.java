/*
 * Bridges a WebView page's script to native message handlers: the page calls notifyPageLoaded or
 * postMessage, and postMessage queues the JSON string on jobDispatcher instead of handling it on
 * the calling thread. When the queued job runs, it reads the browser's current URL again and drops
 * the message unless secureUriValidator accepts that URL. It then reads the id, type, payload and
 * optional isLocal keys using the receiver's parser and Gson. The type string is matched against
 * the MessageType method ids, and each recognised type gets its own payload class and handler
 * field on WebMessageReceiver; four types also go through a permission request before the handler
 * is reached. Handler exceptions become an error reply built from the parsed Message, while parse,
 * lookup and other failures go through receiver.reportError with whatever id had been read by
 * then.
 */
package unnamed;

import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.MessageType;

import kotlin.jvm.internal.Intrinsics;

import unnamed.WebMessageReceiver.PermissionCallback;

public final class ElrefenWebViewJavascriptInterface {
    /**
     * Owns the parser, the Gson instance, one handler field per message type, the permission
     * requester and the responder. Each posted job reads all of these through this reference when
     * it runs; nothing is cached here.
     */
    private final WebMessageReceiver webMessageReceiver;
    /**
     * Used in two ways: notifyPageLoaded forwards to it directly, and each posted job asks it for
     * the current URL at the moment the job runs, not at the moment the page called postMessage.
     */
    private final WebBrowser webBrowser;
    /**
     * Gives a yes or no for each message against the page shown at that moment. A false answer
     * ends the job with no log line and no error reply, so the page simply never hears back.
     */
    private final SecureUriValidator secureUriValidator;
    /**
     * Receives one Runnable per postMessage call. All JSON parsing, permission requests and
     * handler calls happen wherever it runs those jobs, not on the thread the WebView used to call
     * in.
     */
    private final JobDispatcher jobDispatcher;

    /**
     * All four dependencies are required and stored as given. Since nothing else is kept, one
     * instance can be registered on a WebView and serve every message for as long as those
     * collaborators stay valid.
     */
    public ElrefenWebViewJavascriptInterface(WebMessageReceiver webMessageReceiver, WebBrowser webBrowser, SecureUriValidator secureUriValidator, JobDispatcher jobDispatcher) {
        // Kotlin runtime null checks throw right away if any argument is null, so a missing
        // collaborator fails at construction rather than inside a later queued job where the
        // failure would be harder to trace.
        Intrinsics.checkParameterIsNotNull(webMessageReceiver, "webMessageReceiver");
        Intrinsics.checkParameterIsNotNull(webBrowser, "webBrowser");
        Intrinsics.checkParameterIsNotNull(secureUriValidator, "secureUriValidator");
        Intrinsics.checkParameterIsNotNull(jobDispatcher, "jobDispatcher");
        this.webMessageReceiver = webMessageReceiver;
        this.webBrowser = webBrowser;
        this.secureUriValidator = secureUriValidator;
        this.jobDispatcher = jobDispatcher;
    }

    /**
     * Page script calls this to signal that loading has finished. Unlike postMessage, it is not
     * queued on jobDispatcher and not checked against secureUriValidator, so onPageLoaded runs on
     * the thread the WebView uses for bridge calls.
     */
    @JavascriptInterface
    public final void notifyPageLoaded() {
        this.webBrowser.onPageLoaded();
    }

    /**
     * Entry point for every structured message from the page. The argument is a JSON object
     * string, for example {"id":"7","type":"...","payload":{...}}. The method returns as soon as
     * the job is queued, so the page gets no return value and learns the outcome only from replies
     * sent later by handlers, the responder or reportError.
     */
    @JavascriptInterface
    public final void postMessage(final String action) {
        // A null string from script fails this check on the calling thread, before anything is
        // queued, so a posted job always holds a non-null action.
        Intrinsics.checkParameterIsNotNull(action, "action");
        // Queuing moves parsing and handling off the bridge thread. The anonymous Runnable
        // captures action and reaches the four fields through the outer instance, so they are read
        // when the job runs.
        this.jobDispatcher.post(new Runnable() {
            @Override
            public final void run() {
                // The URL is read inside the job, so any navigation between the call and the job's
                // run is taken into account: the message is judged against whatever page is loaded
                // when the job executes.
                String currentUrl = ElrefenWebViewJavascriptInterface.this.webBrowser.getCurrentUrl();
                // A null URL ends the job silently: nothing is logged and no error is reported.
                if (currentUrl != null) {
                    SecureUriValidator validator = ElrefenWebViewJavascriptInterface.this.secureUriValidator;
                    // Uri.parse does not reject malformed strings, so every URL string becomes a
                    // Uri here, and the accept or drop decision rests only on validator.isSecure.
                    Uri uri = Uri.parse(currentUrl);
                    Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(currentUrl)");
                    // Messages are only handled while the current page is accepted by the validator
                    if (validator.isSecure(uri)) {
                        // From here on the job works directly with receiver's fields and static
                        // accessors (jsonParser, the handler fields, getGson, getMessageResponder,
                        // getPermissionRequester, reportError), so they must stay reachable from
                        // this package.
                        WebMessageReceiver receiver = ElrefenWebViewJavascriptInterface.this.webMessageReceiver;
                        // Reuses the captured action string. The null check below repeats the one
                        // in postMessage and cannot fail at this point.
                        String jsonMessage = action;
                        Intrinsics.checkParameterIsNotNull(jsonMessage, "jsonMessage");
                        // The full raw JSON is logged only after the URL check passes, so a
                        // dropped message leaves no log line at all.
                        Logger.i("WebMessageReceiver", "Message received: " + jsonMessage);
                        // Stays null until the id key has been read. An exception thrown before
                        // that point, for example from malformed JSON or a non-object root, is
                        // reported with a null id; an exception thrown later carries the real id.
                        String messageId = null;
                        // Every failure from here up to the dispatch lands in one of the three
                        // catches at the end. Exceptions thrown by a handler are caught earlier,
                        // inside each case, and answered differently.
                        try {
                            // Malformed text such as an unterminated object {"id": makes the
                            // parser throw a JsonParseException subclass. The first catch turns
                            // that into a BAD_REQUEST report with a null messageId.
                            JsonElement parsed = receiver.jsonParser.parse(jsonMessage);
                            Intrinsics.checkExpressionValueIsNotNull(parsed, "jsonParser.parse(jsonMessage)");
                            // A top-level array or primitive, such as [1,2], is not an object.
                            // Gson throws IllegalStateException here, and the second catch reports
                            // it as BAD_REQUEST with a null id.
                            JsonObject asJsonObject = parsed.getAsJsonObject();
                            Intrinsics.checkExpressionValueIsNotNull(asJsonObject, "jsonParser.parse(jsonMessage).asJsonObject");
                            // A message without an id key gets null from get, and the null check
                            // that follows throws, so every type needs an id.
                            JsonElement idJson = asJsonObject.get("id");
                            Intrinsics.checkExpressionValueIsNotNull(idJson, "jsonObject.get(Message.ID_KEY)");
                            // Read before the type is looked at, so an unknown or malformed type
                            // is still reported against this id. A numeric id such as 7 comes back
                            // from getAsString as the string 7.
                            messageId = idJson.getAsString();
                            // This read of type feeds only typeName. The lookup loop and each case
                            // read the key again from asJsonObject.
                            JsonElement typeJson = asJsonObject.get("type");
                            Intrinsics.checkExpressionValueIsNotNull(typeJson, "jsonObject.get(Message.TYPE_KEY)");
                            // Used only for the not-recognized text. A number such as 5 reads as
                            // the string 5, while an object value makes getAsString throw, which
                            // the last catch reports as INTERNAL_ERROR.
                            String typeName = typeJson.getAsString();
                            // Linear scan over all MessageType constants in declaration order. The
                            // first constant whose getMethodId equals the type string wins, so if
                            // two constants shared a method id, the later one could never be
                            // chosen.
                            MessageType[] values = MessageType.values();
                            int length = values.length;
                            int i = 0;
                            MessageType messageType;
                            // Look up the message type whose method id matches the message's type
                            while (true) {
                                // Running past the last constant leaves messageType null. That
                                // skips the switch and falls through to the NOT_FOUND report after
                                // it.
                                if (i >= length) {
                                    messageType = null;
                                    break;
                                }
                                messageType = values[i];
                                String methodId = messageType.getMethodId();
                                // The type key is read again on each iteration. The value is the
                                // same as typeName, so this re-read does not change which constant
                                // matches.
                                JsonElement candidateType = asJsonObject.get("type");
                                Intrinsics.checkExpressionValueIsNotNull(candidateType, "jsonObject.get(Message.TYPE_KEY)");
                                // areEqual is a null-safe equals, and the comparison is
                                // case-sensitive: a type that differs from a method id only in
                                // letter case does not match.
                                if (Intrinsics.areEqual(methodId, candidateType.getAsString())) {
                                    break;
                                }
                                i++;
                            }
                            // Example: {"id":"7","type":"foo"}, where no constant has method id
                            // foo, leaves messageType null and reaches the report below with
                            // messageId 7.
                            if (messageType != null) {
                                // Each case builds a Message from the type, the id, the payload
                                // parsed into that type's class, and the optional isLocal flag. It
                                // then either calls its handler or requests a permission first.
                                // Every case ends in return, so only constants without a case
                                // reach the default and the report after the switch.
                                switch (messageType) {
                                    // SET_TITLE: the payload is parsed as SetTitlePayload and
                                    // passed straight to setTitleHandler, with no permission step.
                                    case SET_TITLE: {
                                        // The handler comes from a field on receiver, one field
                                        // per message type. Routing a type to a different handler
                                        // means changing that field, not this switch.
                                        MessageHandler handler = receiver.setTitleHandler;
                                        // type and id are read and null-checked again. The same
                                        // keys were already read successfully above, so these
                                        // checks pass for any message that reaches this case.
                                        JsonElement typeElement = asJsonObject.get("type");
                                        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(Message.TYPE_KEY)");
                                        String type = typeElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(type, "jsonObject.get(Message.TYPE_KEY).asString");
                                        JsonElement idElement = asJsonObject.get("id");
                                        Intrinsics.checkExpressionValueIsNotNull(idElement, "jsonObject.get(Message.ID_KEY)");
                                        String id = idElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(id, "jsonObject.get(Message.ID_KEY).asString");
                                        // Gson maps the payload element to the target class. A
                                        // missing payload key gives a null element, and Gson
                                        // returns null for it. A payload whose shape does not fit
                                        // throws a JsonParseException subclass, which escapes this
                                        // case and becomes BAD_REQUEST. isLocal is boxed when
                                        // present and null when absent, so handlers can tell an
                                        // absent flag from false.
                                        Message message = new Message(type, id, WebMessageReceiver.getGson(receiver).fromJson(asJsonObject.get("payload"), SetTitlePayload.class), asJsonObject.get("isLocal") != null ? Boolean.valueOf(asJsonObject.get("isLocal").getAsBoolean()) : null);
                                        // Only handler.handle is guarded here; exceptions from
                                        // building the payload above propagate to the outer
                                        // catches instead.
                                        try {
                                            handler.handle(message);
                                            return;
                                        } catch (Exception e) {
                                            // A handler exception is answered through the message
                                            // responder using the parsed message, not through
                                            // reportError, so the reply is built from this Message
                                            // object.
                                            WebMessageSender messageResponder = WebMessageReceiver.getMessageResponder(receiver);
                                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                                            String errorMessage = e.getMessage();
                                            // Exceptions can have a null message, for example many
                                            // NullPointerExceptions, so fixed text is used instead
                                            // and the error reply always carries a string.
                                            if (errorMessage == null) {
                                                errorMessage = "Unexpected error processing the message";
                                            }
                                            // toErrorMessage builds the reply from the message,
                                            // the INTERNAL_ERROR type and the text. How that reply
                                            // is delivered is up to WebMessageSender.
                                            messageResponder.sendMessage(message.toErrorMessage(errorType, errorMessage));
                                            return;
                                        }
                                    }
                                    // SIM_ICC: the payload is parsed as Empty, deviceInfoHandler
                                    // is the target, and the handler is reached through a
                                    // GET_DEVICE_INFO permission request.
                                    case SIM_ICC: {
                                        MessageHandler handler = receiver.deviceInfoHandler;
                                        // The request code is fixed for each case. SIM_ICC, IMSI
                                        // and IMEI share GET_DEVICE_INFO, and GET_CONTACT_DATA
                                        // uses CONTACTS.
                                        SystemPermissionRequestCode requestCode = SystemPermissionRequestCode.GET_DEVICE_INFO;
                                        JsonElement typeElement = asJsonObject.get("type");
                                        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(Message.TYPE_KEY)");
                                        String type = typeElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(type, "jsonObject.get(Message.TYPE_KEY).asString");
                                        JsonElement idElement = asJsonObject.get("id");
                                        Intrinsics.checkExpressionValueIsNotNull(idElement, "jsonObject.get(Message.ID_KEY)");
                                        String id = idElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(id, "jsonObject.get(Message.ID_KEY).asString");
                                        // The Message is built before the permission request so
                                        // that the callback holds the complete message, including
                                        // its id and isLocal flag.
                                        Message message = new Message(type, id, WebMessageReceiver.getGson(receiver).fromJson(asJsonObject.get("payload"), Empty.class), asJsonObject.get("isLocal") != null ? Boolean.valueOf(asJsonObject.get("isLocal").getAsBoolean()) : null);
                                        // requestCode was set to a non-null constant just above,
                                        // so this branch runs. Receiver's permission requester
                                        // gets the code and a PermissionCallback holding receiver,
                                        // handler and message, and the job returns without calling
                                        // handle itself. An exception thrown by requestPermission
                                        // falls to the last outer catch as INTERNAL_ERROR.
                                        if (requestCode != null) {
                                            WebMessageReceiver.getPermissionRequester(receiver).requestPermission(requestCode, new PermissionCallback(receiver, handler, message));
                                            return;
                                        }
                                        try {
                                            handler.handle(message);
                                            return;
                                        } catch (Exception e) {
                                            WebMessageSender messageResponder = WebMessageReceiver.getMessageResponder(receiver);
                                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                                            String errorMessage = e.getMessage();
                                            if (errorMessage == null) {
                                                errorMessage = "Unexpected error processing the message";
                                            }
                                            messageResponder.sendMessage(message.toErrorMessage(errorType, errorMessage));
                                            return;
                                        }
                                    }
                                    // SHARE: the payload is parsed as Share and passed to
                                    // shareHandler with no permission step. A handler exception
                                    // gets the same INTERNAL_ERROR reply as in SET_TITLE.
                                    case SHARE: {
                                        MessageHandler handler = receiver.shareHandler;
                                        JsonElement typeElement = asJsonObject.get("type");
                                        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(Message.TYPE_KEY)");
                                        String type = typeElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(type, "jsonObject.get(Message.TYPE_KEY).asString");
                                        JsonElement idElement = asJsonObject.get("id");
                                        Intrinsics.checkExpressionValueIsNotNull(idElement, "jsonObject.get(Message.ID_KEY)");
                                        String id = idElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(id, "jsonObject.get(Message.ID_KEY).asString");
                                        Message message = new Message(type, id, WebMessageReceiver.getGson(receiver).fromJson(asJsonObject.get("payload"), Share.class), asJsonObject.get("isLocal") != null ? Boolean.valueOf(asJsonObject.get("isLocal").getAsBoolean()) : null);
                                        try {
                                            handler.handle(message);
                                            return;
                                        } catch (Exception e) {
                                            WebMessageSender messageResponder = WebMessageReceiver.getMessageResponder(receiver);
                                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                                            String errorMessage = e.getMessage();
                                            if (errorMessage == null) {
                                                errorMessage = "Unexpected error processing the message";
                                            }
                                            messageResponder.sendMessage(message.toErrorMessage(errorType, errorMessage));
                                            return;
                                        }
                                    }
                                    // CREATE_CALENDAR_EVENT: the payload is parsed as
                                    // CalendarEventPayload and passed to
                                    // createCalendarEventHandler with no permission step. A
                                    // payload that does not fit that class is reported as
                                    // BAD_REQUEST before the handler runs.
                                    case CREATE_CALENDAR_EVENT: {
                                        MessageHandler handler = receiver.createCalendarEventHandler;
                                        JsonElement typeElement = asJsonObject.get("type");
                                        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(Message.TYPE_KEY)");
                                        String type = typeElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(type, "jsonObject.get(Message.TYPE_KEY).asString");
                                        JsonElement idElement = asJsonObject.get("id");
                                        Intrinsics.checkExpressionValueIsNotNull(idElement, "jsonObject.get(Message.ID_KEY)");
                                        String id = idElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(id, "jsonObject.get(Message.ID_KEY).asString");
                                        Message message = new Message(type, id, WebMessageReceiver.getGson(receiver).fromJson(asJsonObject.get("payload"), CalendarEventPayload.class), asJsonObject.get("isLocal") != null ? Boolean.valueOf(asJsonObject.get("isLocal").getAsBoolean()) : null);
                                        try {
                                            handler.handle(message);
                                            return;
                                        } catch (Exception e) {
                                            WebMessageSender messageResponder = WebMessageReceiver.getMessageResponder(receiver);
                                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                                            String errorMessage = e.getMessage();
                                            if (errorMessage == null) {
                                                errorMessage = "Unexpected error processing the message";
                                            }
                                            messageResponder.sendMessage(message.toErrorMessage(errorType, errorMessage));
                                            return;
                                        }
                                    }
                                    // NAVIGATION_BAR: the payload is parsed as
                                    // NavigationBarPayload and passed to navigationBarHandler with
                                    // no permission step.
                                    case NAVIGATION_BAR: {
                                        MessageHandler handler = receiver.navigationBarHandler;
                                        JsonElement typeElement = asJsonObject.get("type");
                                        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(Message.TYPE_KEY)");
                                        String type = typeElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(type, "jsonObject.get(Message.TYPE_KEY).asString");
                                        JsonElement idElement = asJsonObject.get("id");
                                        Intrinsics.checkExpressionValueIsNotNull(idElement, "jsonObject.get(Message.ID_KEY)");
                                        String id = idElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(id, "jsonObject.get(Message.ID_KEY).asString");
                                        Message message = new Message(type, id, WebMessageReceiver.getGson(receiver).fromJson(asJsonObject.get("payload"), NavigationBarPayload.class), asJsonObject.get("isLocal") != null ? Boolean.valueOf(asJsonObject.get("isLocal").getAsBoolean()) : null);
                                        try {
                                            handler.handle(message);
                                            return;
                                        } catch (Exception e) {
                                            WebMessageSender messageResponder = WebMessageReceiver.getMessageResponder(receiver);
                                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                                            String errorMessage = e.getMessage();
                                            if (errorMessage == null) {
                                                errorMessage = "Unexpected error processing the message";
                                            }
                                            messageResponder.sendMessage(message.toErrorMessage(errorType, errorMessage));
                                            return;
                                        }
                                    }
                                    // VENDOR: the payload is parsed as Empty and passed to
                                    // vendorHandler with no permission step, so any payload
                                    // content the page sends is not used for this type.
                                    case VENDOR: {
                                        MessageHandler handler = receiver.vendorHandler;
                                        JsonElement typeElement = asJsonObject.get("type");
                                        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(Message.TYPE_KEY)");
                                        String type = typeElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(type, "jsonObject.get(Message.TYPE_KEY).asString");
                                        JsonElement idElement = asJsonObject.get("id");
                                        Intrinsics.checkExpressionValueIsNotNull(idElement, "jsonObject.get(Message.ID_KEY)");
                                        String id = idElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(id, "jsonObject.get(Message.ID_KEY).asString");
                                        Message message = new Message(type, id, WebMessageReceiver.getGson(receiver).fromJson(asJsonObject.get("payload"), Empty.class), asJsonObject.get("isLocal") != null ? Boolean.valueOf(asJsonObject.get("isLocal").getAsBoolean()) : null);
                                        try {
                                            handler.handle(message);
                                            return;
                                        } catch (Exception e) {
                                            WebMessageSender messageResponder = WebMessageReceiver.getMessageResponder(receiver);
                                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                                            String errorMessage = e.getMessage();
                                            if (errorMessage == null) {
                                                errorMessage = "Unexpected error processing the message";
                                            }
                                            messageResponder.sendMessage(message.toErrorMessage(errorType, errorMessage));
                                            return;
                                        }
                                    }
                                    // IMSI: the payload is parsed as Empty and passed to
                                    // imsiHandler, reached through a GET_DEVICE_INFO permission
                                    // request like SIM_ICC and IMEI.
                                    case IMSI: {
                                        MessageHandler handler = receiver.imsiHandler;
                                        SystemPermissionRequestCode requestCode = SystemPermissionRequestCode.GET_DEVICE_INFO;
                                        JsonElement typeElement = asJsonObject.get("type");
                                        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(Message.TYPE_KEY)");
                                        String type = typeElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(type, "jsonObject.get(Message.TYPE_KEY).asString");
                                        JsonElement idElement = asJsonObject.get("id");
                                        Intrinsics.checkExpressionValueIsNotNull(idElement, "jsonObject.get(Message.ID_KEY)");
                                        String id = idElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(id, "jsonObject.get(Message.ID_KEY).asString");
                                        Message message = new Message(type, id, WebMessageReceiver.getGson(receiver).fromJson(asJsonObject.get("payload"), Empty.class), asJsonObject.get("isLocal") != null ? Boolean.valueOf(asJsonObject.get("isLocal").getAsBoolean()) : null);
                                        if (requestCode != null) {
                                            WebMessageReceiver.getPermissionRequester(receiver).requestPermission(requestCode, new PermissionCallback(receiver, handler, message));
                                            return;
                                        }
                                        try {
                                            handler.handle(message);
                                            return;
                                        } catch (Exception e) {
                                            WebMessageSender messageResponder = WebMessageReceiver.getMessageResponder(receiver);
                                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                                            String errorMessage = e.getMessage();
                                            if (errorMessage == null) {
                                                errorMessage = "Unexpected error processing the message";
                                            }
                                            messageResponder.sendMessage(message.toErrorMessage(errorType, errorMessage));
                                            return;
                                        }
                                    }
                                    // ALERT: the payload is parsed as Alert and passed to
                                    // alertHandler with no permission step.
                                    case ALERT: {
                                        MessageHandler handler = receiver.alertHandler;
                                        JsonElement typeElement = asJsonObject.get("type");
                                        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(Message.TYPE_KEY)");
                                        String type = typeElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(type, "jsonObject.get(Message.TYPE_KEY).asString");
                                        JsonElement idElement = asJsonObject.get("id");
                                        Intrinsics.checkExpressionValueIsNotNull(idElement, "jsonObject.get(Message.ID_KEY)");
                                        String id = idElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(id, "jsonObject.get(Message.ID_KEY).asString");
                                        Message message = new Message(type, id, WebMessageReceiver.getGson(receiver).fromJson(asJsonObject.get("payload"), Alert.class), asJsonObject.get("isLocal") != null ? Boolean.valueOf(asJsonObject.get("isLocal").getAsBoolean()) : null);
                                        try {
                                            handler.handle(message);
                                            return;
                                        } catch (Exception e) {
                                            WebMessageSender messageResponder = WebMessageReceiver.getMessageResponder(receiver);
                                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                                            String errorMessage = e.getMessage();
                                            if (errorMessage == null) {
                                                errorMessage = "Unexpected error processing the message";
                                            }
                                            messageResponder.sendMessage(message.toErrorMessage(errorType, errorMessage));
                                            return;
                                        }
                                    }
                                    // MODEL: the payload is parsed as Empty and passed to
                                    // modelHandler with no permission step.
                                    case MODEL: {
                                        MessageHandler handler = receiver.modelHandler;
                                        JsonElement typeElement = asJsonObject.get("type");
                                        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(Message.TYPE_KEY)");
                                        String type = typeElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(type, "jsonObject.get(Message.TYPE_KEY).asString");
                                        JsonElement idElement = asJsonObject.get("id");
                                        Intrinsics.checkExpressionValueIsNotNull(idElement, "jsonObject.get(Message.ID_KEY)");
                                        String id = idElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(id, "jsonObject.get(Message.ID_KEY).asString");
                                        Message message = new Message(type, id, WebMessageReceiver.getGson(receiver).fromJson(asJsonObject.get("payload"), Empty.class), asJsonObject.get("isLocal") != null ? Boolean.valueOf(asJsonObject.get("isLocal").getAsBoolean()) : null);
                                        try {
                                            handler.handle(message);
                                            return;
                                        } catch (Exception e) {
                                            WebMessageSender messageResponder = WebMessageReceiver.getMessageResponder(receiver);
                                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                                            String errorMessage = e.getMessage();
                                            if (errorMessage == null) {
                                                errorMessage = "Unexpected error processing the message";
                                            }
                                            messageResponder.sendMessage(message.toErrorMessage(errorType, errorMessage));
                                            return;
                                        }
                                    }
                                    // GET_CONTACT_DATA: the payload is parsed as
                                    // ContactDataPayload and the handler is getContactDataHandler.
                                    // It is the only permission-gated case that uses CONTACTS and
                                    // the only one whose payload class is not Empty.
                                    case GET_CONTACT_DATA: {
                                        MessageHandler handler = receiver.getContactDataHandler;
                                        SystemPermissionRequestCode requestCode = SystemPermissionRequestCode.CONTACTS;
                                        JsonElement typeElement = asJsonObject.get("type");
                                        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(Message.TYPE_KEY)");
                                        String type = typeElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(type, "jsonObject.get(Message.TYPE_KEY).asString");
                                        JsonElement idElement = asJsonObject.get("id");
                                        Intrinsics.checkExpressionValueIsNotNull(idElement, "jsonObject.get(Message.ID_KEY)");
                                        String id = idElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(id, "jsonObject.get(Message.ID_KEY).asString");
                                        Message message = new Message(type, id, WebMessageReceiver.getGson(receiver).fromJson(asJsonObject.get("payload"), ContactDataPayload.class), asJsonObject.get("isLocal") != null ? Boolean.valueOf(asJsonObject.get("isLocal").getAsBoolean()) : null);
                                        if (requestCode != null) {
                                            WebMessageReceiver.getPermissionRequester(receiver).requestPermission(requestCode, new PermissionCallback(receiver, handler, message));
                                            return;
                                        }
                                        try {
                                            handler.handle(message);
                                            return;
                                        } catch (Exception e) {
                                            WebMessageSender messageResponder = WebMessageReceiver.getMessageResponder(receiver);
                                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                                            String errorMessage = e.getMessage();
                                            if (errorMessage == null) {
                                                errorMessage = "Unexpected error processing the message";
                                            }
                                            messageResponder.sendMessage(message.toErrorMessage(errorType, errorMessage));
                                            return;
                                        }
                                    }
                                    // GET_REMOTE_CONFIG: the payload is parsed as Empty and passed
                                    // to getRemoteConfigHandler with no permission step.
                                    case GET_REMOTE_CONFIG: {
                                        MessageHandler handler = receiver.getRemoteConfigHandler;
                                        JsonElement typeElement = asJsonObject.get("type");
                                        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(Message.TYPE_KEY)");
                                        String type = typeElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(type, "jsonObject.get(Message.TYPE_KEY).asString");
                                        JsonElement idElement = asJsonObject.get("id");
                                        Intrinsics.checkExpressionValueIsNotNull(idElement, "jsonObject.get(Message.ID_KEY)");
                                        String id = idElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(id, "jsonObject.get(Message.ID_KEY).asString");
                                        Message message = new Message(type, id, WebMessageReceiver.getGson(receiver).fromJson(asJsonObject.get("payload"), Empty.class), asJsonObject.get("isLocal") != null ? Boolean.valueOf(asJsonObject.get("isLocal").getAsBoolean()) : null);
                                        try {
                                            handler.handle(message);
                                            return;
                                        } catch (Exception e) {
                                            WebMessageSender messageResponder = WebMessageReceiver.getMessageResponder(receiver);
                                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                                            String errorMessage = e.getMessage();
                                            if (errorMessage == null) {
                                                errorMessage = "Unexpected error processing the message";
                                            }
                                            messageResponder.sendMessage(message.toErrorMessage(errorType, errorMessage));
                                            return;
                                        }
                                    }
                                    // ATTACH_TO_EMAIL: the payload is parsed as
                                    // AttachToEmailPayload and passed to attachToEmailHandler with
                                    // no permission step.
                                    case ATTACH_TO_EMAIL: {
                                        MessageHandler handler = receiver.attachToEmailHandler;
                                        JsonElement typeElement = asJsonObject.get("type");
                                        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(Message.TYPE_KEY)");
                                        String type = typeElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(type, "jsonObject.get(Message.TYPE_KEY).asString");
                                        JsonElement idElement = asJsonObject.get("id");
                                        Intrinsics.checkExpressionValueIsNotNull(idElement, "jsonObject.get(Message.ID_KEY)");
                                        String id = idElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(id, "jsonObject.get(Message.ID_KEY).asString");
                                        Message message = new Message(type, id, WebMessageReceiver.getGson(receiver).fromJson(asJsonObject.get("payload"), AttachToEmailPayload.class), asJsonObject.get("isLocal") != null ? Boolean.valueOf(asJsonObject.get("isLocal").getAsBoolean()) : null);
                                        try {
                                            handler.handle(message);
                                            return;
                                        } catch (Exception e) {
                                            WebMessageSender messageResponder = WebMessageReceiver.getMessageResponder(receiver);
                                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                                            String errorMessage = e.getMessage();
                                            if (errorMessage == null) {
                                                errorMessage = "Unexpected error processing the message";
                                            }
                                            messageResponder.sendMessage(message.toErrorMessage(errorType, errorMessage));
                                            return;
                                        }
                                    }
                                    // IMEI: the payload is parsed as Empty and passed to
                                    // imeiHandler, reached through a GET_DEVICE_INFO permission
                                    // request.
                                    case IMEI: {
                                        MessageHandler handler = receiver.imeiHandler;
                                        SystemPermissionRequestCode requestCode = SystemPermissionRequestCode.GET_DEVICE_INFO;
                                        JsonElement typeElement = asJsonObject.get("type");
                                        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(Message.TYPE_KEY)");
                                        String type = typeElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(type, "jsonObject.get(Message.TYPE_KEY).asString");
                                        JsonElement idElement = asJsonObject.get("id");
                                        Intrinsics.checkExpressionValueIsNotNull(idElement, "jsonObject.get(Message.ID_KEY)");
                                        String id = idElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(id, "jsonObject.get(Message.ID_KEY).asString");
                                        Message message = new Message(type, id, WebMessageReceiver.getGson(receiver).fromJson(asJsonObject.get("payload"), Empty.class), asJsonObject.get("isLocal") != null ? Boolean.valueOf(asJsonObject.get("isLocal").getAsBoolean()) : null);
                                        if (requestCode != null) {
                                            WebMessageReceiver.getPermissionRequester(receiver).requestPermission(requestCode, new PermissionCallback(receiver, handler, message));
                                            return;
                                        }
                                        try {
                                            handler.handle(message);
                                            return;
                                        } catch (Exception e) {
                                            WebMessageSender messageResponder = WebMessageReceiver.getMessageResponder(receiver);
                                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                                            String errorMessage = e.getMessage();
                                            if (errorMessage == null) {
                                                errorMessage = "Unexpected error processing the message";
                                            }
                                            messageResponder.sendMessage(message.toErrorMessage(errorType, errorMessage));
                                            return;
                                        }
                                    }
                                    // PAGE_LOADED: the payload is parsed as Empty and passed to
                                    // pageLoadedHandler. This path is separate from
                                    // notifyPageLoaded: it goes through the URL check and the
                                    // receiver's handler, not webBrowser.onPageLoaded.
                                    case PAGE_LOADED: {
                                        MessageHandler handler = receiver.pageLoadedHandler;
                                        JsonElement typeElement = asJsonObject.get("type");
                                        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(Message.TYPE_KEY)");
                                        String type = typeElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(type, "jsonObject.get(Message.TYPE_KEY).asString");
                                        JsonElement idElement = asJsonObject.get("id");
                                        Intrinsics.checkExpressionValueIsNotNull(idElement, "jsonObject.get(Message.ID_KEY)");
                                        String id = idElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(id, "jsonObject.get(Message.ID_KEY).asString");
                                        Message message = new Message(type, id, WebMessageReceiver.getGson(receiver).fromJson(asJsonObject.get("payload"), Empty.class), asJsonObject.get("isLocal") != null ? Boolean.valueOf(asJsonObject.get("isLocal").getAsBoolean()) : null);
                                        try {
                                            handler.handle(message);
                                            return;
                                        } catch (Exception e) {
                                            WebMessageSender messageResponder = WebMessageReceiver.getMessageResponder(receiver);
                                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                                            String errorMessage = e.getMessage();
                                            if (errorMessage == null) {
                                                errorMessage = "Unexpected error processing the message";
                                            }
                                            messageResponder.sendMessage(message.toErrorMessage(errorType, errorMessage));
                                            return;
                                        }
                                    }
                                    // MESSAGE: the payload is parsed as FeedbackMessage and passed
                                    // to messageHandler with no permission step.
                                    case MESSAGE: {
                                        MessageHandler handler = receiver.messageHandler;
                                        JsonElement typeElement = asJsonObject.get("type");
                                        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(Message.TYPE_KEY)");
                                        String type = typeElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(type, "jsonObject.get(Message.TYPE_KEY).asString");
                                        JsonElement idElement = asJsonObject.get("id");
                                        Intrinsics.checkExpressionValueIsNotNull(idElement, "jsonObject.get(Message.ID_KEY)");
                                        String id = idElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(id, "jsonObject.get(Message.ID_KEY).asString");
                                        Message message = new Message(type, id, WebMessageReceiver.getGson(receiver).fromJson(asJsonObject.get("payload"), FeedbackMessage.class), asJsonObject.get("isLocal") != null ? Boolean.valueOf(asJsonObject.get("isLocal").getAsBoolean()) : null);
                                        try {
                                            handler.handle(message);
                                            return;
                                        } catch (Exception e) {
                                            WebMessageSender messageResponder = WebMessageReceiver.getMessageResponder(receiver);
                                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                                            String errorMessage = e.getMessage();
                                            if (errorMessage == null) {
                                                errorMessage = "Unexpected error processing the message";
                                            }
                                            messageResponder.sendMessage(message.toErrorMessage(errorType, errorMessage));
                                            return;
                                        }
                                    }
                                    // CONFIRM: the payload is parsed as Confirm and passed to
                                    // confirmHandler with no permission step.
                                    case CONFIRM: {
                                        MessageHandler handler = receiver.confirmHandler;
                                        JsonElement typeElement = asJsonObject.get("type");
                                        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(Message.TYPE_KEY)");
                                        String type = typeElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(type, "jsonObject.get(Message.TYPE_KEY).asString");
                                        JsonElement idElement = asJsonObject.get("id");
                                        Intrinsics.checkExpressionValueIsNotNull(idElement, "jsonObject.get(Message.ID_KEY)");
                                        String id = idElement.getAsString();
                                        Intrinsics.checkExpressionValueIsNotNull(id, "jsonObject.get(Message.ID_KEY).asString");
                                        Message message = new Message(type, id, WebMessageReceiver.getGson(receiver).fromJson(asJsonObject.get("payload"), Confirm.class), asJsonObject.get("isLocal") != null ? Boolean.valueOf(asJsonObject.get("isLocal").getAsBoolean()) : null);
                                        try {
                                            handler.handle(message);
                                            return;
                                        } catch (Exception e) {
                                            WebMessageSender messageResponder = WebMessageReceiver.getMessageResponder(receiver);
                                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                                            String errorMessage = e.getMessage();
                                            if (errorMessage == null) {
                                                errorMessage = "Unexpected error processing the message";
                                            }
                                            messageResponder.sendMessage(message.toErrorMessage(errorType, errorMessage));
                                            return;
                                        }
                                    }
                                    // A constant without a case here still matches in the lookup
                                    // but breaks out to the NOT_FOUND report. Adding a MessageType
                                    // constant without adding a case therefore leaves its messages
                                    // unrecognised.
                                    default:
                                        break;
                                }
                            }
                            // The text includes the raw type string: type foo gives Message with
                            // type: foo not recognized!
                            StringBuilder sb = new StringBuilder();
                            sb.append("Message with type: ");
                            sb.append(typeName);
                            sb.append(" not recognized!");
                            // NOT_FOUND goes through reportError rather than the responder because
                            // no Message object exists for an unmatched type. messageId is the id
                            // read above and is never null at this point.
                            receiver.reportError(ErrorType.NOT_FOUND, sb.toString(), messageId);
                            return;
                        } catch (JsonParseException e) {
                            ErrorType errorType = ErrorType.BAD_REQUEST;
                            String errorMessage = e.getMessage();
                            if (errorMessage == null) {
                                errorMessage = "Error parsing json";
                            }
                            // messageId is null when parsing failed before the id was read, and
                            // set when only the payload failed to map.
                            receiver.reportError(errorType, errorMessage, messageId);
                            return;
                        } catch (IllegalStateException e) {
                            ErrorType errorType = ErrorType.BAD_REQUEST;
                            String errorMessage = e.getMessage();
                            if (errorMessage == null) {
                                errorMessage = "Error parsing json types";
                            }
                            receiver.reportError(errorType, errorMessage, messageId);
                            return;
                        } catch (Exception e) {
                            ErrorType errorType = ErrorType.INTERNAL_ERROR;
                            String errorMessage = e.getMessage();
                            if (errorMessage == null) {
                                errorMessage = "Unexpected error when parsing the message";
                            }
                            // As with the other catches, the id passed on is whatever had been
                            // read before the failure, so the page can match the error to its
                            // request only if the id key was read.
                            receiver.reportError(errorType, errorMessage, messageId);
                            return;
                        }
                    }
                }
            }
        });
    }
}
