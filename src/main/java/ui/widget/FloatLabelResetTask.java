package ui.widget;

import android.view.View;

import app.util.AnnotationUtils;

import com.talnedor.auto.view.custom.FloatLabelLayout;

public final class FloatLabelResetTask extends AnnotationUtils
{
    public final FloatLabelLayout layout;

    public FloatLabelResetTask( final FloatLabelLayout layout )
    {
        this.layout = layout;
    }

    @Override
    public final void onFinished()
    {
        layout.label.setVisibility( View.INVISIBLE );
        layout.editText.setHint( layout.hint );
    }
}
