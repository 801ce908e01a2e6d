/*
 * Prepares a WebView for pages that embed HTML video, then loads the given URL. loadUrl runs last,
 * so the first load already has JavaScript, DOM storage and gesture-free media playback enabled.
 * After each finished page load, the client injects scripts that mute, loop or hide controls on
 * the video elements, according to the three flags.
 */
package app.common;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewConfigurator {

    @SuppressLint("SetJavaScriptEnabled")
    public static void configure(WebView webView, String url, boolean autoMute, boolean showControls, boolean loopForever) {
        // A transparent background lets the view behind show through until the page paints its
        // own.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if(autoMute) {
                    // Sets each video's muted flag, so every video ends muted whatever its
                    // state when the script ran.
                    webView.evaluateJavascript(
                            "function toggleAudio(windowA){\n" +
                                    "for(var i = 0; i < windowA.document.getElementsByTagName('video').length; i++){\n" +
                                    "var mediaVideo = windowA.document.getElementsByTagName('video')[i];\n" +
                                    "mediaVideo.muted = true; \n" +
                                    "}\n" +
                                    "}\n" +
                                    "toggleAudio(this.window);", null);
                }

                if(loopForever) {
                    webView.evaluateJavascript(
                            "function setLoop(windowA){\n" +
                                    "for(var i = 0; i < windowA.document.getElementsByTagName('video').length; i++){\n" +
                                    "var mediaVideo = windowA.document.getElementsByTagName('video')[i];\n" +
                                    "mediaVideo.loop = true;\n" +
                                    "}\n" +
                                    "}\n" +
                                    "setLoop(this.window);", null);
                }

                // Calling load() after turning controls off resets each video to its start and
                // reloads its source, so any playback already under way restarts.
                if(!showControls) {
                    webView.evaluateJavascript(
                            "function turnOffControls(windowA){\n" +
                                    "for(var i = 0; i < windowA.document.getElementsByTagName('video').length; i++){\n" +
                                    "var mediaVideo = windowA.document.getElementsByTagName('video')[i];\n" +
                                    "mediaVideo.controls = false;\n" +
                                    "mediaVideo.load();\n" +
                                    "}\n" +
                                    "}\n" +
                                    "turnOffControls(this.window);", null);
                }

            }
        });
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Lets videos start without a tap; the injected scripts never call play themselves.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Default cache mode: cached responses are used while valid, otherwise the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.loadUrl(url);
    }

}
