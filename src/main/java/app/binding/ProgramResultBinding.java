/*
 * Abstract binding for a check-in bill discount row: a container with a title and a value text
 * view. It has two variables, a ProgramResult and a CheckInBillViewModel, each assigned by a
 * subclass setter.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.promo.ProgramResult;

import app.checkin.CheckInBillViewModel;

public abstract class ProgramResultBinding extends ViewDataBinding {
  /**
   * The root view comes first and the binding component last. The super call passes them in the
   * library's order and reserves one observable slot.
   */
  public ProgramResultBinding(View _root, LinearLayout linearLayout, TextView textView3, TextView textView6, Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.titleView = textView3;
    this.valueView = textView6;
    this.container = linearLayout;
  }
  public final TextView titleView;
  public final TextView valueView;
  public final LinearLayout container;
  public ProgramResult programResult;
  public CheckInBillViewModel program;

  public abstract void setProgram(CheckInBillViewModel program);

  /**
   * The setter for the programResult field is named setResult.
   */
  public abstract void setResult(ProgramResult programResult);

    public static ProgramResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_discount_item, root, attachToRoot, null);
    }

    public static ProgramResultBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_discount_item, null, false, null);
    }

    public static ProgramResultBinding bind(View view) {
        return (ProgramResultBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.checkin_bill_discount_item);
    }
}
