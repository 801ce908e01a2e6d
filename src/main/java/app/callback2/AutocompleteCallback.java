/*
 * Turns two asynchronous results into values on one shared emitter. onComplete emits TRUE when the
 * pending task yields a result and FALSE when it throws the HMS ApiException. onSuccess forwards
 * the prediction list from an autocomplete response. Both methods cast the stored emitter to
 * BooleanSubscriber, so only that subscriber type works here.
 */
package app.callback2;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.huawei.hms.common.ApiException;

import e7.OnSuccessListener;

import java.util.List;

import kp.ResultEmitter;

import xb.CompletionListener;
import xb.PendingTask;

import yp.EmitterSingle;

public final class AutocompleteCallback implements OnSuccessListener, CompletionListener {
    public final ResultEmitter emitter;
    public AutocompleteCallback(EmitterSingle.BooleanSubscriber booleanSubscriber) {
        this.emitter = booleanSubscriber;
    }

    @Override
    public void onComplete(PendingTask task) {
        block4: {
            try {
                // Only the HMS ApiException becomes FALSE; any other exception leaves this method
                // unhandled and nothing is emitted.
                task.getResultOrThrow();
                Boolean value = Boolean.TRUE;
                ((EmitterSingle.BooleanSubscriber)this.emitter).emit(value);
                break block4;
            }
            catch (ApiException apiException) {
                Boolean value = Boolean.FALSE;
                ((EmitterSingle.BooleanSubscriber)this.emitter).emit(value);
            }
        }
    }

    @Override
    public void onSuccess(Object object) {
        // The argument must be a FindAutocompletePredictionsResponse, or the cast throws
        // ClassCastException before anything is emitted.
        List<AutocompletePrediction> predictions = ((FindAutocompletePredictionsResponse)object).getAutocompletePredictions();
        ((EmitterSingle.BooleanSubscriber)this.emitter).emit(predictions);
    }
}
