/*
 * The ad SDK's MRAID script, served by MRAIDWebView for every request of "mraid.js". The ad calls
 * window.mraid; each call goes to the SDK as a navigation to mraid://command/arg/..., one at a time
 * (the SDK answers each with mraidBridge.sdkExecutionDone()); the SDK reports back through
 * window.mraidBridge.
 */
(function () {
    if (window.mraid) {
        return;
    }
    var state = "loading", viewable = false, useCustomClose = false;
    var features = {}, listeners = {}, queue = [], busy = false;
    var maxSize = {width: 0, height: 0}, screenSize = {width: 0, height: 0};
    var position = {x: 0, y: 0, width: 0, height: 0}, defaultPosition = position;
    var expandProperties = {width: -1, height: -1, useCustomClose: false, isModal: true};
    var resizeProperties = null;
    var orientationProperties = {allowOrientationChange: true, forceOrientation: "none"};

    /* An empty argument goes as "-": empty path segments are lost on the way. Encoded twice: the SDK decodes the
       path segment, then each argument again. */
    function arg(value) {
        return encodeURIComponent(encodeURIComponent(String(value))) || "-";
    }

    function send(command, args) {
        queue.push("mraid://" + command + "/" + (args || []).map(arg).join("/"));
        next();
    }

    function next() {
        if (!busy && queue.length) {
            busy = true;
            window.location.href = queue.shift();
        }
    }

    function fire(event) {
        var args = Array.prototype.slice.call(arguments, 1);
        (listeners[event] || []).slice().forEach(function (listener) {
            listener.apply(window, args);
        });
    }

    window.mraidBridge = {
        setMaxSize: function (w, h, sw, sh) {
            maxSize = {width: w, height: h};
            screenSize = {width: sw, height: sh};
        },
        setDefaultPosition: function () {
            defaultPosition = position;
        },
        setPosition: function (x, y, w, h) {
            position = {x: x, y: y, width: w, height: h};
            fire("sizeChange", w, h);
        },
        setIsViewable: function (isViewable) {
            viewable = isViewable;
            fire("viewableChange", viewable);
        },
        setState: function (newState) {
            state = newState;
            fire("stateChange", state);
        },
        sdkReady: function (customClose, expandLocked, newState, isViewable, sms, tel, storePicture, calendar) {
            useCustomClose = customClose;
            features = {sms: sms, tel: tel, storePicture: storePicture, calendar: calendar, inlineVideo: true};
            state = newState;
            viewable = isViewable;
            fire("ready");
        },
        error: function (action, message) {
            fire("error", message, action);
        },
        setTracing: function (enabled) {
            // The SDK writes the trace on its side.
        },
        sdkExecutionDone: function () {
            busy = false;
            next();
        }
    };

    window.mraid = {
        getVersion: function () { return "2.0"; },
        addEventListener: function (event, listener) {
            (listeners[event] = listeners[event] || []).push(listener);
        },
        removeEventListener: function (event, listener) {
            listeners[event] = (listeners[event] || []).filter(function (l) {
                return listener !== undefined && l !== listener;
            });
        },
        getState: function () { return state; },
        isViewable: function () { return viewable; },
        getPlacementType: function () { return "interstitial"; },
        supports: function (feature) { return !!features[feature]; },
        getMaxSize: function () { return maxSize; },
        getScreenSize: function () { return screenSize; },
        getCurrentPosition: function () { return position; },
        getDefaultPosition: function () { return defaultPosition; },
        getExpandProperties: function () { return expandProperties; },
        setExpandProperties: function (p) {
            expandProperties.width = p.width === undefined ? expandProperties.width : p.width;
            expandProperties.height = p.height === undefined ? expandProperties.height : p.height;
            expandProperties.useCustomClose = !!p.useCustomClose;
            send("setExpandProperties", [expandProperties.width, expandProperties.height,
                expandProperties.useCustomClose, true]);
        },
        getResizeProperties: function () { return resizeProperties; },
        setResizeProperties: function (p) {
            resizeProperties = p;
            send("setResizeProperties", [p.offsetX, p.offsetY, p.width, p.height,
                p.customClosePosition || "top-right", p.allowOffscreen !== false]);
        },
        getOrientationProperties: function () { return orientationProperties; },
        setOrientationProperties: function (p) {
            orientationProperties = p;
            send("setOrientationProperties", [p.allowOrientationChange !== false, p.forceOrientation || "none"]);
        },
        useCustomClose: function (custom) {
            useCustomClose = custom;
            send("useCustomClose", [!!custom]);
        },
        open: function (url) { send("open", [url]); },
        close: function () { send("close"); },
        expand: function (url) { send("expand", [url || ""]); },
        resize: function () { send("resize"); },
        playVideo: function (url) { send("playVideo", [url]); },
        storePicture: function (url) { send("storePicture", [url]); },
        createCalendarEvent: function (event) { send("createCalendarEvent", [JSON.stringify(event)]); }
    };

    function loaded() {
        if (window.SASIA_MRAID) {
            window.SASIA_MRAID.receiveInnerHTML(document.documentElement.outerHTML);
        }
        send("loaded");
    }

    if (document.readyState === "complete") {
        loaded();
    } else {
        window.addEventListener("load", loaded);
    }
})();
