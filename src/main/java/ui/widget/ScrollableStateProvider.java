package ui.widget;

import com.talnedor.auto.model.object.ViewScrollableState;

/**
 * Used to retrieve the current scroll state of e.g. a widget or a screen.
 */
public interface ScrollableStateProvider
{
    void setCallback( com.huawei.agconnect.common.api.b_2 callback );

    ViewScrollableState getScrollableState();
}
