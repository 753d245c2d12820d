/*
 * A Chrome client that turns JavaScript prompt() messages into reflective calls on the
 * JavaScriptFuture callback object. Any failure is reported to the future.
 */
package com.telranix.android;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

class JavaScriptFuture$1$1 extends WebChromeClient {
    final JavaScriptFuture outer;
    final JavaScriptFuture.Callback callback;

    public JavaScriptFuture$1$1(JavaScriptFuture jSCWebView, JavaScriptFuture.Callback objD) {
        super();
        this.outer = jSCWebView;
        this.callback = objD;
    }

    // Dispatches prompt calls of the form {"method": ..., "arguments": [...]} to the callback.
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            String functionName = jsonObject.getString("method");
            JSONArray arg = jsonObject.getJSONArray("arguments");
            String[] argStr = new String[arg.length()];
            Class<?>[] argClass = new Class<?>[arg.length()];
            // Every argument is read as a String, so the method looked up must take only String
            // parameters. For example, {"method":"resolve","arguments":["x"]} finds
            // resolve(String).
            for (int i = 0; i < arg.length(); i++) {
                argStr[i] = arg.getString(i);
                argClass[i] = argStr[i].getClass();
            }
            // getMethod finds only public methods. An unknown name or a wrong argument count
            // throws, and the catch below handles it.
            Method functionMethod = callback.getClass().getMethod(functionName, argClass);
            functionMethod.invoke(callback, (Object[]) argStr);
            result.confirm();
        } catch (Throwable e) {
            // Any failure, including an exception thrown by the invoked method, completes the
            // future with that error and cancels the prompt.
            outer.setException(e);
            result.cancel();
        }

        // Returning true marks the prompt as handled, so the WebView shows no dialog.
        return true;
    }
}
