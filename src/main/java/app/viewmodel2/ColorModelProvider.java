/*
 * Exposes a colour model without tying callers to a concrete view model type.
 */
package app.viewmodel2;

import com.talnedor.auto.model.object.app_config.ColorModel;

public interface ColorModelProvider
{
    ColorModel getColorModel();
}
