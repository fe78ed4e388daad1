/*
 * Sets up a WebView at inflation, enabling JavaScript and DOM storage and installing a plain
 * WebViewClient. Only the layout constructor exists, so these settings are in place before any
 * caller can load a page.
 */
package com.gartenor.meetion.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView for the app's web pages (agreements): JavaScript and DOM storage on, links open inside the view.
 */
public class X5WebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
