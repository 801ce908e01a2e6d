package app.navigation2;

import androidx.fragment.app.s_2;

import app.bridge.MultiDispatcher;

import ui.BottomSheetFragment;

import y4.c_2;
import y4.d_2;

public final class ListRequest extends d_2 {

    public final c_2<s_2, BottomSheetFragment> converter;

    /**
     * Each request creates its own MultiDispatcher(24) and passes it to the superclass with name.
     */
    public ListRequest(String name, c_2<s_2, BottomSheetFragment> converter) {
        super(name, new MultiDispatcher(24));
        this.converter = converter;
    }
}
