/*
 * Holds one address suggestion: a title, a subtitle, a completeness flag and a searchdata string.
 * All four are set once in the constructor, and only title is public and can be reassigned.
 */
package com.talnedor.auto.model.object.address;

public class AddressSuggestion implements Comparable<AddressSuggestion> {
    private boolean isComplete;
    private String searchdata;
    private String subTitle;
    public String title;

    public AddressSuggestion(String title, String subTitle, boolean isComplete, String searchdata) {
        this.title = title;
        this.subTitle = subTitle;
        this.isComplete = isComplete;
        this.searchdata = searchdata;
    }

    @Override
    public String toString() {
        return "AddressSuggestion{title='" + this.title + "', subTitle='" + this.subTitle + "', isComplete=" + this.isComplete + ", searchdata='" + this.searchdata + "'}";
    }

    @Override
    public int compareTo(AddressSuggestion another) {
        // Orders by the completeness flag alone, false before true, so sorting puts incomplete
        // suggestions first. Suggestions with equal flags compare as 0 and keep their order under
        // a stable sort such as Collections.sort.
        int result = Boolean.compare(this.isComplete, another.isComplete);
        return result;
    }

    public String getSearchdata() {
        return this.searchdata;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isComplete() {
        return this.isComplete;
    }
}
