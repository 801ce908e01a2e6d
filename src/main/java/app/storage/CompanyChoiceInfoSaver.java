package app.storage;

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
        w0.e0_2 database = repository.database;
        database.c();

        // h() is in finally, so it follows c() even when the insert throws. j() is reached only
        // after a successful insert.
        try {
            repository.insertAdapter.f(choiceInfo);
            database.j();
            // The Callable carries no result, so it always returns null.
            return null;
        } finally {
            database.h();
        }
    }
}
