/*
 * Groups the company's contact values in one holder that can't be reassigned and is read through
 * getters.
 */
package com.talnedor.auto.model.object.about_company;

import java.util.List;

/**
 * The company's contacts shown in the profile: phone, description, web site and support
 * e-mails, taken from the company info.
 */
public class CompanyContacts {
    private final String phone;
    private final String description;
    private final String site;
    /**
     * Stored as passed in, so later changes the caller makes to this list show through getEmails.
     * final only fixes the reference.
     */
    private final List<String> emails;

    public CompanyContacts(String phone, String description, String site, List<String> emails) {
        this.phone = phone;
        this.description = description;
        this.site = site;
        this.emails = emails;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }

    public String getSite() {
        return site;
    }

    public List<String> getEmails() {
        return emails;
    }
}
