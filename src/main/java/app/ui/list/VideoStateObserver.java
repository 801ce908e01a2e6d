/*
 * Drives the videos inside a web view from VideoState values delivered by a LiveData. Ordinal 0
 * runs a script that plays every video element on the page, ordinal 1 a script that pauses them,
 * ordinal 2 removes this observer from its LiveData, and any other ordinal does nothing.
 */
package app.ui.list;

import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.talnedor.auto.model.object.VideoState;

public final class VideoStateObserver implements Observer
{

    /**
     * Kept so the observer can remove itself from the same LiveData it was added to.
     */
    public final LiveData liveData;
    public final WebView webView;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value)
    {
        VideoState videoState = (VideoState) value;
        int ordinal = videoState.ordinal();
        switch (ordinal)
        {
            case 2:
                // After this no later state reaches the web view, not even play or pause.
                liveData.removeObserver(this);
                break;
            default:
            {
                WebView webView = this.webView;
                switch (ordinal)
                {
                    case 1:
                        // The script loops over every video element of the page's window; with a
                        // null callback the script's result is not read.
                        webView.evaluateJavascript("function pauseVideo(windowA){\nfor(var i = 0; i < windowA.document.getElementsByTagName('video').length; i++){\nvar mediaVideo = windowA.document.getElementsByTagName('video')[i];\nmediaVideo.pause();\n}\n}\npauseVideo(this.window);",
                                null);
                        return;
                    case 0:
                        // Same loop as the pause script, calling play on each video element
                        // instead.
                        webView.evaluateJavascript("function playVideo(windowA){\nfor(var i = 0; i < windowA.document.getElementsByTagName('video').length; i++){\nvar mediaVideo = windowA.document.getElementsByTagName('video')[i];\nmediaVideo.play();\n}\n}\nplayVideo(this.window);",
                                null);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    public VideoStateObserver(LiveData liveData, WebView webView)
    {
        this.liveData = liveData;
        this.webView = webView;
    }
}
