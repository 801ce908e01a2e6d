/*
 * Marker contract with no members of its own beyond ColorModelProvider.
 */
package ui.banner.viewmodel;

import app.viewmodel2.ColorModelProvider;

public interface PromoBannerScreen extends ColorModelProvider {

}
