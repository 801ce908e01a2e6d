/*
 * Serializes a CompanyChoiceWrapper into one `CompanyChoiceInfoEntity` row. The key is the
 * wrapper's count and the CompanyChoiceInfo is stored as JSON. INSERT OR REPLACE means that
 * writing an existing key overwrites that row.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import com.talnedor.auto.model.object.company.CompanyChoiceInfo;
import com.talnedor.auto.model.room.DataBase;

import app.data.GsonProvider;

import app.wrapper.CompanyChoiceWrapper;

public final class CompanyChoiceInfoInserter extends EntityInsertionAdapter {
    public final CompanyChoiceInfoDao repository;

    public CompanyChoiceInfoInserter(CompanyChoiceInfoDao companyChoiceInfoDao, DataBase dataBase) {
        super(dataBase);
        repository = companyChoiceInfoDao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CompanyChoiceInfoEntity` (`id`,`company_choice_info`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        CompanyChoiceWrapper wrapper = (CompanyChoiceWrapper) o;
        // count is the primary-key value here, widened from int to long, so two wrappers with
        // equal counts share one row.
        statement.bindLong(1, wrapper.count);
        repository.converters.getClass();
        CompanyChoiceInfo value = wrapper.choiceInfo;
        String json = value == null ? null : GsonProvider.gson.toJson(value, CompanyChoiceInfo.class);
        // A null choiceInfo is stored as SQL NULL rather than as the JSON text null.
        if (json == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, json);
        }
    }
}
