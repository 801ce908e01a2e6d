package app.ui.list;

import android.view.MotionEvent;
import android.view.View;

import app.binding.PromoBannerBinding3;
import ui.BindingAdapter;

public final class PromoBannerTouchListener implements View.OnTouchListener
{
    public final PromoBannerAdapter.PromoBannerViewHolder holder;

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        // Action 1 is MotionEvent.ACTION_UP, so one click fires per finger lift.
        BindingAdapter.BindingViewHolder holder = this.holder;
        // a tap on the video web view is passed on as a click on the banner card
        if (event.getAction() != 2 && event.getAction() == 1)
        {
            ((PromoBannerBinding3) holder.binding).cardView.performClick();
        }
        // Returning false leaves the event unconsumed, so the web view still receives every touch.
        return false;
    }

    public PromoBannerTouchListener(PromoBannerAdapter.PromoBannerViewHolder holder)
    {
        this.holder = holder;
    }
}
