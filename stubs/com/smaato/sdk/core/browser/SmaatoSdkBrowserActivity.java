// Stand-in for Smaato's in-app browser activity and its view lambdas.
package com.smaato.sdk.core.browser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.smaato.sdk.core.util.Objects;

public class SmaatoSdkBrowserActivity extends Activity implements BrowserView {
    public a_2 presenter;

    @Override
    public void closeBrowser() {
        finish();
    }

    @Override
    public void redirectToExternalApp(Intent intent) {
        startActivity(intent);
    }

    /** Attaches this screen to the presenter. */
    public static void b(SmaatoSdkBrowserActivity activity, a_2 presenter) {
        activity.presenter = presenter;
        presenter.f = activity;
    }

    /** Loads the url in the presenter's web view. */
    public static void c(String url, a_2 presenter) {
        presenter.b.g = url;
        Objects.onNotNull(presenter.b.e, webView -> webView.loadUrl(url));
    }

    public static void d(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void f(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void h(ProgressBar progressBar) {
        progressBar.setVisibility(View.GONE);
    }

    public static void i(ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
    }

    public static void j(TextView textView, String text) {
        textView.setText(text);
    }
}
