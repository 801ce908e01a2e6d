package app.storage;

import app.wrapper.CompanyChoiceWrapper;
import com.talnedor.auto.model.object.company.CompanyChoiceInfo;
import data.repository.BaseRepository;
import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Subclasses supply only insertChoice and choicesFlow; get and update are final and always route
 * through them.
 */
public abstract class CompanyChoiceSource implements BaseRepository<CompanyChoiceInfo> {

    public abstract Completable insertChoice(CompanyChoiceWrapper t);

    @Override
    public final Maybe<CompanyChoiceInfo> get() {
        return choicesFlow();
    }

    @Override
    public final Completable update(CompanyChoiceInfo t) {
        // The raw info is wrapped in CompanyChoiceWrapper first, because insertChoice accepts only
        // the wrapper type.
        return insertChoice(new CompanyChoiceWrapper(t));
    }

    /** The cached choice's store saves through update. */
    @Override
    public final Completable save(CompanyChoiceInfo t) {
        return update(t);
    }

    public abstract Maybe choicesFlow();

    /**
     * Puts in the initial row when none is stored yet; a stored choice is kept. Blocks, like the
     * other initial-row inserts the dependency graph makes.
     */
    public void register(CompanyChoiceWrapper wrapper) {
        if (choicesFlow().blockingGet() == null) {
            insertChoice(wrapper).blockingAwait();
        }
    }
}
