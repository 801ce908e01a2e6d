/*
 * Declares the eighteen view fields and the factory methods for the address_map_settings_fragment
 * layout, which holds a title, an input, a list, cards, icons, two buttons and a progress
 * container. Binding an AddressViewModel to these views is left to the subclass that implements
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.address.AddressViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.view.custom.InputText;

/**
 * Binding base for a form screen with an input, a list, cards, buttons and a progress indicator.
 */

public abstract class FormScreenBinding extends ViewDataBinding {

    /**
     * The view model that the layout's expressions read from.
     */
    public AddressViewModel viewModel;

    public FormScreenBinding(Object _bindingComponent, View _root,
            TextView titleText, InputText inputText, RecyclerView recyclerView, ImageView firstIcon, ImageView secondIcon, MaterialCardView firstCard, MaterialButton actionButton, TextView subtitleText, ConstraintLayout headerLayout, ConstraintLayout footerLayout, ImageView thirdIcon, MaterialCardView secondCard, FrameLayout progressContainer, ImageView fourthIcon, ProgressBar progressBar, MaterialButton secondaryButton, MaterialCardView thirdCard, ImageView fifthIcon) {
        // Six slots are reserved for observable registrations that the implementing subclass can
        // use.
        super(_bindingComponent, _root, 6);
        // Each view is kept in a final field, so the set of views is fixed for the lifetime of the
        // binding.
        this.titleText = titleText;
        this.inputText = inputText;
        this.recyclerView = recyclerView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstCard = firstCard;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.thirdIcon = thirdIcon;
        this.secondCard = secondCard;
        this.progressContainer = progressContainer;
        this.fourthIcon = fourthIcon;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
        this.thirdCard = thirdCard;
        this.fifthIcon = fifthIcon;
    }

    public abstract void setViewModel(AddressViewModel viewModel);

    public final TextView titleText;
    public final InputText inputText;
    public final RecyclerView recyclerView;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final MaterialCardView firstCard;
    public final MaterialButton actionButton;
    public final TextView subtitleText;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView thirdIcon;
    public final MaterialCardView secondCard;
    public final FrameLayout progressContainer;
    public final ImageView fourthIcon;
    public final ProgressBar progressBar;
    public final MaterialButton secondaryButton;
    public final MaterialCardView thirdCard;
    public final ImageView fifthIcon;

    public static FormScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under root and attaches it only when attachToRoot is true; no
        // binding component is passed.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.address_map_settings_fragment, root, attachToRoot, null);
    }

    public static FormScreenBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.address_map_settings_fragment, null, false, null);
    }

    public static FormScreenBinding bind(View view) {
        // Binds a view that was already inflated from the same layout; the cast assumes the view
        // came from that layout.
        return (FormScreenBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.address_map_settings_fragment);
    }
}
