/*
 * Creator that builds a screen's fragment when navigation asks for it: kind chooses the fragment,
 * and argument carries the data that kind needs, if any.
 */
package screens;

import com.github.terrakok.cicerone.androidx.Creator;
import com.talnedor.auto.model.object.module.section.Section;

import app.checkin3.CheckinBillFragment;
import app.legal.web.OpenLegalScreen;
import app.orderrate.ProfileOrderRateSheet;

/**
 * Creates the fragment of a screen; kind picks which. Kind 19 opens the web page of a profile
 * section given as the argument.
 */
public final class ScreenFactory implements Creator {
    public final int kind;
    public final Object argument;

    public ScreenFactory(int kind) {
        // Without an argument: fit only for kinds whose fragment needs none, 11 and 17.
        this(kind, null);
    }

    public ScreenFactory(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object create(Object fragmentFactory) {
        switch (kind) {
            case 11:
                return new CheckinBillFragment();
            case 17:
                return new ProfileOrderRateSheet();
            // Every kind other than 11 and 17 lands here and needs a Section as argument; built
            // with the one-argument constructor, argument is null and getTitle throws
            // NullPointerException.
            default: {
                Section section = (Section) argument;
                return new OpenLegalScreen(section.getTitle(), section.getUrl());
            }
        }
    }
}
