/*
 * Does one of two things selected by kind. Kind 0 reports an error to an IReporter, with query as
 * the message and obj as the details. Any other kind filters company items into the List held in
 * obj.
 */
package metrica;

import com.talnedor.auto.model.object.company.CompanyChoiceItem;
import com.talnedor.auto.model.object.company.SearchCompany;
import com.yandex.metrica.IReporter;

import java.util.List;
import java.util.function.Consumer;

public final class SearchCompanyConsumer implements Consumer {
    public SearchCompanyConsumer(int kind, String query, Object obj) {
        this.kind = kind;
        this.query = query;
        this.obj = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ((IReporter) o).reportError(query, (String) obj);
                break;
            default: {
                CompanyChoiceItem item = (CompanyChoiceItem) o;
                // Only the description is lower-cased, so the query must be lower case to match:
                // "pizza" matches "Pizza House", but "Pizza" does not.
                if (item.getDescription().toLowerCase().contains(query)) {
                    ((List) obj).add(new SearchCompany(query, item));
                }
                break;
            }
        }
    }

    public final int kind;
    public final String query;
    public final Object obj;
}
