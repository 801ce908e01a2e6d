/*
 * Connects a StepperView's step events to a data-binding inverse listener, so a step change can be
 * written back to the bound value.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.talnedor.auto.view.custom.StepperView;

import java.util.Objects;

import app.dispatch.ActionDispatcher;

public final class StepperUtils {
    public static void setStepListener(@NonNull final StepperView stepper,
                                       @Nullable final InverseBindingListener listener) {
        // A null listener leaves any existing step listener in place.
        if (Objects.nonNull(listener)) {
            stepper.setOnStepListener(new ActionDispatcher(15, listener));
        }
    }
}
