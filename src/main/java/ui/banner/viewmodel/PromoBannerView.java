package ui.banner.viewmodel;

import androidx.lifecycle.p_2;

import app.viewmodel2.ColorModelProvider;
import com.talnedor.auto.model.object.PromoBanner;

/**
 * View side of a promo banner, with colors supplied through ColorModelProvider.
 */
public interface PromoBannerView extends ColorModelProvider {

    p_2 getBannerLiveData();

    void showBanner(PromoBanner banner);

}
