/*
 * Describes one company that can be chosen, with two ways to compare items: equalsID matches on
 * namespace alone, while equalsContent compares the shown data and ignores namespace and preview.
 */
package com.talnedor.auto.model.object.company;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class CompanyChoiceItem {
  @Expose
  @SerializedName("categories") List<String> categories;
  @Expose
  @SerializedName("description") String description;
  @Expose
  @SerializedName("image") String image;
  @Expose
  @SerializedName("name") String name;
  @Expose
  @SerializedName("namespace") String namespace;
  @Expose
  @SerializedName("preview") boolean preview;
  @Expose
  @SerializedName("tags") List<String> tags;

  public CompanyChoiceItem() {
  }

  public boolean equalsContent(CompanyChoiceItem o) {
    // Name, description and image compare ignoring case, categories and tags through List.equals,
    // so order and case count there. Every compared value of o must be non-null or this throws
    // NullPointerException; a null on this side only yields false, e.g. a null name here against
    // "A" in o gives false.
    return (o.getName().equalsIgnoreCase(getName()) && o.getCategories().equals(getCategories()) &&
        o.getDescription().equalsIgnoreCase(
        getDescription()) && o.getImage().equalsIgnoreCase(getImage()) &&
        o.getTags().equals(getTags()));
  }

  /**
   * Parameter order differs from field order: name, tags, image, namespace, preview, categories,
   * description.
   */
  public CompanyChoiceItem(String name, List<String> tags, String image, String namespace,
      boolean preview, List<String> categories, String description) {
    this.name = name;
    this.tags = tags;
    this.image = image;
    this.namespace = namespace;
    this.preview = preview;
    this.categories = categories;
    this.description = description;
  }

  public boolean equalsID(CompanyChoiceItem o) {
    // Case is ignored, so "Cafe" and "cafe" match; o's namespace must not be null.
    return (o.getNamespace().equalsIgnoreCase(getNamespace()));
  }

  public List<String> getCategories() {
    return categories;
  }

  public String getDescription() {
    return description;
  }

  public String getImage() {
    return image;
  }

  public String getName() {
    return name;
  }

  public String getNamespace() {
    return namespace;
  }

  public List<String> getTags() {
    return tags;
  }

  public boolean isPreview() {
    return preview;
  }

  public void setCategories(List<String> categories) {
    this.categories = categories;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNamespace(String namespace) {
    this.namespace = namespace;
  }

  public void setPreview(boolean preview) {
    this.preview = preview;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }
}
