/*
 * Describes one menu category: id, parent link, sort position, picture settings, leaf flag,
 * schedule and restrictions. Gson fills it, and Category.fillData and fillRestrictions complete
 * it. compareTo orders by order alone, while equals and hashCode look at display fields and ignore
 * parentId and restrictions. The remaining predicates decide visibility by parent id, schedule and
 * order type.
 */
package com.talnedor.auto.model.object.menu;

import android.widget.ImageView;

import com.google.android.play.core.appupdate.t_2;
import com.talnedor.auto.model.object.delivery.ScheduleItem;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryInfo implements Comparable<CategoryInfo> {
    public final static String ROOTID = "menu";

    @Expose
    @SerializedName("category_id")
    public String id;

    @Expose
    @SerializedName("parentId")
    public String parentId;

    @Expose
    private String cityId;

    @Expose
    @SerializedName("order")
    public int order;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("pic")
    @Expose
    public String pic;

    /**
     * Read through PictureScaleType's serialized codes; left null when absent, which
     * getPicScaleType turns into CENTER_CROP.
     */
    @SerializedName("pic_resize")
    @Expose
    public PictureScaleType pic_resize;

    @SerializedName("pic_background")
    @Expose
    public String pic_background;

    /**
     * Overwritten by Category.fillData whenever the category has children or products.
     */
    @SerializedName("isEnd")
    @Expose
    public boolean isEnd;

    @SerializedName("schedule")
    @Expose
    public List<ScheduleItem> schedule;

    @SerializedName("restrictions")
    @Expose
    public Restriction restrictions;

    /**
     * Ascending by order only, so two categories with the same order compare as 0 even when equals
     * is false.
     */
    @Override
    public int compareTo(CategoryInfo info) {
        return Integer.compare(this.order, info.order);
    }

    public String getCityId() {
        return cityId;
    }

    public String getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPic() {
        return pic;
    }

    public ImageView.ScaleType getPicScaleType() {
        if (pic_resize == null) {
            return ImageView.ScaleType.CENTER_CROP;
        }

        return pic_resize.type;
    }

    public PictureScaleType getPic_resize() {
        return pic_resize;
    }

    /**
     * Normalizes to a '#'-prefixed color: null or empty gives #FFFFFF, "FF0000" gives #FF0000, and
     * "#00FF00" is returned as is.
     */
    public String getPic_background() {
        if (pic_background == null || pic_background.isEmpty()) {
            return "#FFFFFF";
        } else if (pic_background.startsWith("#")) {
            return pic_background;
        }

        return "#" + pic_background;
    }

    public Restriction getRestrictions() {
        return restrictions;
    }

    public List<ScheduleItem> getSchedule() {
        return schedule;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A null argument matches every category; otherwise parentId must be non-null and equal to the
     * argument.
     */
    public boolean hasParent(String id) {
        return id == null || parentId.equals(id);
    }

    public boolean isCurrentlyShownBySchedule() {
        // With no schedule or an empty one the category is always shown; otherwise t_2.R(schedule)
        // decides.
        return schedule == null || schedule.isEmpty() || t_2.R(schedule);
    }

    public boolean isEnd() {
        return isEnd;
    }

    public boolean notRestrict(String orderType) {
        // Without restrictions every order type is allowed.
        return restrictions == null || restrictions.notVenue(orderType);
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPic_background(String pic_background) {
        this.pic_background = pic_background;
    }

    public void setPic_resize(PictureScaleType pic_resize) {
        this.pic_resize = pic_resize;
    }

    public void setRestrictions(Restriction restrictions) {
        this.restrictions = restrictions;
    }

    public void setSchedule(List<ScheduleItem> schedule) {
        this.schedule = schedule;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The getClass comparison means a subclass instance never equals a CategoryInfo.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CategoryInfo info = (CategoryInfo) o;
        return order == info.order && pic_resize == info.pic_resize
                && isEnd == info.isEnd
                && Objects.equals(schedule, info.schedule)
                && Objects.equals(id, info.id)
                && Objects.equals(title, info.title)
                && Objects.equals(pic, info.pic)
                && Objects.equals(pic_background, info.pic_background)
                && Objects.equals(cityId, info.cityId);
    }

    @Override
    public int hashCode() {
        // Uses the equals fields except cityId, so objects differing only in cityId share a hash
        // yet stay unequal.
        return Objects.hash(order, id, title, pic, pic_resize, pic_background, isEnd, schedule);
    }

    @Override
    public String toString() {
        return "Info{" +
                "restrictions=" + restrictions +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
