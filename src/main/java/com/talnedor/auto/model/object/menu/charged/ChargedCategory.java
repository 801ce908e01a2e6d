/*
 * Wraps a CategoryInfo as a MenuItem and forwards id, picture and title to it. equals compares the
 * whole info, while equalsID is looser and matches on id alone.
 */
package com.talnedor.auto.model.object.menu.charged;

import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.MenuItem;

import java.util.Objects;

public class ChargedCategory implements MenuItem {

    private CategoryInfo info;

    public ChargedCategory(CategoryInfo info) {
        this.info = info;
    }

    public String getID() {
        return info.getId();
    }

    public CategoryInfo getInfo() { return info; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChargedCategory)) return false;
        ChargedCategory that = (ChargedCategory) o;
        return Objects.equals(info, that.info);
    }

    @Override
    public boolean equalsID(MenuItem that) {
        if (this == that) return true;
        // Unlike equals, which accepts subclasses through instanceof, this requires the exact same
        // runtime class and then compares only ids, so two categories with different info but one
        // id match.
        if (that == null || getClass() != that.getClass()) return false;
        ChargedCategory chargedCategory = (ChargedCategory) that;
        return Objects.equals(getID(), chargedCategory.getID());
    }

    @Override
    public int hashCode() {
        return Objects.hash(info);
    }

    @Override
    public String getPic() { return info.getPic(); }

    @Override
    public String getTitle() { return info.getTitle(); }

    @Override
    public String toString() {
        return getTitle();
    }
}
