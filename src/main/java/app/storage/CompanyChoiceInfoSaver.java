/*
 * Inserts one CompanyChoiceWrapper through the DAO's insertion adapter inside a Room transaction,
 * then returns null.
 */
package app.storage;

import androidx.room.RoomDatabase;
import app.wrapper.CompanyChoiceWrapper;

import java.util.concurrent.Callable;

public final class CompanyChoiceInfoSaver implements Callable {
    public final CompanyChoiceInfoDao repository;
    public final CompanyChoiceWrapper choiceInfo;

    public CompanyChoiceInfoSaver(CompanyChoiceInfoDao companyChoiceInfoDao, CompanyChoiceWrapper wrapper) {
        repository = companyChoiceInfoDao;
        choiceInfo = wrapper;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase database = repository.database;
        database.beginTransaction();

        try {
            repository.insertAdapter.insert(choiceInfo);
            database.setTransactionSuccessful();
            return null;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; if insert threw, the
            // transaction is rolled back.
            database.endTransaction();
        }
    }
}
