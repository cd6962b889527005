/*
 * Configures a WebView the same way in every constructor and attaches two inner clients. These
 * forward page events, title, progress and URL decisions to an optional DWebViewListener, and
 * file-chooser requests to an optional OnShowFileChooserListener. Native code pushes results into
 * the page through the send and notify methods, which build a javascript: call string and hand it
 * to evaluateJavascriptSafe. That method and destroyWebView share the isDestroyed flag, so scripts
 * queued before destruction are skipped. Some URL patterns, and every link opened as a new window,
 * are sent to other apps through intents instead of loading here.
 */
package com.evvetix.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    private DWebViewListener listener;
    private OnShowFileChooserListener fileChooserListener;
    /**
     * Set by destroyWebView and read by evaluateJavascriptSafe both before posting and again when
     * the posted task runs.
     */
    private boolean isDestroyed = false;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DWebView(Context context, android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        configureSettings();
        setWebViewClient(new DWebViewClient());
        setWebChromeClient(new DWebViewChromeClient());
    }

    private void configureSettings() {
        // An exception from any setting is logged and the remaining settings are skipped, leaving
        // the view with whatever was applied up to that point.
        try {
            WebSettings webSettings = getSettings();
            webSettings.setDisplayZoomControls(false);
            webSettings.setSupportZoom(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setAllowFileAccess(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            // Sets the user agent to the value it already has, so the string stays the same.
            webSettings.setUserAgentString(webSettings.getUserAgentString());

            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setUseWideViewPort(true);
            // Clears the cache, including disk files, each time a view is constructed.
            clearCache(true);

            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        } catch (Exception e) {
            Log.e(TAG, "configureSettings error", e);
        }
    }

    public void setDWebViewListener(DWebViewListener listener) {
        this.listener = listener;
    }

    public void setOnShowFileChooserListener(OnShowFileChooserListener listener) {
        this.fileChooserListener = listener;
    }

    public void evaluateJavascriptSafe(String script) {
        // The flag is checked again inside the posted task because destroyWebView may run between
        // post and execution. Posting also moves the call onto the view's UI thread.
        if (!isDestroyed) {
            try {
                post(() -> {
                    if (!isDestroyed) {
                        evaluateJavascript(script, null);
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "evaluateJavascriptSafe error", e);
            }
        }
    }

    public void sendBluetoothStateToH5(int bleOpen, String functionParam) {
        // %s prints the int as decimal digits. Example: bleOpen 1 and functionParam a'b give
        // javascript:sendBluetoothStateToH5('1','a\'b'). A null param becomes the quoted text
        // 'null', because escapeJs returns null and %s prints it as null.
        String call = String.format("javascript:sendBluetoothStateToH5('%s','%s')", bleOpen, escapeJs(functionParam));
        evaluateJavascriptSafe(call);
    }

    public void sendBluetoothResultToH5(int statusCode, String message, String data, int result) {
        String call = String.format("javascript:sendBluetoothResultToH5('%s','%s', '%s', '%s')", statusCode, escapeJs(message), escapeJs(data), result);
        evaluateJavascriptSafe(call);
    }

    private static String escapeJs(String s) {
        if (s == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added later for quotes and line breaks
        // are not doubled again. Example: it's becomes it\'s, and a newline becomes backslash
        // followed by n.
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    public void sendBluetoothResponseToH5(String response) {
        // response is inserted without quotes or escaping, so it must already be a valid
        // JavaScript expression, such as a JSON object literal.
        String call = String.format("javascript:sendBluetoothResponseToH5(%s)", response);
        evaluateJavascriptSafe(call);
    }

    public void notifyPicUrl(String picUrl) {
        // picUrl is placed between single quotes exactly as given, without passing through
        // escapeJs.
        String call = String.format("javascript:getPicUrl('%s')", picUrl);
        evaluateJavascriptSafe(call);
    }

    public void destroyWebView() {
        // The flag is set before destroy, so tasks already posted by evaluateJavascriptSafe do
        // nothing when they run.
        isDestroyed = true;
        try {
            clearCache(true);
            removeAllViews();
            destroy();
        } catch (Exception e) {
            Log.e(TAG, "destroyWebView error", e);
        }
    }

    private class DWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e(TAG, "shouldOverrideUrlLoading: " + url);
            // The listener is asked first. Returning true from it ends handling before any of the
            // built-in URL rules is tried.
            if (listener != null && listener.shouldOverrideUrlLoading(view, url)) {
                return true;
            }

            // Matching URLs are handed to other apps as view intents, and true is returned so the
            // WebView never loads them. In the first two branches a failed start is logged and
            // true is still returned.
            if (url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, "weixin pay failed", e);
                }
                return true;
            } else if (url.contains("platformapi/startApp")) {
                try {
                    // Parses an intent: URI. Clearing component and selector and adding the
                    // browsable category leaves resolution to activities that accept browsable
                    // intents, rather than to a component named in the URL.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, "startApp failed", e);
                }
                return true;
            } else if (url.startsWith("https://work.weixin.qq.com/kfid/")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                return true;
            }

            // Every other URL falls through to the default, which lets the WebView load it.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e(TAG, "onPageStarted: " + url);
            if (listener != null) {
                listener.onPageStarted(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e(TAG, "onPageFinished: " + url);
            if (listener != null) {
                listener.onPageFinished(url);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.e(TAG, "onReceivedSslError: " + error.toString());
            // Any certificate error cancels the load, so the page is not shown.
            handler.cancel();
        }
    }

    private class DWebViewChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.e(TAG, "onReceivedTitle: " + title);
            if (listener != null) {
                listener.onTitleChanged(title);
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants location to every requesting origin. retain false means the grant is not
            // remembered, so this prompt runs again next time.
            callback.invoke(origin, true, false);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (listener != null) {
                listener.onProgressChanged(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // A page opening a new window gets a bare WebView whose client sends every URL it
            // would load to an external view intent, so those links open outside this view.
            // Handing it over through WebViewTransport and sendToTarget completes the window
            // request.
            WebView newWebView = new WebView(getContext());
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.e(TAG, "onCreateWindow shouldOverrideUrlLoading: " + url);
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "onCreateWindow startActivity failed", e);
                    }
                    return true;
                }
            });
            WebViewTransport transport = (WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            if (fileChooserListener != null) {
                return fileChooserListener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
            // false tells the WebView the chooser was not handled. When a listener returns true,
            // it takes over the duty to call filePathCallback.
            return false;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks every console message as handled, which suppresses the default
            // console logging.
            return true;
        }
    }

    /**
     * Called from the inner clients. shouldOverrideUrlLoading returning true claims the URL and
     * stops the built-in rules.
     */
    public interface DWebViewListener {
        void onPageStarted(String url);

        void onPageFinished(String url);

        void onTitleChanged(String title);

        void onProgressChanged(int newProgress);

        boolean shouldOverrideUrlLoading(WebView view, String url);
    }

    public interface OnShowFileChooserListener {
        boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                  WebChromeClient.FileChooserParams fileChooserParams);
    }
}
