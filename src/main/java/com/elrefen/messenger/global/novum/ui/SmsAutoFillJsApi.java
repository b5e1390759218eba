/*
 * Drives an SMS auto-fill script inside a WebView and reads its answers back. Each command first
 * evaluates evalScript in the page, then calls a SmsAutoFill.v1 function through a javascript:
 * URL. Replies come back through DeferredHolder.handleResponse, a JavaScript interface, which
 * resolves the deferred that canSubmitCode stored before sending its command. webView and
 * evalScript are public fields that must be set before executeCommand runs.
 */
package com.elrefen.messenger.global.novum.ui;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;

import unnamed.DeferredChainHandler;
import com.annimon.stream.Collectors;
import unnamed.Deferred;
import unnamed.DeferredFactory;
import com.annimon.stream.Stream;

public final class SmsAutoFillJsApi {

  private final DeferredFactory deferredFactory;
  public WebView webView;
  public String evalScript;
  public DeferredHolder deferredHolder;

  public SmsAutoFillJsApi(DeferredFactory deferredFactory, DeferredHolder deferredHolder) {
    this.deferredFactory = deferredFactory;
    this.deferredHolder = deferredHolder;
  }

  public final Promise<Boolean, Exception, Void> canSubmitCode() {
    Deferred<String, Exception, Void> jsCall = deferredFactory.create();

    if (evalScript != null) {
      // Stored before the command is sent so a reply arriving right away finds a pending deferred;
      // setDeferred then calls await with a 2000 ms limit.
      deferredHolder.deferred = jsCall;
      executeCommand(Command.CAN_SUBMIT_CODE);
      deferredHolder.setDeferred(jsCall);
    } else {
      jsCall.resolve("false");
    }

    // Only the exact reply "true" maps to true; no script means false.
    return jsCall.then((DeferredChainHandler<String, Boolean>) "true"::equals);
  }

  public final void executeCommand(Command command, Object... args) {
    webView.loadUrl("javascript:eval('" + evalScript + "')");

    String commandUrl = buildCommandUrl(command, args);
    webView.loadUrl(commandUrl);

    Logger.i("SmsAutoFillJsApi", "command executed : " + commandUrl);
  }

  private static String buildCommandUrl(Command command, Object... args) {
    // E.g. SUBMIT_CODE with argument "12 34" gives javascript:SmsAutoFill.v1.submitCode("1234"),
    // since every space in the URL is removed.
    return String.format(
        "javascript:SmsAutoFill.v1.%1s(%2s)",
        command,
        Stream.of(args)
            .map(SmsAutoFillJsApi::quoteArgument)
            .collect(Collectors.joining(",")))
        .replaceAll(" ", "");
  }

  private static String quoteArgument(Object argument) {
    return String.format("\"%s\"", argument.toString());
  }

  public static final class DeferredHolder {

    private Deferred<String, Exception, Void> deferred;

    public final void setDeferred(Deferred<String, Exception, Void> aDeferred) {
      this.deferred = aDeferred;
      try {
        deferred.await(2000L);
      } catch (InterruptedException e) {
        deferred.reject(e);
      }
    }

    @JavascriptInterface
    public final void handleResponse(String response) {
      // Replies after the deferred has settled are ignored.
      if (deferred.isPending()) {
        deferred.resolve(response);
      }
    }
  }

  public enum Command {
    SUBMIT_CODE("submitCode"),
    CAN_SUBMIT_CODE("canSubmitCode");

    private final String command;

    Command(String serialized) {
      command = serialized;
    }

    @Override
    public String toString() {
      return command;
    }
  }
}
