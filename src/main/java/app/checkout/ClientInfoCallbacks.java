/*
 * Callbacks for the client-info startup chain, all sharing one repository host. accept logs an
 * analytics start or finish event picked by kind. apply turns a list of positions into store calls
 * for their cities and venues. test answers retry checks for failed requests.
 */
package app.checkout;

import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Position;
import com.talnedor.auto.model.object.position.Venue;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.DispatchingConsumer;
import sorting.ListComparator;

import io.reactivex.Completable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ClientInfoCallbacks
		implements BiPredicate, Consumer, Function {
	public final int kind;
	public final AppDataRepository host;

	public ClientInfoCallbacks(AppDataRepository host, int kind) {
		this.kind = kind;
		this.host = host;
	}

	@Override
	public final void accept(Object value) {
		AppDataRepository repo = this.host;
		// Kind 1 marks payment types started, 3 news started and 4 client-token refresh started;
		// 0, 2 and any other kind log client-info finished.
		switch (this.kind) {
			case 1:
				repo.analytics.onPaymentTypesStarted();
				break;
			case 3:
				repo.analytics.onNewsStarted();
				break;
			case 4:
				repo.analytics.onRefreshClientTokenStarted();
				break;
			default:
				repo.analytics.onClientInfoFinished();
				break;
		}
	}

	@Override
	public final Object apply(Object value) {
		List positions = (List) value;
		AppDataRepository repo = this.host;

		// Sorts the incoming list in place, so the caller's list is reordered; cities and venues
		// are then gathered in that order.
		positions.sort(new ListComparator(1));

		ArrayList<City> cities = new ArrayList<>();
		ArrayList<Venue> venues = new ArrayList<>();

		for (Position position : (List<Position>) positions) {
			cities.add(position.getCity());
			position.getVenues().forEach(new DispatchingConsumer(3, position));
			venues.addAll(position.getVenues());
		}

		// mergeArray subscribes to both store Completables together and completes once both do,
		// failing if either fails.
		return Completable.mergeArray(repo.cityStore.remove(cities),
				repo.venueStore.remove(venues));
	}

	@Override
	public final boolean test(Object attempt, Object error) {
		return RequestHelper.shouldStopRetrying(
				3, (Integer) attempt,
				(Throwable) error, this.host.errorHandler);
	}
}
