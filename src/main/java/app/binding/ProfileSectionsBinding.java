/*
 * Binds a profile view model to a fixed about row, a fixed agreements row and a list of section
 * rows rebuilt from the model's section module. executeBindings applies colors from the model's
 * color scheme, attaches the two fixed click listeners on a full refresh, and fills secondPanel
 * with one clickable text view per section. Clicks on the fixed rows come back through selectIndex
 * with ids 1 and 2, while section rows call a shared SectionClickConsumer. Every click path logs
 * an event tagged "screen_profile_main" and dispatches a navigation action through the model's
 * dispatcher.
 */
package app.binding;

import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import agreements.ProfileAgreementsFragment;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import screens.ScreenFactory;
import app.legal.web.OpenLegalScreen;
import logging.Logger;
import app.order.BaseOrderViewModel;
import app.profile.about.ProfileAboutFragment;
import app.config.impl.ConfigProvider;
import app.navigation2.ActionDispatcher;
import app.ui.SectionClickListener;
import app.ui.ViewBindings;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.section.Section;
import com.talnedor.auto.model.object.module.section.SectionModule;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;

import java.util.List;
import java.util.function.Consumer;

public final class ProfileSectionsBinding extends ViewModelOptionBinding implements ClickListener.IndexCallback {
    /**
     * Bits: 1 means the model was set or its field 0 changed, 2 means its field 148 changed, 4 is
     * the full refresh from invalidateAll.
     */
    public long mDirtyFlags;
    /**
     * Created on the first pass that has a model and kept afterwards, so every section row built
     * by any pass shares this one instance.
     */
    public SectionClickConsumer mSectionListener;
    public final ClickListener aboutListener;
    public final ClickListener agreementsListener;

    public ProfileSectionsBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private ProfileSectionsBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.firstPanel.setTag(null);
        this.valueView.setTag(null);
        this.secondPanel.setTag(null);
        this.footerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each ClickListener forwards to selectIndex with its own id: 2 for the agreements row
        // (footerView) and 1 for the about row (titleView).
        this.agreementsListener = new ClickListener(this, 2);
        this.aboutListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(BaseOrderViewModel profile) {
        // Registers the model in slot 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, profile);
        this.viewModel = profile;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public void selectIndex(int id) {
        boolean hasViewModel;
        // Both branches do the same steps with their own event name and target: do nothing when no
        // model is bound, log the event with a one-entry map, then dispatch the screen action; any
        // id other than 1 or 2 does nothing.
        if (id != 1) {
            if (id == 2) {
                BaseOrderViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    ConfigProvider configProvider = (ConfigProvider) viewModel.tableRepository;
                    ArrayMap arrayMap = new ArrayMap(1);
                    arrayMap.put("meta_tag", "screen_profile_main");
                    configProvider.config.logEvent("profile_agreements_clicked", arrayMap);
                    ((ActionDispatcher) viewModel.appContext.dispatcher).dispatch(ProfileAgreementsFragment.logger);
                }
            }
        } else {
            BaseOrderViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                ConfigProvider configProvider2 = (ConfigProvider) viewModel2.tableRepository;
                ArrayMap arrayMap2 = new ArrayMap(1);
                arrayMap2.put("meta_tag", "screen_profile_main");
                configProvider2.config.logEvent("profile_about_company_clicked", arrayMap2);
                ((ActionDispatcher) viewModel2.appContext.dispatcher).dispatch(ProfileAboutFragment.logger);
            }
        }
    }

    @Override
    public void executeBindings() {
        int textColorColor;
        int titleColor;
        SectionModule sectionModule;
        SectionClickConsumer sectionListener;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ColorModel colorModel = null;
        int textColorColor2 = 0;
        int backgroundColorColor2 = 0;
        SectionModule sectionModule2 = null;
        BaseOrderViewModel viewModel = this.viewModel;
        SectionClickConsumer sectionListener2 = null;
        // Mask 7 covers every bit, so the section module and color model are reread on each pass
        // with a model. The shared consumer gets the current model each time, so rows built by
        // earlier passes act on the latest model.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                sectionModule2 = viewModel.sectionModule;
                sectionListener2 = this.mSectionListener;
                if (sectionListener2 == null) {
                    sectionListener2 = new SectionClickConsumer();
                    this.mSectionListener = sectionListener2;
                }
                sectionListener2.profile = viewModel;
                colorModel = viewModel.colorModel;
            }
            // Colors are read only for bits 1 and 4; when only bit 2 is pending they stay 0, but
            // the color branch below is skipped as well.
            if ((dirtyFlags & 5) != 0 && colorModel != null) {
                textColorColor2 = colorModel.getOnBackgroundColor();
                backgroundColorColor2 = colorModel.getPrimaryColor();
            }
            textColorColor = textColorColor2;
            titleColor = backgroundColorColor2;
            sectionModule = sectionModule2;
            sectionListener = sectionListener2;
        } else {
            textColorColor = 0;
            titleColor = 0;
            sectionModule = null;
            sectionListener = null;
        }
        if ((dirtyFlags & 5) != 0) {
            // Row titles and footer text take the on-background color, while the value text and
            // the compound drawables of both fixed rows take the primary color.
            ViewBindings.tintCompoundDrawables(this.titleView, titleColor);
            this.titleView.setTextColor(textColorColor);
            this.valueView.setTextColor(titleColor);
            ViewBindings.tintCompoundDrawables(this.footerView, titleColor);
            this.footerView.setTextColor(textColorColor);
        }
        // Bit 4 comes only from invalidateAll, so the fixed rows' listeners are attached on a full
        // refresh and kept between other passes.
        if ((dirtyFlags & 4) != 0) {
            this.titleView.setOnClickListener(this.aboutListener);
            this.footerView.setOnClickListener(this.agreementsListener);
        }
        if ((dirtyFlags & 7) != 0) {
            LinearLayout container = this.secondPanel;
            int[][] states = ViewBindings.enabledStates;
            List<Section> sections = sectionModule.getSections();
            // Each pass draws the rows anew, so a later pass does not add them a second time.
            container.removeAllViews();
            if (sections != null) {
                for (Section section : sections) {
                    // Each row is a new TextView in the clickable unit style, colored and tinted
                    // like the fixed rows, given a fixed height from resources, and wired through
                    // SectionClickListener to the shared consumer with its own section; three
                    // sections yield three rows in list order.
                    TextView title = new TextView(container.getContext(), null, 0, R.style.Unit_TextView_Clickable);
                    title.setText(section.getTitle());
                    title.setTextColor(colorModel.getOnBackgroundColor());
                    ViewBindings.tintCompoundDrawables(title, colorModel.getPrimaryColor());
                    title.setOnClickListener(new SectionClickListener(sectionListener, section));
                    title.setHeight((int) container.getContext().getResources().getDimension(R.dimen.unit_textview_height));
                    container.addView(title);
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        BaseOrderViewModel viewModel = (BaseOrderViewModel) object;
        // Field 0 marks the whole model (bit 1: colors and rows); field 148 sets bit 2, which
        // reloads only the sections and their rows; any other field returns false.
        if (fieldId != 0) {
            if (fieldId != 148) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handler behind every section row; profile must be set before a click arrives, which
     * executeBindings does on each pass with a model.
     */
    public static final class SectionClickConsumer implements Consumer {
        public BaseOrderViewModel profile;

        @Override
        public final void accept(Object section) {
            Section section2 = (Section) section;
            BaseOrderViewModel baseOrderViewModel = this.profile;
            String title = section2.getTitle();
            String url = section2.getUrl();
            ConfigProvider configProvider = (ConfigProvider) baseOrderViewModel.tableRepository;
            // The event carries the screen tag plus the section's title and URL, three entries,
            // which is the size the map is created with.
            ArrayMap arrayMap = new ArrayMap(3);
            arrayMap.put("meta_tag", "screen_profile_main");
            arrayMap.put("section_title", title);
            arrayMap.put("section_url", url);
            configProvider.config.logEvent("profile_modular_section_clicked", arrayMap);
            ActionDispatcher eventBus = (ActionDispatcher) baseOrderViewModel.appContext.dispatcher;
            FragmentScreen userAgreement = OpenLegalScreen.userAgreement;
            // Opens the section's screen by dispatching a Logger named "sectionScreen" whose
            // ScreenFactory carries the clicked section.
            eventBus.dispatch(new Logger("sectionScreen", new ScreenFactory(19, section2)));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 172 binds the model; any other id returns false.
        if (172 == variableId) {
            setViewModel((BaseOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
