package app.checkout;

import android.util.Pair;

import com.rubeacon.kofekult.R;

import analytics.ErrorReporter;
import app.common.NetworkErrorReporter;
import app.result.RequestStatus;
import app.result.ResponseData;
import rx.ResultSubscriber;
import app.storage.CallbackTask;
import app.storage.DispatchTask;
import app.storage.TaskDispatcher;

public abstract class RequestHelper {
    /**
     * Subscribes on one scheduler and observes on another. onNext and onError receive the
     * emissions.
     */
    public static sp.h_2 subscribe(kp.j_2 observable, op.d_2 onNext, op.d_2 onError) {
        return observable.p(hq.a_2.b)
                .m(lp.a_2.a())
                .n(onNext, onError, qp.a_2.c);
    }

    /**
     * Returns true while attempt is at most limit, after reporting the error under the tag
     * "[retried]". For example, with limit 3, attempts 1 to 3 return true and attempt 4 returns
     * false. A null limit or attempt throws when unboxed.
     */
    public static boolean shouldStopRetrying(Integer limit, Integer attempt, Throwable th, ErrorReporter errorReporter) {
        if (attempt.intValue() <= limit.intValue()) {
            Pair errorLog = NetworkErrorReporter.buildErrorLog(null, null, th);
            // The two parts of the error log are joined with a newline into one message.
            String str = (String) errorLog.first + "\n" + ((String) errorLog.second);
            Pair retriedLog = new Pair<>("[retried]", str);
            errorReporter.reportError((String) retriedLog.first, (String) retriedLog.second, th);
            return true;
        }
        return false;
    }

    public static sp.d_2 subscribe(kp.a_2 completable, op.a_2 onComplete, op.d_2 onError) {
        return completable.l(hq.a_2.b)
                .h(lp.a_2.a())
                .j(onComplete, onError);
    }

    /**
     * Unlike subscribe below, subscribing and observing both use the same scheduler. The returned
     * observer is the one attached to the source.
     */
    public final sp.e subscribeSingle(kp.n_2 singleObservable, op.d_2 callback) {
        kp.m_2 io = hq.a_2.b;
        kp.n_2 scheduled = singleObservable.j(io).e(io);
        DispatchTask onSuccess = new DispatchTask(2, this, callback);
        CallbackTask onError = new CallbackTask(3, this, callback);
        sp.e observer = new sp.e<>(onSuccess, onError);
        scheduled.a(observer);
        return observer;
    }

    public final sp.e subscribe(kp.n_2 singleObservable, op.d_2 callback) {
        kp.n_2 scheduled = singleObservable.j(hq.a_2.b).e(lp.a_2.a());
        ResultSubscriber onSuccess = new ResultSubscriber(3, this, callback);
        TaskDispatcher onError = new TaskDispatcher(2, this, callback);
        sp.e observer = new sp.e<>(onSuccess, onError);
        scheduled.a(observer);
        return observer;
    }

    /**
     * Both notify methods do nothing for a null callback. Errors always carry the internet error
     * message together with the cause.
     */
    public static void notifyError(op.d_2 callback, Throwable th) throws Exception {
        if (callback != null) {
            callback.accept(new ResponseData<>(null, RequestStatus.error(R.string.internet_error, th)));
        }
    }

    public static void notifySuccess(op.d_2 callback, Object obj) throws Exception {
        if (callback != null) {
            callback.accept(new ResponseData<>(obj, RequestStatus.success()));
        }
    }
}
