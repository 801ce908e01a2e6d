/*
 * Extends Module with a list of Section items read from the "sections" key. The path and the
 * activation flag are handled by Module.
 */
package com.talnedor.auto.model.object.module.section;

import com.talnedor.auto.model.object.module.Module;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Module "14": the extra link sections shown in the profile.
 */
public class SectionModule extends Module {

    /**
     * Null until it is set or read from JSON. getSections returns this list itself, so changes
     * made through it affect the module.
     */
    @Expose
    @SerializedName("sections")
    private List<Section> sections;

    public SectionModule(String path, boolean activated) {
        super(path, activated);
    }

    public List<Section> getSections() {
        return sections;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }
}
