/*
 * Hosts a WebView whose address arrives through the static WebActivity_URL event source. init
 * enables JavaScript and stops cache use. It keeps link navigation inside the same view. It also
 * registers an observer, with this activity as owner, that filters each URL, substitutes the app
 * channel and loads the result.
 */
package com.syrolor.base_project.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syrolor.base_project.BaseActivity;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ActivityWebBinding;
import com.syrolor.base_project.tools.Tools;
import com.yxf.eventlivedata.EventLiveData;

public class WebActivity extends BaseActivity<ActivityWebBinding> {

    public static EventLiveData<String> WebActivity_URL = new EventLiveData<>(-2, false);

    @Override
    protected void init() {
        binding.titleBar.addDefaultLeftBack(R.drawable.default_back);
        binding.titleBar.leftImg.setOnClickListener((View v) -> finish());

        WebSettings settings = binding.web.getSettings();
        //设定是否执行js语句
        settings.setJavaScriptEnabled(true);
        //设定是否加载缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.web.setWebChromeClient(new WebChromeClient());

        // Returning true after loading the request URL keeps every link click inside this WebView
        // instead of handing it elsewhere.
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(String.valueOf(request.getUrl()));
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The view is made visible on each finished page load, including pages reached
                // through links.
                view.setVisibility(View.VISIBLE);
            }
        });


        WebActivity_URL.observe(this, url -> {
            // A URL that is null, empty or contains 本地 is ignored. Otherwise every 渠道 in it is
            // replaced by the app channel, so a?c=渠道 with channel abc loads a?c=abc.
            if (url == null || url.isEmpty() || url.contains("本地"))
                return;


            String channelUrl = url.replace("渠道", Tools.getAppChannel());

            binding.web.loadUrl(channelUrl);
        });


    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }

}
