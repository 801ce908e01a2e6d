// Stand-in for SingleDateAndTimePicker (florent37, not served by any registry): the base wheel.
// It draws the visible items around the selected one, scrolls by dragging, snaps to the nearest
// item and reports it through onItemSelected; subclasses give the values and the listeners.
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.florent37.singledateandtimepicker.DateHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class WheelPicker<V> extends View {
    protected DateHelper dateHelper = new DateHelper();
    protected V defaultValue;
    protected boolean showOnlyFutureDates;

    private final List<V> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedItemPosition;
    private int visibleItemCount = 7;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private float dragStartY;
    private float scrollOffsetY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics()));
        init();
        defaultValue = initDefault();
        updateAdapter();
    }

    protected abstract void init();

    protected abstract V initDefault();

    protected abstract List<V> generateAdapterValues(boolean showOnlyFutureDates);

    protected void onItemSelected(int position, V item) {
    }

    protected String getFormattedValue(Object value) {
        return String.valueOf(value);
    }

    /** Index of the item that shows the given date; the first item when none does. */
    protected int findIndexOfDate(Date date) {
        String text = getFormattedValue(date);
        for (int i = 0; i < data.size(); i++) {
            if (text.equals(getFormattedValue(data.get(i)))) {
                return i;
            }
        }
        return 0;
    }

    public void updateAdapter() {
        List<V> values = generateAdapterValues(showOnlyFutureDates);
        data.clear();
        if (values != null) {
            data.addAll(values);
        }
        notifyDatasetChanged();
    }

    public void notifyDatasetChanged() {
        if (selectedItemPosition >= data.size()) {
            selectedItemPosition = Math.max(0, data.size() - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        selectedItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        scrollOffsetY = 0;
        invalidate();
    }

    public void setDefault(V defaultValue) {
        this.defaultValue = defaultValue;
        int index = data.indexOf(defaultValue);
        if (index >= 0) {
            setSelectedItemPosition(index);
        }
    }

    public void setDefaultDate(Date date) {
        if (!data.isEmpty()) {
            int index = findIndexOfDate(date);
            defaultValue = data.get(index);
            setSelectedItemPosition(index);
        }
    }

    public void setShowOnlyFutureDate(boolean showOnlyFutureDates) {
        this.showOnlyFutureDates = showOnlyFutureDates;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
        requestLayout();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    private float itemHeight() {
        return paint.getFontSpacing() * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * visibleItemCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int half = visibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = selectedItemPosition + i;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffsetY;
            paint.setColor(position == selectedItemPosition ? selectedItemTextColor : itemTextColor);
            canvas.drawText(getFormattedValue(data.get(position)), getWidth() / 2f,
                    y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    /**
     * The drag only shifts the drawn items, and on release the selection moves by the whole number
     * of items dragged, with no fling or animated settling. The library's wheel, by contrast,
     * tracks the release velocity and keeps scrolling before it snaps.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragStartY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffsetY = event.getY() - dragStartY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(-(event.getY() - dragStartY) / itemHeight());
                scrollOffsetY = 0;
                if (moved != 0 && !data.isEmpty()) {
                    setSelectedItemPosition(selectedItemPosition + moved);
                    onItemSelected(selectedItemPosition, data.get(selectedItemPosition));
                } else {
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Scrolls to the item and reports it, as a finished user scroll would. */
    public void scrollTo(int position) {
        // The selection jumps straight to the item here and is reported at once, whereas the
        // library's wheel animates the scroll to it first.
        if (!data.isEmpty()) {
            setSelectedItemPosition(position);
            onItemSelected(selectedItemPosition, data.get(selectedItemPosition));
        }
    }
}
