/*
 * Packs several callback shapes into one class: the same instance can act as an RxJava Single
 * source, Consumer or Action, or as a Play services success listener, and kind decides which body
 * accept and run take. target and argument are cast differently per kind, so an instance must be
 * built with the pair that its caller's method expects.
 */
package com.talnedor.auto.model.object;

import com.talnedor.auto.model.object.app_config.BaseUrlWrap;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.viewmodel.order.OrderViewModel;

import app.binding.HmsUtils;

import app.bridge.CallbackAdapter;

import app.checkout.AppDataRepository;
import app.checkout.ChargedBasketPresenter;
import app.checkout.ClientRegistration;
import app.checkout.PointsModule;
import app.checkout.RequestHelper;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.CompletableEmitter;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Callback whose body is selected by {@code kind}; {@code target} and {@code argument} are the captured objects.
 */
public final class CallbackTask implements SingleOnSubscribe, Consumer, Action, OnSuccessListener {
	public final int kind;
	public final Object target;
	public final Object argument;
	@Override
	public final void accept(Object object) throws Exception {
		switch (kind) {
			case 1:
				((ClientRegistration)target).getClass();
				RequestHelper.notifySuccess(((Consumer)argument), ((Client)object));
				return;
		}
		((AppDataRepository)target).getClass();
		RequestHelper.notifySuccess(((Consumer)argument), ((BaseUrlWrap)object));
	}
	@Override
	public final void run() {
		switch (kind) {
			case 3:
				((ChargedBasketPresenter)target).productStore.setValue(((List)argument));
				return;
		}
		// Any kind other than 3 lands here: the wallet load is started before observing, and the
		// CallbackAdapter with code 15 is given the view model and the completable emitter.
		PointsModule pointsModule = ((OrderViewModel)target).deliveryRepository;
		pointsModule.loadWallet();
		pointsModule.observe(new CallbackAdapter(15, ((OrderViewModel)target), ((CompletableEmitter)argument)));
	}
	public CallbackTask(final int kind, final Object target, final Object argument) {
		super();
		this.kind = kind;
		this.target = target;
		this.argument =argument;
	}
	@Override
	public final void subscribe(SingleEmitter emitter) throws Exception {
		// Ignores kind and passes target, the string argument and the subscriber's emitter to the
		// payment request.
		GooglePayManager.invokeRequestPayment(((GooglePayManager)target), ((String)argument), emitter);
	}
	@Override
	public final void onSuccess(Object object) {
		HmsUtils.requireNull(target);
		Object response = object;
		throw null;
	}
}
