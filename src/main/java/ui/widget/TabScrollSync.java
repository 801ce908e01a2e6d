/*
 * Keeps a TabLayout and a RecyclerView in step in both directions. Selecting a tab scrolls the
 * list to that tab's section, and scrolling the list selects the tab whose section holds the item
 * at the leading edge. tabSelecting breaks the loop between the two: the scroll listener sets it
 * before selecting a tab, and the tab listener then clears it instead of scrolling back.
 * tabLayout, recyclerView and tabPositions must be filled in before either listener fires.
 */
package ui.widget;

import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Consumer;

/**
 * Synchronizes TabLayout and RecyclerView.
 */
public final class TabScrollSync implements TabBinder
{
    /**
     * While true, scroll events are not mapped to tabs; onScrollStateChanged clears it once the
     * list comes to rest.
     */
    public boolean ignoreScroll = false;
    public boolean tabSelecting = false;

    public TabLayout                      tabLayout      = null;
    public RecyclerView                   recyclerView   = null;
    public RecyclerScrollListener         scrollListener = null;
    public TabSelectionListener           tabListener    = null;
    public Consumer<Pair<String, String>> onTabChanged   = null;
    /* sorted adapter positions at which the section of each tab starts */
    public final ArrayList<Integer> tabPositions = new ArrayList<>();

    public final class TabSelectionListener implements TabLayout.OnTabSelectedListener
    {
        @Override
        public final void onTabReselected( final TabLayout.Tab tab )
        {
            // Clearing the flag first makes a reselected tab always scroll the list back to its
            // section.
            tabSelecting = false;
            onTabSelected( tab );
        }

        @Override
        public final void onTabSelected( final TabLayout.Tab tab )
        {
            if( !tabSelecting ) {
                // scrolls to recycler list
                final Pair<String, Integer> idPos = (Pair<String, Integer>) tab.getTag();
                int pos = 0;
                if( idPos != null ) {
                    pos = idPos.second;
                }
                LinearLayoutManager lo = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Puts the section's first item 16 px below the list's top edge.
                lo.scrollToPositionWithOffset( pos, 16 );
                if( onTabChanged != null ) {
                    String text = tab.getText() != null ? tab.getText().toString() : "null";
                    String tagName = idPos != null ? idPos.first : "no id";

                    onTabChanged.accept( new Pair<>( tagName, text ) );
                }
            }
            else {
                // This selection came from the scroll listener, so the list is already in place
                // and the flag is consumed here.
                tabSelecting = false;
            }
        }

        @Override
        public final void onTabUnselected( final TabLayout.Tab tab )
        {
        }
    }

    public final class RecyclerScrollListener extends RecyclerView.OnScrollListener
    {
        @Override
        public final void onScrolled( final androidx.recyclerview.widget.RecyclerView recyclerView, final int dx, final int dy )
        {
            super.onScrolled( recyclerView, dx, dy );
            if( !ignoreScroll && recyclerView.getLayoutManager() instanceof LinearLayoutManager ) {
                int position = RecyclerView.NO_POSITION;
                // Scrolling down tracks the last fully visible item and any other scroll tracks
                // the first, so the tab follows the edge the content moves toward.
                if( dy > 0 ) {
                    final LinearLayoutManager layoutManager = ( (LinearLayoutManager) recyclerView.getLayoutManager() );
                    position = layoutManager.findLastCompletelyVisibleItemPosition();
                }
                else {
                    final LinearLayoutManager layoutManager = ( (LinearLayoutManager) recyclerView.getLayoutManager() );
                    position = layoutManager.findFirstCompletelyVisibleItemPosition();
                }

                // For a position between section starts, binarySearch returns -(insertion
                // point)-1, and -(result+2) turns that into insertion point minus one, the last
                // section starting before it; with tabPositions [0, 5, 12] and position 7, it
                // returns -3, which gives 1.
                int groupPos = Collections.binarySearch( tabPositions, position );
                if( groupPos < 0 ) {
                    groupPos = -( groupPos + 2 );
                }
                // selectTab runs only on a change of tab, so onTabSelected fires and consumes the
                // flag set here.
                if( tabLayout.getSelectedTabPosition() != groupPos ) {
                    final TabLayout.Tab tab = tabLayout.getTabAt( groupPos );
                    tabSelecting = true; // keeps the tab listener from scrolling the list again
                    tabLayout.selectTab( tab, true );
                }
            }
        }

        @Override
        public final void onScrollStateChanged( final androidx.recyclerview.widget.RecyclerView recyclerView, final int newState )
        {
            super.onScrollStateChanged( recyclerView, newState );
            if( ignoreScroll ) {
                // Scroll events stay ignored until the list settles.
                if( newState == RecyclerView.SCROLL_STATE_IDLE ) {
                    ignoreScroll = false;
                }
            }
        }
    }
}
