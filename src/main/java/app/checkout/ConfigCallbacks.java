/*
 * Callbacks for the app-config startup chain on a shared repository host: accept logs an analytics
 * event chosen by kind, and test answers retry checks for failed requests.
 */
package app.checkout;



import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;

public final class ConfigCallbacks implements Consumer, BiPredicate {
	public final int kind;
	public final AppDataRepository host;

	public ConfigCallbacks(AppDataRepository host, int kind) {
		this.kind = kind;
		this.host = host;
	}

	@Override
	public final void accept(Object value) {
		AppDataRepository repo = this.host;
		// Kind 0 marks base URL finished, 1 client-token refresh started, 2 full venues started
		// and 3 company modules started; any other kind logs app config finished.
		switch (this.kind) {
			case 0:
				repo.analytics.onBaseUrlFinished();
				break;
			case 1:
				repo.analytics.onRefreshClientTokenStarted();
				break;
			case 2:
				repo.analytics.onVenuesFullStarted();
				break;
			case 3:
				repo.analytics.onCompanyModulesStarted();
				break;
			default:
				repo.analytics.onAppConfigFinished();
				break;
		}
	}

	@Override
	public final boolean test(Object attempt, Object error) {
		final AppDataRepository repo = this.host;
		boolean stop;
		// Both branches make the same call with 3, the attempt count, the error and the host's
		// error handler, so every kind gets the same answer.
		switch (this.kind) {
			case 4:
				stop = RequestHelper.shouldStopRetrying(
						3, (Integer) attempt,
						(Throwable) error, repo.errorHandler);
				break;
			default:
				stop = RequestHelper.shouldStopRetrying(
						3, (Integer) attempt,
						(Throwable) error, repo.errorHandler);
				break;
		}
		return stop;
	}
}
