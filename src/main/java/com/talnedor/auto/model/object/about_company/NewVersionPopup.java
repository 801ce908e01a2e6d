package com.talnedor.auto.model.object.about_company;

import qa.a_2;
import qa.c_2;

public class NewVersionPopup {
    @a_2
    @c_2("show")
    private boolean show;
    @a_2
    @c_2("version")
    private Version version;

    public Version getVersion() {
        return version;
    }

    /**
     * show and version are independent: show can be true while version is null, since no
     * constructor sets either.
     */
    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "NewVersionPopup{" +
                "show = '" + show + '\'' +
                ",version = '" + version + '\'' +
                "}";
    }
}
