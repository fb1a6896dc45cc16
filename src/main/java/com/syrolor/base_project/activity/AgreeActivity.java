package com.syrolor.base_project.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syrolor.base_project.BaseActivity;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.TemplateType;
import com.syrolor.base_project.databinding.ActivityAgreeBinding;
import com.syrolor.base_project.tools.Tools;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

public class AgreeActivity extends BaseActivity<ActivityAgreeBinding> {
    
    /**
     * 获取模板类型，优先使用MainActivity中的设置，否则根据公司名自动判断
     */
    private int getTemplateType() {
        // 尝试从MainActivity获取templateType
        try {
            // Reflection is used, so any failure (class or field missing, field not static or not
            // an int) falls into the empty catch and the company-based choice below applies.
            Class<?> mainActivityClass = Class.forName("com.syrolor.base_project.activity.MainActivity");
            Field templateTypeField = mainActivityClass.getField("templateType");
            // getInt(null) only works for a static field, so a non-static templateType throws and
            // is ignored.
            int templateType = templateTypeField.getInt(null);
            if (templateType != -1) {  // 如果不是-1，使用MainActivity的设置
                return templateType;
            }
        } catch (Exception ignored) {
        }

        // 默认：根据公司名自动判断
        String company = Tools.getString(R.string.company);
        List<String> list = Arrays.asList(TemplateType.company);
        // A company string found in TemplateType.company selects NEW; anything else, including a
        // string that differs only slightly, selects NORMAL.
        TemplateType enumType = list.contains(company) ? TemplateType.NEW : TemplateType.NORMAL;
        return enumType.getValue();
    }

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tbTitle.binding.title.setText("用户协议");

        // 设置WebView
        WebSettings webSettings = binding.web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.web.setWebChromeClient(new WebChromeClient());
        binding.web.setWebViewClient(new WebViewClient() {
            // 重写这个方法，拦截所有URL加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = String.valueOf(request.getUrl());

                // 如果是childprivacy://链接，跳转到本地ChildPrivacyActivity
                if (url.startsWith("childprivacy://")) {
                    // Returning true stops the WebView from trying to load the custom scheme
                    // itself.
                    ChildPrivacyActivity.start(AgreeActivity.this);
                    return true;
                }

                // 其他正常链接，在WebView内加载
                view.loadUrl(url);
                return true;
            }
        });

        // 加载HTML内容
        loadHtmlContent();
    }

    private void loadHtmlContent() {
        try {
            // 获取模板类型
            int templateType = getTemplateType();
            // Any exception in this method, including one from template lookup, is only printed,
            // leaving the WebView without this content.
            TemplateType enumType = TemplateType.fromValue(templateType);

            // 从assets/templates目录读取HTML文件
            String htmlContent = readHtmlFromAssets(TemplateType.getAgreementTemplatePath(enumType));

            // 替换占位符
            String displayName = Tools.getAppName();
            String company = Tools.getString(R.string.company);
            String email = Tools.getString(R.string.email);
            // Both ${...} tokens and the literal Chinese words for app name and company are
            // replaced, and ${owner} also receives the company name.
            htmlContent = htmlContent
                    .replace("${displayName}", displayName)
                    .replace("${company}", company)
                    .replace("${owner}", company)  // 公司所有者也使用公司名称
                    .replace("${email}", email)
                    .replace("应用名称", displayName)
                    .replace("公司名称", company);

            // 加载到WebView
            binding.web.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "UTF-8", null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the asset line by line and appends "\n" after each line, so line endings come out as
     * "\n" and the result always ends with one. If opening or reading fails, an empty string is
     * returned and an empty page is loaded.
     */
    private String readHtmlFromAssets(String fileName) {
        try {
            StringBuilder html = new StringBuilder();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(getAssets().open(fileName))
            );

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
