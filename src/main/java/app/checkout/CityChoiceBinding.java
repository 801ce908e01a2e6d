/*
 * Holds what a choice screen needs: the config API service, a repository of CompanyChoiceInfo, the
 * splash tracker and the error reporter, plus a subject for the search text. ModuleFactory2 kind 0
 * builds it from four providers.
 */
package app.checkout;

import com.talnedor.auto.model.object.company.CompanyChoiceInfo;

import app.network.ConfigApiService;

import data.cache.BaseRepository;

import app.splash.SplashTracker;

import analytics2.ErrorReporter;

import io.reactivex.subjects.BehaviorSubject;


public final class CityChoiceBinding extends RequestHelper {
    public final ConfigApiService presenter;
    public final BaseRepository<CompanyChoiceInfo> companyChoices;
    public final BehaviorSubject<String> searchQuery;
    public final SplashTracker settings;
    public final ErrorReporter router;

    public CityChoiceBinding(ConfigApiService pConfigApiService, BaseRepository<CompanyChoiceInfo> pCompanyChoiceInfoBaseRepository, SplashTracker pApplicationSettings, ErrorReporter pAppRouter) {
        // createDefault makes the subject hold the empty string from the start, so any subscriber
        // gets a value at once, before anything is typed.
        this.searchQuery = BehaviorSubject.createDefault("");
        this.presenter = pConfigApiService;
        this.companyChoices = pCompanyChoiceInfoBaseRepository;
        this.settings = pApplicationSettings;
        this.router = pAppRouter;
    }

}
