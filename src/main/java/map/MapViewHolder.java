/*
 * Contract for any object that can hand out the View displaying its map.
 */
package map;

import android.view.View;

public interface MapViewHolder {
    View getMapView();
}
