/*
 * Binds a feedback screen to two variables. A SelectionState supplies observable loading and error
 * flags, which drive the progress bar and the error text. An OrderFeedbackViewModel supplies
 * colors, rating flags and feedback module info for the title, the comment input and the rate,
 * link and tips buttons. Setters and field callbacks only set bits in dirtyFlags under the
 * instance lock and request a rebind. executeBindings then takes and clears those bits, recomputes
 * only the values whose masks they touch and writes only those views. Bit 0x400 forces everything,
 * and slots 0 to 3 watch nested ObservableBooleans while slot 4 watches the model.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.OrderFeedbackViewModel;
import app.state.SelectionState;
import adapters.TextBindingAdapters;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.feedback.FeedbackModule;
import com.talnedor.auto.view.custom.InputText;
import com.rubeacon.kofekult.R;

/**
 * titleText, commentInput, rateButton, cancelButton and the other shared views, plus the selection
 * and formModel variables, are inherited from InputFormBinding2.
 */
public final class FeedbackFragmentBinding extends InputFormBinding2 {
    // Views without binding expressions, mapped by id to their index in the bindings array.
    public static final SparseIntArray VIEW_IDS;
    public final FrameLayout rootLayout;
    public final View accentView;
    public final FrameLayout contentLayout;
    public final TextView errorText;
    // Each bit marks a binding expression that has to be evaluated again.
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // scrollView is kept at slot 11 and ratingFieldsRV at slot 12; only slot 12 is passed on,
        // as the RecyclerView argument of the superclass constructor.
        VIEW_IDS.put(R.id.scrollView, 11);
        VIEW_IDS.put(R.id.ratingFieldsRV, 12);
    }

    public FeedbackFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills a 13-slot array, finding bound views by
        // their layout tags and the two id-only views through VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, FeedbackFragmentBinding.VIEW_IDS));
    }

    private FeedbackFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices decide which view goes to which parameter, so a layout change that moves a
        // view breaks these casts.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (InputText) bindings[3], (MaterialButton) bindings[8], (MaterialButton) bindings[10], (ProgressBar) bindings[6], (RecyclerView) bindings[12], (MaterialButton) bindings[9]);
        this.dirtyFlags = -1L;
        // Clears the layout tags mapBindings used to find each view, so the tags no longer hold
        // binding markers.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.commentInput.setTag(null);
        this.rateButton.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accentView = (View) bindings[4];
        this.accentView.setTag(null);
        this.contentLayout = (FrameLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.errorText = (TextView) bindings[7];
        this.errorText.setTag(null);
        this.formProgress.setTag(null);
        this.cancelButton.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a later lookup from the view
        // finds it instead of building a second binding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones flags with just 0x400 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public final void setSelection(final SelectionState selection) {
        // The selection itself is not watched; only its loading and errorVisible fields get
        // registered, inside executeBindings.
        this.selection = selection;
        synchronized (this) {
            // Bit 0x20 is in every mask that reads selection, so both flags and the rate button
            // state get recomputed.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public final void setFormModel(final OrderFeedbackViewModel orderFeedbackViewModel) {
        // Watches the new model in slot 4, replacing whatever that slot watched before; its
        // property changes then arrive in onFieldChange case 4.
        updateRegistration(4, orderFeedbackViewModel);
        this.formModel = orderFeedbackViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a change made during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SelectionState state = this.selection;
        final OrderFeedbackViewModel model = this.formModel;
        boolean errorVisible;
        ObservableBoolean loading;
        boolean isLoading;
        // 0x429 covers invalidate, a replaced selection, a loading change and an error change;
        // without any of these both flags stay false and are not written.
        if ((0x429L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x421L) != 0L) {
                if (state != null) {
                    loading = (ObservableBoolean) state.loading;
                } else {
                    loading = null;
                }
                // Registering slot 0 again on each pass keeps it on the current selection's flag,
                // so a replaced selection stops feeding the old one.
                updateRegistration(0, loading);
                if (loading != null) {
                    isLoading = loading.get();
                } else {
                    isLoading = false;
                }
            } else {
                isLoading = false;
                loading = null;
            }
            if ((dirtyFlags & 0x428L) != 0L) {
                ObservableBoolean error;
                if (state != null) {
                    error = (ObservableBoolean) state.errorVisible;
                } else {
                    error = null;
                }
                updateRegistration(3, error);
                if (error != null) {
                    errorVisible = error.get();
                } else {
                    errorVisible = false;
                }
            } else {
                errorVisible = false;
            }
        } else {
            errorVisible = false;
            isLoading = false;
            loading = null;
        }
        String linkButtonText;
        boolean hasRating;
        ColorModel colorModel;
        String rateButtonText;
        int tipsVisibility;
        int primaryColor;
        int backgroundColor;
        int errorColor;
        String tipsButtonText;
        int onBackgroundColor;
        int onPrimaryColor;
        int linkVisibility;
        // 0x7f7 includes every model, selection and flag bit except 0x8, the error flag, which
        // nothing in this block reads.
        if ((dirtyFlags & 0x7f7L) != 0L) {
            // Bit 0x100 tracks property id 95; a missing module or missing link info gives an
            // empty string rather than null.
            if ((dirtyFlags & 0x510L) != 0L && model != null) {
                FeedbackModule module = model.feedbackModule;
                linkButtonText = module != null && module.getLinkButtonInfo() != null ? module.getLinkButtonInfo().getName() : "";
            } else {
                linkButtonText = null;
            }
            // Rating and rate button state depend on 0x437: invalidate, model, selection, and the
            // loading, hasRating and ratingRequired flags.
            long ratingFlags = dirtyFlags & 0x437L;
            if (ratingFlags != 0L) {
                ObservableBoolean hasRatingField;
                if (model != null) {
                    hasRatingField = model.hasRating;
                } else {
                    hasRatingField = null;
                }
                updateRegistration(1, hasRatingField);
                if (hasRatingField != null) {
                    hasRating = hasRatingField.get();
                } else {
                    hasRating = false;
                }
                if (ratingFlags != 0L) {
                    // Records the branch taken in bit 0x4000 or 0x2000; only 0x2000, the false
                    // branch, makes ratingRequired get read below.
                    if (hasRating) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                hasRating = false;
            }
            // Property 76 arrives as bit 0x200; missing link info gives GONE (8), anything else
            // VISIBLE (0).
            long linkFlags = dirtyFlags & 0x610L;
            if (linkFlags != 0L) {
                FeedbackModule module;
                boolean hasLink = model != null && (module = model.feedbackModule) != null && module.getLinkButtonInfo() != null;
                if (linkFlags != 0L) {
                    dirtyFlags |= hasLink ? 4096L : 2048L;
                }
                if (!hasLink) {
                    linkVisibility = 8;
                } else {
                    linkVisibility = 0;
                }
            } else {
                linkVisibility = 0;
            }
            FeedbackModule tipsModule;
            // Property 158 arrives as bit 0x80; the text stays null when the module or its tips
            // info is absent.
            if ((dirtyFlags & 0x490L) != 0L && model != null && (tipsModule = model.feedbackModule) != null && tipsModule.getTipsInfo() != null) {
                tipsButtonText = tipsModule.getTipsInfo().getButtonName();
            } else {
                tipsButtonText = null;
            }
            // The labelled block exits with real colors only when the bits match and a ColorModel
            // exists; every other path falls through and sets all five colors to 0.
            colors: {
                if ((dirtyFlags & 0x410L) != 0L) {
                    if (model != null) {
                        colorModel = model.colorModel;
                    } else {
                        colorModel = null;
                    }
                    if (colorModel != null) {
                        primaryColor = colorModel.getPrimaryColor();
                        backgroundColor = colorModel.getBackgroundColor();
                        errorColor = colorModel.getErrorColor();
                        onBackgroundColor = colorModel.getOnBackgroundColor();
                        onPrimaryColor = colorModel.getOnPrimaryColor();
                        break colors;
                    }
                } else {
                    colorModel = null;
                }
                primaryColor = 0;
                backgroundColor = 0;
                errorColor = 0;
                onBackgroundColor = 0;
                onPrimaryColor = 0;
            }
            // Property 82 arrives as bit 0x40. Tips need both tips info and a non-empty feedback
            // link. For example, tips info present with an empty link gives a hidden cancel button
            // (8) and the rate_order text.
            long tipsFlags = dirtyFlags & 0x450L;
            if (tipsFlags != 0L) {
                FeedbackModule module;
                boolean hasTips = model != null && (module = model.feedbackModule) != null && module.getTipsInfo() != null
                        && model.getFeedbackLink() != null && !model.getFeedbackLink().isEmpty();
                if (tipsFlags != 0L) {
                    if (hasTips) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                    }
                }
                tipsVisibility = hasTips ? 0 : 8;
                rateButtonText = hasTips ? rateButton.getResources().getString(R.string.rate_order_2l)
                        : rateButton.getResources().getString(R.string.rate_order);
            } else {
                rateButtonText = null;
                tipsVisibility = 0;
            }
        } else {
            // Nothing model-related changed, so these defaults are never written: every later
            // write except the error visibility has a mask that misses.
            rateButtonText = null;
            tipsVisibility = 0;
            backgroundColor = 0;
            primaryColor = 0;
            linkButtonText = null;
            hasRating = false;
            linkVisibility = 0;
            onPrimaryColor = 0;
            colorModel = null;
            errorColor = 0;
            onBackgroundColor = 0;
            tipsButtonText = null;
        }
        boolean enabled;
        // Reached only when hasRating was false; enabled then becomes not ratingRequired, and a
        // null flag counts as not required.
        if ((dirtyFlags & 0x2000L) != 0L) {
            ObservableBoolean ratingRequired;
            if (model != null) {
                ratingRequired = model.ratingRequired;
            } else {
                ratingRequired = null;
            }
            updateRegistration(2, ratingRequired);
            enabled = !(ratingRequired != null ? ratingRequired.get() : false);
        } else {
            enabled = false;
        }
        long ratingFlags = dirtyFlags & 0x437L;
        // The combined rule is enabled = hasRating or not ratingRequired. For example, hasRating
        // false with ratingRequired true gives false, and the button stays disabled whatever the
        // loading state.
        if (ratingFlags != 0L) {
            if (hasRating) {
                enabled = true;
            }
            if (ratingFlags != 0L) {
                if (enabled) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            enabled = false;
        }
        boolean buttonEnabled;
        // Loading matters only once enabled holds: buttonEnabled becomes not isLoading, reading
        // slot 0 again if the earlier block skipped it.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (state != null) {
                loading = (ObservableBoolean) state.loading;
            }
            updateRegistration(0, loading);
            if (loading != null) {
                isLoading = loading.get();
            }
            buttonEnabled = !isLoading;
        } else {
            buttonEnabled = false;
        }
        long buttonFlags = dirtyFlags & 0x437L;
        // Forces the button off when the rating rule disallows it; setEnabled runs only when
        // buttonFlags is non-zero.
        if (buttonFlags == 0L || !enabled) {
            buttonEnabled = false;
        }
        // Runs on any model change; with no ColorModel, the zero colors from above are applied.
        if ((dirtyFlags & 0x410L) != 0L) {
            this.titleText.setTextColor(onBackgroundColor);
            this.subtitleText.setTextColor(primaryColor);
            ViewBindings.setAccentColor(this.commentInput, primaryColor);
            this.commentInput.setColor(colorModel);
            ViewBindings.styleButton(this.rateButton, primaryColor, onPrimaryColor, backgroundColor);
            ViewBindings.styleButton(this.actionButton, backgroundColor, primaryColor, backgroundColor);
            this.accentView.setBackground(new ColorDrawable(primaryColor));
            this.contentLayout.setBackground(new ColorDrawable(backgroundColor));
            this.errorText.setTextColor(errorColor);
            ViewBindings.styleButton(this.cancelButton, backgroundColor, primaryColor, backgroundColor);
            // Tint lists need API 21; below that, the root tint and progress tint are left
            // unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.formProgress.setIndeterminateTintList(ColorStateList.valueOf(primaryColor));
            }
        }
        // Runs only when bit 0x400 is set, so this setup happens on the first bind and after full
        // invalidations, never on ordinary changes.
        if ((0x400L & dirtyFlags) != 0L) {
            int[][] colorStates = ViewBindings.enabledStates;
            this.commentInput.setChangeElevationOnFocus(false);
            InsetsHelper.applyWindowInsets(this.rootLayout, false, false, true, true, false);
        }
        if (buttonFlags != 0L) {
            this.rateButton.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x450L) != 0L) {
            TextBindingAdapters.setText(this.rateButton, rateButtonText);
            this.cancelButton.setVisibility(tipsVisibility);
        }
        if ((dirtyFlags & 0x510L) != 0L) {
            TextBindingAdapters.setText(this.actionButton, linkButtonText);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            this.actionButton.setVisibility(linkVisibility);
        }
        // Both flags default to false, so a null selection hides the error text and the progress
        // bar.
        if ((0x428L & dirtyFlags) != 0L) {
            ViewBindings.setVisible(this.errorText, errorVisible);
        }
        if ((0x421L & dirtyFlags) != 0L) {
            ViewBindings.setVisible(this.formProgress, isLoading);
        }
        if ((dirtyFlags & 0x490L) != 0L) {
            TextBindingAdapters.setText(this.cancelButton, tipsButtonText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x400 alone already makes every value recompute.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is loading, 1 hasRating, 2
        // ratingRequired, 3 errorVisible, 4 the model. fieldId 0 means the whole object changed.
        // Returning true makes the base class schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                // Property ids 82, 158, 95 and 76 each mark only the bit of the values that read
                // them: tips visibility, tips text, link text and link visibility.
                if (fieldId == 82) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                if (fieldId == 158) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                if (fieldId == 95) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                if (fieldId == 76) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids, so callers learn the variable is not part of this layout;
        // a wrong object type for 144 or 172 fails the cast.
        if (144 == variableId) {
            setSelection((SelectionState) variable);
        } else if (172 == variableId) {
            setFormModel((OrderFeedbackViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
