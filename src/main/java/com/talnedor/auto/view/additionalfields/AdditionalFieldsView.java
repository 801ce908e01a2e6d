/*
 * A vertical LinearLayout that rebuilds its contents on each setFields call. It clears the old
 * child views and the fieldViews map, then applies one FieldViewFactory to every field in list
 * order. The factory receives this layout, the colours, the basket values and the event tracker,
 * so the field views it builds read their values and report their events through those objects.
 */
package com.talnedor.auto.view.additionalfields;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.analytics.address.FieldEventTracker;
import app.basket2.CombinedBasketSource;
import app.fields.AdditionalFieldView;
import app.fields.FieldViewFactory;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.Field;

import java.util.HashMap;
import java.util.List;

/**
 * A vertical list of additional order, address or profile fields: one view per field (built by
 * FieldViewFactory), each kept under its field id.
 */
public class AdditionalFieldsView extends LinearLayout {

    /**
     * Public and mutable. It is cleared together with the child views, so a lookup by field id
     * never finds a view left over from an earlier setFields call.
     */
    public final HashMap<String, AdditionalFieldView> fieldViews = new HashMap<>();

    public AdditionalFieldsView(Context context) {
        this(context, null);
    }

    public AdditionalFieldsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set to vertical so that the field views stack in the same order as the list.
        setOrientation(VERTICAL);
    }

    /**
     * Shows the given fields in place of the ones shown before. A null list leaves the view empty.
     */
    public void setFields(List<? extends Field> fields, ColorModel colorModel, CombinedBasketSource values, FieldEventTracker listener) {
        // Clearing the views and the map together keeps fieldViews in step with the views actually
        // shown.
        removeAllViews();
        fieldViews.clear();
        if (fields != null) {
            // One factory instance is shared by all fields of this call, and forEach hands it each
            // field in turn.
            fields.forEach(new FieldViewFactory(this, colorModel, values, listener));
        }
    }
}
