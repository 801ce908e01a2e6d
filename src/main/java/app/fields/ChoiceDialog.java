/*
 * Shows a bottom sheet with a title and a radio-choice list, and on confirm hands the adapter's
 * selected value to the callback through ClickHandler kind 0. Its public fields are read once,
 * when the content is built, so later changes to them do not reach the shown sheet.
 */
package app.fields;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;


import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import app.binding.ChoiceListBindingBase;
import app.ui.list.RadioChoiceAdapter;
import ui.BottomSheetFragment;

public class ChoiceDialog extends BottomSheetFragment {
    public ChoiceListener callback;
    public ChoiceListBindingBase binding3;
    public String title;
    public ColorModel colorModel;
    public RadioChoiceAdapter adapter;

    @Override
    public final void populateContent(LayoutInflater inflater, FrameLayout root) {
        // Inflated straight into root (attach true); the binding is kept so the confirm handler
        // setup and onDestroyView can use it.
        this.binding3 = (ChoiceListBindingBase) DataBindingUtil.inflate(inflater, R.layout.additional_choice_dialog, root, true);
        this.binding3.setColorModel(this.colorModel);
        this.binding3.titleText.setText(this.title);
        this.binding3.listView.setAdapter(this.adapter);
        this.binding3.actionButton.setOnClickListener(new ClickHandler(0, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding leaves the fragment with no reference to the destroyed view
        // hierarchy.
        this.binding3 = null;
    }

    public interface ChoiceListener {
    }
}
