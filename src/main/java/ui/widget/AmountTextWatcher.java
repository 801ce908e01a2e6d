/*
 * Copies what is typed in a stepper's amount field into the view's amount, skipping text it has
 * already handled.
 */
package ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.talnedor.auto.view.custom.StepperWithEditTextView;

public final class AmountTextWatcher implements TextWatcher
{
    public final StepperWithEditTextView view;
    public       String                  lastText;

    public AmountTextWatcher( final StepperWithEditTextView view )
    {
        this.view = view;
        // Seeded with the current text, so a first change event carrying that same text is
        // ignored.
        lastText = view.amountEdit.getText().toString();
    }

    @Override
    public final void onTextChanged( final CharSequence s, final int start, final int before, final int count )
    {
        // Only a real change of text acts; repeated events with the same text, compared ignoring
        // case, do nothing.
        if( !lastText.equalsIgnoreCase( s.toString() ) ) {
            lastText = s.toString();
            if( !lastText.isEmpty() ) {
                // Non-empty text goes through Integer.parseInt, so the field must hold a decimal
                // int; empty text counts as 0.
                view.setAmount( Integer.parseInt( s.toString() ) );
            }
            else {
                view.setAmount( 0 );
            }
        }
    }

    @Override
    public final void afterTextChanged( final Editable s )
    {
    }

    @Override
    public final void beforeTextChanged( final CharSequence s, final int start, final int count, final int after )
    {

    }
}
