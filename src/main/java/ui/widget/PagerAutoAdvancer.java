/*
 * Turns a ViewPager2 automatically every six seconds by posting runnables on a Handler. pause arms
 * the timer and resume cancels it, and paused records whether a timer is armed, so repeated calls
 * of either do nothing. A non-null tag passed to resume holds the timer off until pause is called
 * with that same tag; the page callback always passes null. With no tag held, a user drag cancels
 * the timer until the drag ends, and each page change restarts the countdown.
 */
package ui.widget;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

import app.bridge.TaskRunnable;
import app.bridge.WrapRunnable;

/**
 * Automatic advancement logic for ViewPager
 */
public final class PagerAutoAdvancer
{
    public final ViewPager2            pager;
    /**
     * new Handler() binds to the looper of the constructing thread, so this object must be built
     * on a looper thread such as the main thread.
     */
    public final Handler               handler = new Handler();
    public final long                  intervalMillis;
    public final PageSelectionListener listener;
    public boolean paused;
    public String  pauseTag;

    public final TaskRunnable advanceRunnable;
    public final WrapRunnable wrapRunnable;

    public PagerAutoAdvancer( final ViewPager2 pager, PageSelectionListener listener )
    {
        this.pager = pager;
        pager.registerOnPageChangeCallback( new ViewPager2.OnPageChangeCallback()
        {

            public boolean dragging = false;

            @Override
            public final void onPageScrollStateChanged( final int state )
            {
                if( state == ViewPager2.SCROLL_STATE_IDLE ) {
                    if( dragging ) {
                        // A drag that has just ended re-arms the timer.
                        PagerAutoAdvancer.this.pause( null );
                    }
                    dragging = false;
                }
                else if( state == ViewPager2.SCROLL_STATE_DRAGGING ) {
                    dragging = true;
                    // Cancels the countdown while the user drags.
                    PagerAutoAdvancer.this.resume( null );
                }
            }

            @Override
            public final void onPageSelected( final int position )
            {
                // Cancel then re-arm, so the six seconds count from the newly shown page.
                PagerAutoAdvancer.this.resume( null );
                PagerAutoAdvancer.this.pause( null );
                if( dragging ) {
                    // Only pages reached by a drag are reported to the listener, not automatic
                    // turns.
                    PagerAutoAdvancer.this.listener.onPageSelected( position );
                }
            }
        } );
        this.intervalMillis = 6 * 1000L;
        this.listener = listener;
        paused = false;
        pauseTag = null;
        advanceRunnable = new TaskRunnable( 3, pager );
        wrapRunnable = new WrapRunnable( 4, pager );
    }

    public final void pause( final String tag )
    {
        if( paused ) {
            return;
        }
        // A tag held since resume blocks every pause except one with the same tag.
        if( pauseTag != null && !pauseTag.equals( tag ) ) {
            return;
        }
        if( pager.getAdapter() != null && handler != null ) {
            // advanceRunnable is posted before the last page and wrapRunnable on the last; with 4
            // pages, page 2 gets advanceRunnable and page 3 gets wrapRunnable. An empty adapter
            // posts nothing, yet the timer still counts as armed.
            if( pager.getCurrentItem() < pager.getAdapter().getItemCount() - 1 ) {
                handler.postDelayed( advanceRunnable, intervalMillis );
            }
            else if( pager.getCurrentItem() == pager.getAdapter().getItemCount() - 1 ) {
                handler.postDelayed( wrapRunnable, intervalMillis );
            }
        }
        paused = true;
        pauseTag = null;
    }

    public final void resume( final String tag )
    {
        if( !paused ) {
            return;
        }
        if( pauseTag != null ) {
            return;
        }
        if( handler != null ) {
            // Runnables posted through postDelayed carry message code 0, so this drops the pending
            // one.
            handler.removeMessages( 0 );
        }
        paused = false;
        // A non-null tag stored here makes later pause calls with another tag return early until
        // pause receives this tag.
        pauseTag = tag;
    }

    public static abstract class PageSelectionListener
    {
        public abstract void onPageSelected( int position );
    }
}
