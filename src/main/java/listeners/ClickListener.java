package listeners;

import android.view.View;

/**
 * Reports the index fixed at construction, so one instance is needed per index; the clicked view
 * is ignored.
 */
public final class ClickListener implements View.OnClickListener {

    public interface IndexCallback {
        void selectIndex(int index);
    }

    /** What the bindings implement: the index of the clicked view comes to selectIndex. */
    public interface Listener extends IndexCallback {
    }

    public final IndexCallback callback;
    public final int position;

    public ClickListener(IndexCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.callback.selectIndex(position);
    }
}
