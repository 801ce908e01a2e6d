/*
 * Per-company step of a query search: a company whose name contains the query goes into matches,
 * wrapped as a SearchCompany with the query, and any other company goes into others unchanged.
 */
package app.checkout;

import com.talnedor.auto.model.object.company.CompanyChoiceItem;
import com.talnedor.auto.model.object.company.SearchCompany;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class CompanyNameFilter implements Consumer {
    public final String query;
    public final List matches;
    public final List others;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        CompanyChoiceItem companyChoiceItem = (CompanyChoiceItem) obj;
        String str = this.query;
        // Only the name is lower-cased, so the query must already be lower case: the name Green
        // Cup matches cup but not Cup.
        if (companyChoiceItem.getName().toLowerCase().contains(str)) {
            this.matches.add(new SearchCompany(str, companyChoiceItem));
        } else {
            this.others.add(companyChoiceItem);
        }
    }

    public CompanyNameFilter(String str, List list, ArrayList unmatched) {
        this.query = str;
        this.matches = list;
        this.others = unmatched;
    }
}
