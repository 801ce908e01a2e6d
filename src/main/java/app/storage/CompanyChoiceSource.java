package app.storage;

import app.wrapper.CompanyChoiceWrapper;
import com.talnedor.auto.model.object.company.CompanyChoiceInfo;
import data.repository.BaseRepository;
import tp.h_2;
import vp.e;

/**
 * Subclasses supply only insertChoice and choicesFlow; get and update are final and always route
 * through them.
 */
public abstract class CompanyChoiceSource implements BaseRepository<CompanyChoiceInfo> {

    public abstract h_2 insertChoice(CompanyChoiceWrapper t);

    @Override
    public final kp.h_2<CompanyChoiceInfo> get() {
        return choicesFlow();
    }

    @Override
    public final kp.a_2 update(CompanyChoiceInfo t) {
        // The raw info is wrapped in CompanyChoiceWrapper first, because insertChoice accepts only
        // the wrapper type.
        return insertChoice(new CompanyChoiceWrapper(t));
    }

    public abstract e choicesFlow();
}
