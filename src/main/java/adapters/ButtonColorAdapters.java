/*
 * A static binding adapter that pushes four colours into a StepperView's paints and tint, then
 * invalidates the view so the next draw uses them.
 */
package adapters;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.StepperView;

/**
 * Colours of the amount stepper on product cards and modifier rows.
 */
public final class ButtonColorAdapters {

    /**
     * No instances are made; only the static adapter is called.
     */
    private ButtonColorAdapters() {
    }

    /**
     * The pill and the +/- buttons take buttonColor, their label and icons onButtonColor, and the
     * number between the buttons primaryColor. A disabled button is buttonColor half blended into
     * the background.
     */
    public static void setStepperColors(StepperView stepper, int buttonColor, int onButtonColor, int backgroundColor,
                                        int primaryColor) {
        stepper.enabledPaint.setColor(buttonColor);
        // The disabled colour is derived with getLayer at weight 0.5, so the stepper needs no
        // separate colour for that state.
        stepper.disabledPaint.setColor(ColorModel.getLayer(buttonColor, backgroundColor, 0.5f));
        stepper.labelPaint.setColor(onButtonColor);
        stepper.valuePaint.setColor(primaryColor);
        stepper.tintColor = onButtonColor;
        // The paints are read at draw time, so without this redraw the stepper would keep its old
        // colours until something else invalidated it.
        stepper.invalidate();
    }
}
