/*
 * Click listener tied to one Section: every click hands that section to the stored consumer. The
 * constructor's SectionClickConsumer must be a java.util.function.Consumer to fit the raw field.
 */
package app.ui;

import app.binding.ProfileSectionsBinding;

import android.view.View;

import com.talnedor.auto.model.object.module.section.Section;

import java.util.function.Consumer;

public final class SectionClickListener implements View.OnClickListener {

    public final Consumer callback;
    public final Section section;

    public SectionClickListener(ProfileSectionsBinding.SectionClickConsumer callback, Section section) {
        this.callback = callback;
        this.section = section;
    }

    @Override
    public void onClick(View v) {
        callback.accept(section);
    }
}
