/*
 * Observable Gson model for a modifier group: whether it is required, its title, min and max
 * bounds read from the "min_value" and "max_value" keys, an ordered list of choices and the
 * group's modifier ID. Only setRequired notifies bound views; every other setter changes its field
 * without a notification. Groups sort by ascending order.
 */
package com.talnedor.auto.model.object.modifier;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class GroupModifier extends BaseObservable implements Comparable<GroupModifier> {
    @Expose @SerializedName("required")
    private boolean required;
    @Expose @SerializedName("title")
    private String title;
    @Expose @SerializedName("max_value")
    private int max;
    @Expose @SerializedName("min_value")
    private int min;
    @Expose @SerializedName("choices")
    private List<Choice> choices = new ArrayList<>();
    @Expose @SerializedName("order")
    private int order;
    @Expose @SerializedName("modifier_id")
    private String modifierId;

    public GroupModifier() {

    }

    // label is accepted but not stored
    public GroupModifier(boolean required, String title, int max, int min, List<Choice> choices, int order, String label) {
        this.required = required;
        this.title = title;
        this.max = max;
        this.min = min;
        // Keeps the caller's list itself, so later changes to that list show in this group.
        this.choices = choices;
        this.order = order;
    }

    // only modifierId is stored of the trailing arguments
    public GroupModifier(boolean required, String title, int max, int min, List<Choice> choices, int order, String label,
            String modifierId, String secondLabel, String thirdLabel, int count) {
        this.required = required;
        this.title = title;
        this.max = max;
        this.min = min;
        this.choices = choices;
        this.order = order;
        this.modifierId = modifierId;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        // The value is stored before the change is signalled, so listeners that read isRequired
        // see the new value.
        this.required = required;
        // data-binding id of this property
        notifyPropertyChanged(145);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public List<Choice> getChoices() {
        return choices;
    }

    public void setChoices(List<Choice> choices) {
        this.choices = choices;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getModifierId() {
        return modifierId;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    @Override
    public int compareTo(GroupModifier o) {
        // Integer.compare avoids the overflow that subtracting far-apart orders could give; equal
        // orders compare as 0.
        return Integer.compare(this.order, o.order);
    }

    @Override
    public String toString() {
        // Builds JSON-like text with the choices list inlined through its own toString; string
        // values are wrapped in quotes exactly as they stand.
        return "{" +
                "\"required\":" + required +
                ", \"title\":\"" + title + "\"" +
                ", \"max\":" + max +
                ", \"min\":" + min +
                ", \"choices\":" + choices +
                ", \"order\":" + order +
                ", \"modifierId\":\"" + modifierId + "\"" +
                '}';
    }
}
