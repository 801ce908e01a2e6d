/*
 * Shared subscription helpers for the API classes. The static subscribe overloads start an
 * Observable or Completable on the io scheduler and deliver to the callbacks on the Android main
 * thread. The two instance methods subscribe a Single and wrap the caller's Consumer in success
 * and error tasks; one delivers on io and the other on the main thread. notifySuccess and
 * notifyError wrap a result in ResponseData with a status, and the methods after them delegate to
 * these.
 */
package app.checkout;

import android.util.Pair;

import com.rubeacon.kofekult.R;

import analytics2.ErrorReporter;
import app.common.NetworkErrorReporter;
import app.result.RequestStatus;
import app.result.ResponseData;
import rx.ResultSubscriber;
import app.storage.CallbackTask;
import app.storage.DispatchTask;
import app.storage.TaskDispatcher;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class RequestHelper {
    /**
     * Completion is ignored through an empty action, and the returned Disposable cancels the
     * subscription.
     */
    public static <T> Disposable subscribe(Observable<T> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError, Functions.EMPTY_ACTION);
    }

    /**
     * Returns true while attempt is at most limit, reporting each such error under the tag
     * [retried]; past the limit it returns false and reports nothing. Example: with limit 3,
     * attempts 1 to 3 give true and are reported, and attempt 4 gives false. Both Integers are
     * unboxed, so null for either throws NullPointerException.
     */
    public static boolean shouldStopRetrying(Integer limit, Integer attempt, Throwable th, ErrorReporter errorReporter) {
        if (attempt.intValue() <= limit.intValue()) {
            Pair errorLog = NetworkErrorReporter.buildErrorLog(null, null, th);
            // The two parts of the built error log are joined with a newline into one message.
            String str = (String) errorLog.first + "\n" + ((String) errorLog.second);
            Pair retriedLog = new Pair<>("[retried]", str);
            errorReporter.reportError((String) retriedLog.first, (String) retriedLog.second, th);
            return true;
        }
        return false;
    }

    public static Disposable subscribe(Completable completable, Action onComplete, Consumer onError) {
        return completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onComplete, onError);
    }

    /**
     * Unlike subscribe(Single, Consumer), this handles results on the io thread, not the main
     * thread. Subscription starts at once, and the returned observer is also the Disposable that
     * cancels it.
     */
    public final ConsumerSingleObserver subscribeSingle(Single singleObservable, Consumer callback) {
        Scheduler io = Schedulers.io();
        Single scheduled = singleObservable.subscribeOn(io).observeOn(io);
        DispatchTask onSuccess = new DispatchTask(2, this, callback);
        CallbackTask onError = new CallbackTask(3, this, callback);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        scheduled.subscribe(observer);
        return observer;
    }

    public final ConsumerSingleObserver subscribe(Single singleObservable, Consumer callback) {
        // The work runs on io, and the tasks built from the callback run on the Android main
        // thread.
        Single scheduled = singleObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ResultSubscriber onSuccess = new ResultSubscriber(3, this, callback);
        TaskDispatcher onError = new TaskDispatcher(2, this, callback);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        scheduled.subscribe(observer);
        return observer;
    }

    public static void notifyError(Consumer callback, Throwable th) throws Exception {
        if (callback != null) {
            // A null callback is skipped. A failure carries no data, the internet_error string
            // resource and the throwable, and any exception the callback throws propagates to the
            // caller.
            callback.accept(new ResponseData<>(null, RequestStatus.failure(R.string.internet_error, th)));
        }
    }

    public static void notifySuccess(Consumer callback, Object obj) throws Exception {
        if (callback != null) {
            // Success wraps the object with a success status; a null callback makes this a no-op.
            callback.accept(new ResponseData<>(obj, RequestStatus.success()));
        }
    }

    // The same calls under the names other callers use.

    public static boolean shouldRetry(Integer limit, Integer attempt, Throwable th, ErrorReporter errorReporter) {
        // Returns what shouldStopRetrying returns: true while the attempt is within the limit.
        return shouldStopRetrying(limit, attempt, th, errorReporter);
    }

    public static Disposable subscribeCompletable(Completable completable, Action onComplete, Consumer onError) {
        return subscribe(completable, onComplete, onError);
    }

    public static <T> Disposable subscribeWithCallbacks(Observable<T> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(observable, onNext, onError);
    }

    public static <T> Disposable subscribeLiveData(Observable<T> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(observable, onNext, onError);
    }

    public static <T> Disposable logErrors(Observable<T> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(observable, onNext, onError);
    }

    /**
     * Takes a Completable and follows the same io-to-main path as subscribe.
     */
    public static Disposable subscribeFlowable(Completable completable, Action onComplete, Consumer onError) {
        return subscribe(completable, onComplete, onError);
    }

    public static Disposable subscribeAction(Completable completable, Action onComplete, Consumer onError) {
        return subscribe(completable, onComplete, onError);
    }

    public static Disposable run(Completable completable, Action onComplete, Consumer onError) {
        return subscribe(completable, onComplete, onError);
    }

    public static Disposable execute(Completable completable, Action onComplete, Consumer onError) {
        return subscribe(completable, onComplete, onError);
    }

    public static void deliverResult(Consumer callback, Object obj) throws Exception {
        notifySuccess(callback, obj);
    }

    public static void notifyResult(Consumer callback, Object obj) throws Exception {
        notifySuccess(callback, obj);
    }

    public static void deliverError(Consumer callback, Throwable th) throws Exception {
        notifyError(callback, th);
    }
}
