/*
 * Splits a CompanyChoiceInfo's companies by query. CompanyNameFilter puts name matches into the
 * shared results list and the rest into a local list, which is then passed item by item to
 * SearchCompanyConsumer with the same query and results.
 */
package app.checkout;

import com.talnedor.auto.model.object.company.CompanyChoiceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import metrica.SearchCompanyConsumer;

public final class CompanyListLoader implements Consumer {
    public final String query;
    public final List results;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Iterable companies = ((CompanyChoiceInfo) obj).getCompanies();
        // A null company list is treated as empty, which leaves results unchanged.
        if (companies == null) {
            companies = new ArrayList();
        }
        ArrayList unmatched = new ArrayList();
        companies.forEach(new CompanyNameFilter(this.query, this.results, unmatched));
        unmatched.forEach(new SearchCompanyConsumer(1, this.query, this.results));
    }

    public CompanyListLoader(String str, ArrayList results) {
        this.query = str;
        this.results = results;
    }
}
