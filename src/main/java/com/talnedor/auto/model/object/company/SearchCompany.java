/*
 * Wraps a chosen company as a search item whose identity is the company's namespace: getID returns
 * it, equals compares it through equalsID and hashCode hashes it.
 */
package com.talnedor.auto.model.object.company;

import com.talnedor.auto.model.object.menu.search.SearchItem;

import java.util.Objects;

public class SearchCompany extends SearchItem {
  private CompanyChoiceItem companyChoiceItem;

  /**
   * The item must be non-null, since equals, hashCode and getID dereference it.
   */
  public SearchCompany(String name, CompanyChoiceItem item) {
    super(name);
    this.companyChoiceItem = item;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SearchCompany)) return false;
    return companyChoiceItem.equalsID(((SearchCompany) o).companyChoiceItem);
  }

  @Override
  public int hashCode() {
    return Objects.hash(companyChoiceItem.getNamespace());
  }

  public CompanyChoiceItem getCompanyChoiceItem() {
    return companyChoiceItem;
  }

  @Override
  public String getID() {
    return companyChoiceItem.getNamespace();
  }
}
