/*
 * Order-fields module whose fields are organized in groups. getFields flattens each group's field
 * list, in group order, into one list, and does so only while the module is activated.
 */
package com.talnedor.auto.model.object.module.orderfields;

import com.talnedor.auto.model.object.module.additionalfields.AdditionalFieldsModule;
import com.talnedor.auto.model.object.module.additionalfields.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalOrderFieldsModule extends AdditionalFieldsModule {

    @Expose
    @SerializedName("groups")
    private List<Group<OrderField>> groups;

    public AdditionalOrderFieldsModule(String path, boolean active) {
        super(path, active);
        // Starts with an empty list, so a module built through this constructor returns an empty
        // list from getFields when active.
        groups = new ArrayList<>();
    }

    @Override
    public List<OrderField> getFields() {
        if (!activated)
            return null;
        // For example, groups [A: a1, a2] and [B: b1] give [a1, a2, b1]. Each group's field list
        // must be non-null for stream() to run.
        return groups.stream().flatMap(group ->
                streamGroupFields(group))
                .collect(Collectors.toList());
    }

    public List<Group<OrderField>> getGroups() {
        return groups;
    }

    public void setGroups(List<Group<OrderField>> groups) {
        this.groups = groups;
    }

    /**
     * Public static helper that serves as the flatMap step, and other code can call it to stream
     * one group's fields.
     */
    public static Stream<OrderField> streamGroupFields(final Group<OrderField> group) {
        return group.getFields().stream();
    }
}
