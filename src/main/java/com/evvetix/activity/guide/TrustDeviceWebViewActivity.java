/*
 * Shows a web page whose address comes in the "url" intent extra, inside a WebView with
 * JavaScript, DOM storage, zoom and mixed-content compatibility turned on. Its WebViewClient hands
 * two kinds of link to other apps through intents instead of loading them, and it cancels any load
 * that hits an SSL error. When a page finishes loading with no back history, it reads the page
 * title 1.5 seconds later and shows it in the title bar. Both back paths step back through WebView
 * history first; once history is empty, only the title button opens TrustGuideListActivity.
 * onDestroy clears the cache and destroys the WebView.
 */
package com.evvetix.activity.guide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityTrustDeviceWebviewBinding;

public class TrustDeviceWebViewActivity extends BaseNewActivity<ActivityTrustDeviceWebviewBinding> {

    private String TAG = "TrustDeviceWebViewActivity";
    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityTrustDeviceWebviewBinding initBinding() {
        return ActivityTrustDeviceWebviewBinding.inflate(getLayoutInflater());
    }

    private String url;

    private String title = "";

    @Override
    protected void initData() {
        // initViews loads this address as it is given; DeviceAddGuideActivity may send an empty
        // string here.
        url = getIntent().getStringExtra("url");
        if (getIntent().getStringExtra("title") != null) {
            title = getIntent().getStringExtra("title");
        }
        super.initData();
    }

    @Override
    protected void initViews() {
        // Sets a white status bar, together with the light status bar setting from Utils.
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        // The settings sit in a try, so a call that throws skips only the settings after it, not
        // the client setup and page load below.
        try {
            //不显示缩放控件
            binding.webview.getSettings().setDisplayZoomControls(false);
            //设置可支持缩放
            binding.webview.getSettings().setSupportZoom(true);
            binding.webview.getSettings().setDatabaseEnabled(true);
            //编码
            binding.webview.getSettings().setDefaultTextEncodingName("UTF-8");
            //设置加载进来的页面自适应手机屏幕
            binding.webview.getSettings().setLoadWithOverviewMode(true);
            //设置js是否可用
            binding.webview.getSettings().setJavaScriptEnabled(true);
            //开启DOM存储
            binding.webview.getSettings().setDomStorageEnabled(true);
            //设置缓存模式
            binding.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            //允许文件访问
            binding.webview.getSettings().setAllowFileAccess(true);
            //开启插件支持
            binding.webview.getSettings().setPluginState(WebSettings.PluginState.ON);
            //优先获取资源
            binding.webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            // Sets the user agent to its own current value, so it stays the same.
            binding.webview.getSettings().setUserAgentString(binding.webview.getSettings().getUserAgentString());
            //允许JS自动打开窗口
            binding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            binding.webview.getSettings().setBuiltInZoomControls(true);
            binding.webview.getSettings().setUseWideViewPort(true);

            // Clearing the cache, disk files included, makes each opening of this screen fetch its
            // resources again.
            binding.webview.clearCache(true);
            // Compatibility mode lets an HTTPS page load some insecure subresources, as the
            // WebView decides.
            binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The client is set before loadUrl so that its overrides apply from the first load.
        binding.webview.setWebViewClient(mWebViewClient);
        binding.webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides only at exactly 100; any lower value shows it and updates its
                // progress.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                // Returning true marks each console message as handled, so the default handling
                // does not log it.
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

                return true;
            }
        });
        // Registers the WebView for context menus; onCreateContextMenu only logs and adds no
        // items.
        registerForContextMenu(binding.webview);
        binding.webview.loadUrl(url);

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> {
            // Steps back in page history first; with no history left it opens
            // TrustGuideListActivity and finishes this screen.
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
            } else {
                startActivity(new Intent(mContext, TrustGuideListActivity.class));
                finish();
            }
        });
    }

    /**
     * The hardware back key steps back through WebView history while there is any; otherwise it
     * falls to default handling rather than opening TrustGuideListActivity as the title button
     * does.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack();
            Log.e(TAG, "WebView返回上一页");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        private WebChromeClient.CustomViewCallback myCallback = null;

        /**
         * 拦截 URL 覆盖加载
         * 当拦截后返回 true 时将不执行跳转 对于没有拦截的 URL 覆盖请求将返回默认值 false
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e(TrustDeviceWebViewActivity.this.TAG, "WebView shouldOverrideUrlLoading: " + url);
            // Links with this scheme prefix go to whichever app handles ACTION_VIEW for them, and
            // returning true keeps the WebView from loading them.
            if (url.startsWith("weixin://wap/pay?")) {
                // 直接跳转微信
                String URL = url;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(URL));
                TrustDeviceWebViewActivity.this.startActivity(intent);
                return true;
            }

            // URLs that contain this path are parsed as intent URIs. Adding CATEGORY_BROWSABLE and
            // clearing the component limits the launch to activities that accept browsable
            // intents, not a named component. A failure to parse or launch is only logged, and
            // true is returned either way, so the WebView never loads these URLs itself.
            if(url.contains("platformapi/startApp")){
                try{
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    TrustDeviceWebViewActivity.this.startActivity(intent);
                }catch (Exception e){
                    Log.e(TrustDeviceWebViewActivity.this.TAG, "WebView 启动应用失败", e);
                }
                return true;
            }
            // All other URLs go to the default, which returns false, so the WebView loads them
            // itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e(TrustDeviceWebViewActivity.this.TAG, "WebView页面加载完成: " + url);
            try {
                // The title is read only when the WebView has no back history, so pages reached by
                // moving forward do not change the title bar.
                if (!binding.webview.canGoBack()) {

                    // 延迟后读取网页标题并显示
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The 1.5 second wait runs on a new thread so the UI is not
                                // blocked, and the title view is then updated back on the UI
                                // thread through runOnUiThread.
                                Thread.sleep(1500);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        try {
                                            String title = binding.webview.getTitle();
                                            Log.e(TrustDeviceWebViewActivity.this.TAG, "WebView页面加载完成: " + title);

                                            // A page with this fixed title shows the app_name
                                            // resource instead. If getTitle returns null, the
                                            // equals call throws, the catch below handles it, and
                                            // the title bar keeps its earlier text.
                                            if (title.equals("慧眼智巡")) {
                                                title = mContext.getString(R.string.app_name);
                                            }

                                            binding.commonTitle.centerText.setText(title);
                                        } catch (Exception e) {
                                            Log.e(TrustDeviceWebViewActivity.this.TAG, "onPageFinished: 设置标题失败", e);
                                        }
                                    }
                                });
                            } catch (InterruptedException e) {
                                Log.e(TrustDeviceWebViewActivity.this.TAG, "onPageFinished: 线程睡眠异常", e);
                            }
                        }
                    }).start();

                }
            } catch (Exception e) {
                Log.e(TrustDeviceWebViewActivity.this.TAG, "onPageFinished: 处理页面完成异常", e);
            }


        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e(TrustDeviceWebViewActivity.this.TAG, "WebView页面开始加载: " + url);
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error takes this path whatever its type; only its description is logged.
            Log.e(TrustDeviceWebViewActivity.this.TAG, "WebView收到SSL错误: " + error.toString());
            // The load that hit the certificate error is cancelled.
            handler.cancel();
        }


    };

    /**
     * 销毁Webview
     */
    @Override
    public void onDestroy() {
        // On teardown the cache is cleared again, then the child views are removed and the WebView
        // is destroyed so it releases its resources.
        super.onDestroy();
        if (binding.webview != null) {
            binding.webview.clearCache(true);
        }
        binding.webview.removeAllViews();
        binding.webview.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only logged; no request code is acted on.
        Log.e(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        Log.e(TAG, "onCreateContextMenu: 创建上下文菜单");
    }
}
