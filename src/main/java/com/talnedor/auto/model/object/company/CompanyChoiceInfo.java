/*
 * Gathers the companies offered for choice together with the category and tag lists, as Gson reads
 * them from the "companies", "categories" and "tags" keys.
 */
package com.talnedor.auto.model.object.company;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class CompanyChoiceInfo {
  /**
   * Shared instance whose three lists are null, not empty.
   */
  public static final CompanyChoiceInfo Empty = new CompanyChoiceInfo();
  @Expose
  @SerializedName("categories") List<String> categories;
  @Expose
  @SerializedName("companies") List<CompanyChoiceItem> companies;
  @Expose
  @SerializedName("tags") List<String> tags;

  public CompanyChoiceInfo() {
  }

  /**
   * Arguments come in the order companies, categories, tags, unlike the field order above.
   */
  public CompanyChoiceInfo(List<CompanyChoiceItem> companies, List<String> categories,
      List<String> tags) {
    this.companies = companies;
    this.categories = categories;
    this.tags = tags;
  }

  public List<String> getCategories() {
    return categories;
  }

  public List<CompanyChoiceItem> getCompanies() {
    return companies;
  }

  public List<String> getTags() {
    return tags;
  }

  public void setCategories(List<String> categories) {
    this.categories = categories;
  }

  public void setCompanies(List<CompanyChoiceItem> companies) {
    this.companies = companies;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }
}
