package com.syrolor.base_project.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syrolor.base_project.BaseActivity;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ActivityPrivacyBinding;
import com.syrolor.base_project.tools.Tools;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ChildPrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {
    /**
     * Only needs a Context; no extras are put on the Intent, so the screen always shows the same
     * template.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChildPrivacyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tbTitle.binding.title.setText("儿童隐私保护声明");

        // 设置WebView
        WebSettings webSettings = binding.web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.web.setWebChromeClient(new WebChromeClient());
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = String.valueOf(request.getUrl());
                // Loading the URL here and returning true keeps every link inside this WebView.
                view.loadUrl(url);
                return true;
            }

        });

        // 加载HTML内容
        loadHtmlContent();
    }

    /**
     * Any exception while substituting or loading is only printed, leaving the WebView blank.
     */
    private void loadHtmlContent() {
        try {
            // 从assets读取HTML文件
            String htmlContent = readHtmlFromAssets("templates/child-privacy-policy.html");

            // 替换占位符
            String displayName = Tools.getAppName();
            String company = Tools.getString(R.string.company);
            String email = Tools.getString(R.string.email);
            // The bracketed email token must be replaced before the plain one: with email value E,
            // replacing ${email} first would turn [[${email}]] into [[E]], leaving the brackets
            // visible.
            htmlContent = htmlContent
                    .replace("${displayName}", displayName)
                    .replace("${company}", company)
                    .replace("${owner}", company)
                    .replace("[[${email}]]", email)  // 格式1：[[${email}]]
                    .replace("${email}", email)      // 格式2：${email}
                    .replace("应用名称", displayName)
                    .replace("公司名称", company);

            // 加载到WebView
            binding.web.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins lines with "\n" and returns an empty string if the asset cannot be opened or read,
     * which then loads as an empty page.
     */
    private String readHtmlFromAssets(String fileName) {
        try {
            StringBuilder html = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(fileName)));
            String line;
            while ((line = reader.readLine()) != null) {
                html.append(line).append("\n");
            }
            reader.close();
            return html.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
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
