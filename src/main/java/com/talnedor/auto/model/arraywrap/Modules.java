/*
 * Maps the numbered keys of the modules reply onto typed fields and lets callers look a module up
 * by its number as a string. A key missing from the reply leaves its field null, so both getters
 * can return null.
 */
package com.talnedor.auto.model.arraywrap;

import com.talnedor.auto.model.object.module.Module;
import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;
import com.talnedor.auto.model.object.module.feedback.FeedbackModule;
import com.talnedor.auto.model.object.module.orderfields.AdditionalOrderFieldsModule;
import com.talnedor.auto.model.object.module.orderfields.CashChangeModule;
import com.talnedor.auto.model.object.module.orderfields.PersonsCountModule;
import com.talnedor.auto.model.object.module.profilefields.AdditionalProfileFieldsModule;
import com.talnedor.auto.model.object.module.section.SectionModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The company's modules, each under its number as the modules reply keys them. Modules that carry
 * settings are read into their own classes; the others only tell whether they are switched on.
 */
public class Modules {

    @Expose
    @SerializedName("4")
    private AdditionalProfileFieldsModule profileFields;

    @Expose
    @SerializedName("11")
    private AdditionalOrderFieldsModule orderFields;

    @Expose
    @SerializedName("12")
    private PersonsCountModule personsCount;

    @Expose
    @SerializedName("13")
    private CashChangeModule cashChange;

    @Expose
    @SerializedName("14")
    private SectionModule sections;

    @Expose
    @SerializedName("18")
    private AdditionalAddressFieldsModule addressFields;

    /** SMS confirmation of the phone number on sign-in. */
    @Expose
    @SerializedName("21")
    private Module smsConfirmation;

    /** Ordering to a table in the venue. */
    @Expose
    @SerializedName("23")
    private Module tableService;

    /** The company's own colour scheme. */
    @Expose
    @SerializedName("24")
    private Module colorScheme;

    @Expose
    @SerializedName("29")
    private Module module29;

    /**
     * Rating of orders and feedback: the rating fields, the link button and the tips links. No
     * file of the app names its number; 30 is the one the backend stand-in serves it under.
     */
    @Expose
    @SerializedName("30")
    private FeedbackModule feedback;

    /** Company contacts in the profile. */
    @Expose
    @SerializedName("81")
    private Module contacts;

    /**
     * Gson creates the object through this empty constructor and then sets each annotated field
     * from its key.
     */
    public Modules() {
    }

    /** The feedback module, or null when the reply did not list it. */
    public FeedbackModule getFeedbackModule() {
        return feedback;
    }

    /**
     * Returns the module with the given number, or null when the reply did not list it.
     */
    public Module getModule(String id) {
        // A switch on a String throws NullPointerException for a null id. The id must match the
        // key exactly: getModule("30") returns the same object as getFeedbackModule. "030", or a
        // number not listed such as "5", falls to default and gives null. A module added as a
        // field is reachable here only once it also gets a case.
        switch (id) {
            case "4":
                return profileFields;
            case "11":
                return orderFields;
            case "12":
                return personsCount;
            case "13":
                return cashChange;
            case "14":
                return sections;
            case "18":
                return addressFields;
            case "21":
                return smsConfirmation;
            case "23":
                return tableService;
            case "24":
                return colorScheme;
            case "29":
                return module29;
            case "30":
                return feedback;
            case "81":
                return contacts;
            default:
                return null;
        }
    }
}
