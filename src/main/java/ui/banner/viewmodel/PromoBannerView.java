/*
 * Screen-side contract exposing a banner LiveData holder and a call to display one PromoBanner.
 */
package ui.banner.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.ColorModelProvider;
import com.talnedor.auto.model.object.PromoBanner;

public interface PromoBannerView extends ColorModelProvider {

    MutableLiveData getBannerLiveData();

    void showBanner(PromoBanner banner);

}
