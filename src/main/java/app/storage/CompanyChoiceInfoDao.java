/*
 * Room-backed store for company choice data. insertChoice defers a save to CompanyChoiceInfoSaver,
 * and choicesFlow defers a single-row read to CompanyChoiceInfoLoader. Neither touches the
 * database until the returned Rx type is subscribed. Those helpers reach the database, insert
 * adapter and converter through this object's public fields.
 */
package app.storage;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import app.data.GsonProvider;
import app.wrapper.CompanyChoiceWrapper;
import com.talnedor.auto.model.room.DataBase;

public final class CompanyChoiceInfoDao extends CompanyChoiceSource {
    public final RoomDatabase database;
    public final CompanyChoiceInfoInserter insertAdapter;
    public final GsonProvider converters = new GsonProvider();

    public CompanyChoiceInfoDao(DataBase database) {
        this.database = database;
        this.insertAdapter = new CompanyChoiceInfoInserter(this, database);
    }

    @Override // app.storage.CompanyChoiceSource
    public final Completable insertChoice(CompanyChoiceWrapper choice) {
        return Completable.fromCallable(new CompanyChoiceInfoSaver(this, choice));
    }

    @Override // app.storage.CompanyChoiceSource
    public final Maybe choicesFlow() {
        // The id parameter is bound to the constant 0, so every read targets the same row.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT company_choice_info FROM CompanyChoiceInfoEntity WHERE id = ?", 1);
        acquire.bindLong(1, 0);
        return Maybe.fromCallable(new CompanyChoiceInfoLoader(this, acquire));
    }
}
