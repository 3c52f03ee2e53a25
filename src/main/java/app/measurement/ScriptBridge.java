/*
 * Runs a script call, built from a method name and arguments, in a web view.
 */
package app.measurement;

import android.webkit.WebView;

/**
 * Calls a script method in a session's web view.
 */
public final class ScriptBridge {
    public static void callMethod(WebView target, String method, Object... args) {
        StringBuilder script = new StringBuilder(method).append('(');
        for (int i = 0; i < args.length; i++) {
            // Arguments are joined by commas without quotes, so "f" with 1 and 2 runs f(1,2).
            script.append(i == 0 ? "" : ",").append(args[i]);
        }
        target.evaluateJavascript(script.append(')').toString(), null);
    }
}
