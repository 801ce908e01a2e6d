/*
 * Profile-fields variant of the additional-fields module, holding groups of ProfileField plus
 * flags that require a name and an email, each bound by Gson to the JSON key named in its
 * annotation. getFields flattens every group into one list, and hasRequired tells whether the
 * module asks for any required input at all.
 */
package com.talnedor.auto.model.object.module.profilefields;

import com.talnedor.auto.model.object.module.additionalfields.AdditionalFieldsModule;
import com.talnedor.auto.model.object.module.additionalfields.Group;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class AdditionalProfileFieldsModule extends AdditionalFieldsModule {

    @Expose
    @SerializedName("email_required")
    private boolean emailRequired;
    @Expose
    @SerializedName("groups")
    private List<Group<ProfileField>> groups;
    @Expose
    @SerializedName("name_required")
    private boolean nameRequired;

    public AdditionalProfileFieldsModule(String name, boolean activated) {
        super(name, activated);
    }

    public List<Group<ProfileField>> getGroups() {
        return this.groups;
    }

    public boolean isEmailRequired() {
        return this.emailRequired;
    }

    public boolean isNameRequired() {
        return this.nameRequired;
    }

    public void setEmailRequired(boolean emailRequired) {
        this.emailRequired = emailRequired;
    }

    public void setGroups(List<Group<ProfileField>> groups) {
        this.groups = groups;
    }

    public void setNameRequired(boolean nameRequired) {
        this.nameRequired = nameRequired;
    }

    @Override
    public List<ProfileField> getFields() {
        // An inactive module returns null rather than an empty list, so callers must check for
        // null. An active one keeps the order of its groups: groups [a,b] and [c] give [a,b,c].
        if (this.activated) {
            return this.groups.stream().flatMap(group -> group.getFields().stream()).collect(Collectors.toList());
        }
        return null;
    }

    public boolean hasRequired() {
        // The name and email flags count even on an inactive module, and because they are checked
        // first they short-circuit the group scan. Only an activated module looks for a field
        // marked required.
        return (this.nameRequired || this.emailRequired) || (this.activated && this.groups.stream()
                .flatMap(group -> group.getFields().stream())
                .anyMatch(field -> field.isRequired()));
    }

    /** The group's fields as a stream, for flattening the groups into one field list. */
    public static Stream<ProfileField> streamFieldsOfGroup(Group<ProfileField> group) {
        return group.getFields().stream();
    }

    /** The same as streamFieldsOfGroup. */
    public static Stream<ProfileField> streamGroupFields(Group<ProfileField> group) {
        return group.getFields().stream();
    }
}
