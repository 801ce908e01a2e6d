/*
 * Fragment screen for a bottom sheet: it keeps the Creator that builds the BottomSheetFragment,
 * and ActionDispatcher wraps it in command objects.
 */
package app.navigation2;

import androidx.fragment.app.FragmentFactory;

import app.bridge.MultiDispatcher;

import ui.BottomSheetFragment;

import com.github.terrakok.cicerone.androidx.Creator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class ListRequest extends FragmentScreen {

    public final Creator<FragmentFactory, BottomSheetFragment> converter;

    public ListRequest(String name, Creator<FragmentFactory, BottomSheetFragment> converter) {
        // The superclass receives a separate MultiDispatcher creator, while the sheet fragment
        // comes from converter.
        super(name, new MultiDispatcher(24));
        this.converter = converter;
    }
}
