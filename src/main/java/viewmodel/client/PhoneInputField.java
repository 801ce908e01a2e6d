package viewmodel.client;

import ui.field.FieldValue;

/**
 * 手机号码输入字段: keeps only the digits of the entered text and is valid when the number of
 * digits matches the expected phone number length.
 */
public final class PhoneInputField implements FieldValue {
    // The view model that stores the phone number.
   public final ClientViewModelBase viewModel;
   public PhoneInputField(final ClientViewModelBase viewModel) { this.viewModel = viewModel; }

    /**
     * Valid only when the stored digits are non-null and exactly phoneDigitCount long. With 10
     * expected, "912345678" is invalid.
     */
    @Override
    public final boolean isValid() {
        //电话输入部分
        return viewModel.digits != null && viewModel.digits.length() == viewModel.formatter.phoneDigitCount;
    }


    @Override
    public final Object getValue() {
        return viewModel.digits;
    }


    @Override
    public final void setValue( Object value) {
        // Keeps digits only: "+7 (912) 345" becomes "7912345". Null is stored as "". Non-String
        // values fail the cast.
        viewModel.digits = (value != null) ? ((String) value).trim().replaceAll("[^0-9]", "") : "";
    }

    @Override
    public final Object formatValue(Object value) {
        // Same normalization as setValue, but nothing is stored.
        return (value != null) ? ((String) value).trim().replaceAll("[^0-9]","") : "";
    }

}
