/*
 * Shows the privacy policy in a WebView. The template type comes from a static field of
 * MainActivity when that field is set; otherwise it depends on whether the company string is in
 * TemplateType's list. The matching HTML file is read from assets, its app name, company and email
 * placeholders are filled in, and the result is loaded with the asset folder as base URL. Links
 * using the childprivacy scheme open ChildPrivacyActivity, and any other link loads in the same
 * WebView.
 */
package com.syrolor.base_project.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syrolor.base_project.BaseActivity;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.TemplateType;
import com.syrolor.base_project.databinding.ActivityPrivacyBinding;
import com.syrolor.base_project.tools.Tools;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * 隐私政策页面
 */
public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {
    
    /**
     * 获取模板类型
     * @return 模板类型值
     */
    private int getTemplateType() {
        // 优先从MainActivity读取
        try {
            // Reflection needs a public static field named templateType that can be read as an
            // int. If the class or field is missing or unreadable, the exception is ignored and
            // the fallback below decides; a value of -1 also counts as unset.
            Class<?> mainActivityClass = Class.forName("com.syrolor.base_project.activity.MainActivity");
            java.lang.reflect.Field field = mainActivityClass.getField("templateType");
            int type = field.getInt(null);
            if (type != -1) {
                return type;
            }
        } catch (Exception ignored) {
        }
        
        // 如果MainActivity中没有，检查company是否在新模板列表中
        String company = Tools.getString(R.string.company);
        // Arrays.asList gives a list view of the array so that contains can test membership.
        if (Arrays.asList(TemplateType.company).contains(company)) {
            return TemplateType.NEW.getValue();
        }
        
        return TemplateType.NORMAL.getValue();
    }

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tbTitle.binding.title.setText("隐私政策");

        // 配置WebView
        WebSettings webSettings = binding.web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.web.setWebChromeClient(new WebChromeClient());

        // 设置WebViewClient处理自定义链接
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = String.valueOf(request.getUrl());

                if (url.startsWith("childprivacy://")) {
                    ChildPrivacyActivity.start(PrivacyActivity.this);
                    return true;
                }

                // 其他链接正常加载
                view.loadUrl(url);
                // Returning true after loadUrl keeps every link inside this WebView.
                return true;
            }
        });

        // 加载HTML
        loadHtmlContent();
    }

    /**
     * 加载HTML内容并进行变量替换
     * 根据模板类型选择对应的HTML文件
     */
    private void loadHtmlContent() {
        // Any exception is only logged and the page stays blank. A file that cannot be read yields
        // an empty string, so an empty page loads.
        try {
            // 根据模板类型选择对应的HTML文件
            int templateType = getTemplateType();
            String templatePath = TemplateType.getPolicyTemplatePath(TemplateType.fromValue(templateType));
            String htmlTemplate = readHtmlFromAssets(templatePath);

            // 获取参数值
            String appName = Tools.getAppName();
            String company = Tools.getString(R.string.company);
            // The email fills both [[${email}]] and ${email}. The bracketed form is replaced
            // first, because in the other order the inner placeholder would be filled first and
            // leave the brackets around the address.
            String email = Tools.getString(R.string.email);

            // 进行参数替换 - 替换所有已知的占位符
            String processedHtml = htmlTemplate.replace("${displayName}", appName)
                    .replace("${company}", company)
                    .replace("${owner}", company)
                    .replace("[[${email}]]", email)
                    .replace("${email}", email);

            // 替换可能被写死的模板内容（兼容不同模板）
            processedHtml = processedHtml.replace("应用名称", appName);
            // Literal placeholder words in a template are replaced too, and ${owner} above
            // likewise receives the company name.
            processedHtml = processedHtml.replace("公司名称", company);


            // 加载处理后的HTML
            binding.web.loadDataWithBaseURL("file:///android_asset/", processedHtml, "text/html", "UTF-8", null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从assets目录读取HTML文件
     *
     * @param fileName 文件名
     * @return HTML内容字符串
     */
    private String readHtmlFromAssets(String fileName) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(getAssets().open(fileName))
            );

            String line;
            // Each line gets a newline appended, so the result ends with one; a missing file
            // returns an empty string rather than null.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }

            reader.close();
            return stringBuilder.toString();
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
