/*
 * Runs an HTML page in a WebView built on the main thread and exposes the script's outcome as a
 * Future<String>. The page signals through Callback, either through the JavaScript interface or
 * through prompt messages handled by JavaScriptFuture$1$1. start releases the validation latch,
 * resolve stores a result and reject stores an error. validate waits only for start or an error,
 * and get waits for the final outcome. Each latch counts down once, the first outcome wins and
 * later ones are ignored.
 */
package com.telranix.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class JavaScriptFuture implements Future<String> {

  private final DILogger diLogger = DILogger.getInstance();
  /**
   * Released by start or by any error, so validate does not wait out its whole timeout after a
   * failure.
   */
  private final CountDownLatch validLatch = new CountDownLatch(1);
  private final CountDownLatch resultLatch = new CountDownLatch(1);

  /**
   * volatile so that values written on the main thread are visible to the thread that returns from
   * get.
   */
  private volatile String result = null;
  private volatile Throwable error = null;

  public JavaScriptFuture(Context fContext, String fHtmlPage) {
    // A WebView must be created and used on the main thread, so setup is posted there. The
    // constructor returns before the page loads.
    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(
      new Runnable() {

        @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
        @Override
        public void run() {
          try {
            final WebView jSCWebView = new WebView(fContext);
            jSCWebView.setWebViewClient(new WebViewClient());
            jSCWebView.getSettings().setJavaScriptEnabled(true);
            jSCWebView.getSettings().setDefaultTextEncodingName("UTF-8");
            diLogger.logDebug("Created WebView");

            Callback objD = new Callback();

            Build.DEVICE.startsWith("generic");
            // Exposes the callback to page script under the name TelraNix. Only its
            // @JavascriptInterface methods can be called.
            jSCWebView.addJavascriptInterface(objD, "TelraNix");
            jSCWebView.setWebChromeClient(new JavaScriptFuture$1$1(JavaScriptFuture.this, objD));

            // The page is loaded from the fHtmlPage string itself rather than fetched from a URL.
            jSCWebView.loadDataWithBaseURL(null, fHtmlPage, "text/html", "UTF-8", null);
            diLogger.logDebug("Started JSC");
          } catch (Throwable e) {
            // A setup failure completes the future with that error, which also releases validate.
            setException(e);
          }
        }
      });
    diLogger.logDebug("Posted request to main looper");
  }

  public class Callback {

    private Callback() {}

    @JavascriptInterface
    public void start() {
      try {
        diLogger.logDebug("Sending WebView validation signal");
      } catch (Throwable throwable) {
      }
      validLatch.countDown();
    }

    @JavascriptInterface
    public void resolve(String result) {
      try {
        diLogger.logDebug("Received payload callback");
      } catch (Throwable throwable) {
      }
      set(result);
    }

    @JavascriptInterface
    public void reject(String errorMessage) {
      try {
        diLogger.logDebug("Received error callback");
      } catch (Throwable throwable) {
      }
      // The page's message becomes the cause that get later wraps in an ExecutionException.
      setException((new TelraNixException(errorMessage)).fillInStackTrace());
    }
  }

  private void set(String result) {
    // Only the first completion counts. A resolve or reject that arrives after the latch reaches
    // zero is dropped.
    if (resultLatch.getCount() == 0) {
      return;
    }
    try {
      diLogger.logDebug("Setting script result");
    } catch (Throwable throwable) {
    }
    // result is written before countDown, so a thread released from await reads the stored value.
    this.result = result;
    resultLatch.countDown();
  }

  final void setException(Throwable error) {
    if (resultLatch.getCount() == 0) {
      return;
    }
    validLatch.countDown();
    try {
      diLogger.logError("Script error: " + error.getMessage());
    } catch (Throwable throwable) {
    }
    this.error = error;
    resultLatch.countDown();
  }

  @Override
  public boolean cancel(boolean arg0) {
    // Cancellation is not supported: this always returns false, and isCancelled agrees.
    return false;
  }

  @Override
  public String get()
    throws InterruptedException, ExecutionException {
    diLogger.logDebug("Waiting for result signal");
    resultLatch.await();
    diLogger.logDebug("Received signal");
    // A stored error is wrapped, so the caller receives the script's exception as the cause.
    if (error != null) {
      throw new ExecutionException(error);
    }

    return result;
  }

  @Override
  public String get(long arg0, TimeUnit arg1)
    throws InterruptedException,
    ExecutionException,
    TimeoutException {
    diLogger.logDebug("Waiting for result signal");
    // Throws TimeoutException when no outcome arrives in time, for example get(5, SECONDS) on a
    // page that never calls resolve or reject.
    if (!resultLatch.await(arg0, arg1)) {
      throw new TimeoutException();
    }
    diLogger.logDebug("Received signal");
    if (error != null) {
      throw new ExecutionException(error);
    }

    return result;
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override
  public boolean isDone() {
    return resultLatch.getCount() == 0;
  }

  public boolean validate(long timeout)
    throws InterruptedException {
    // Returns false when neither start nor an error occurs within timeout milliseconds. It does
    // not wait for the result.
    return validLatch.await(timeout, TimeUnit.MILLISECONDS);
  }

}
