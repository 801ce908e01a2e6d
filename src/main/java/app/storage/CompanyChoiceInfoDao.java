package app.storage;

import app.data.GsonProvider;
import app.wrapper.CompanyChoiceWrapper;
import com.talnedor.auto.model.room.DataBase;

/**
 * Serves CompanyChoiceInfoEntity. choicesFlow always reads the row whose id is 0.
 */
public final class CompanyChoiceInfoDao extends CompanyChoiceSource {
    public final w0.e0_2 database;
    public final CompanyChoiceInfoInserter insertAdapter;
    public final GsonProvider converters = new GsonProvider();

    public CompanyChoiceInfoDao(DataBase database) {
        this.database = database;
        this.insertAdapter = new CompanyChoiceInfoInserter(this, database);
    }

    @Override // app.storage.CompanyChoiceSource
    public final tp.h_2 insertChoice(CompanyChoiceWrapper choice) {
        return new tp.h_2(new CompanyChoiceInfoSaver(this, choice));
    }

    @Override // app.storage.CompanyChoiceSource
    public final vp.e choicesFlow() {
        // One parameter, bound to 0 just below. Another id is never observed through this method.
        w0.g0_2 acquire = w0.g0_2.r(1, "SELECT company_choice_info FROM CompanyChoiceInfoEntity WHERE id = ?");
        acquire.b(1, 0);
        return new vp.e<>(new CompanyChoiceInfoLoader(this, acquire));
    }
}
