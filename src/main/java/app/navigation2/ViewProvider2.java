/*
 * Generic contract for an object that supplies a list of Android views.
 */
package app.navigation2;

import android.view.View;

import java.util.ArrayList;

public interface ViewProvider2<T> {
    ArrayList<View> getViews();
}
