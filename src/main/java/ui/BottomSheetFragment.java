/*
 * Hosts subclass content inside a bottom sheet with a dimmed backdrop and removes the fragment
 * once the sheet is hidden. onCreateView inflates the container, lets populateContent fill it,
 * starts the sheet hidden and registers a one-shot layout listener that expands it. The sheet
 * callback fades the backdrop with the slide, makes it clickable only when expanded, and calls
 * dismissFragment when the sheet reaches the hidden state.
 */
package ui;

import app.binding.ContainerBinding;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import java.util.ArrayList;

public abstract class BottomSheetFragment extends BaseFragment implements Dismissible {

    public boolean dismissing = false;
    public ContainerBinding binding2;
    public BottomSheetBehavior<?> sheet;
    public boolean cancelable = true;
    public boolean hideable = true;
    public boolean fullHeight = false;
    public SheetCallback sheetCallback;
    public LayoutListener layoutListener;

    public final void hideSheet() {
        // Once removal has started, further hideSheet calls do nothing.
        if (dismissing) return;

        // State 5 is BottomSheetBehavior.STATE_HIDDEN. A visible sheet is animated away and the
        // callback then removes the fragment; with no sheet, or one already hidden, removal
        // happens right away.
        if (sheet != null && sheet.getState() != 5) {
            sheet.setState(5);
        } else {
            dismissFragment();
        }
    }

    public final void dismissFragment() {
        // Set before the transaction so that hideSheet ignores calls made while the removal is
        // pending.
        dismissing = true;
        FragmentManager parentFragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        transaction.remove(this);
        // Allowing state loss lets the removal go ahead even after the host has saved its state.
        transaction.commitAllowingStateLoss();
    }

    public abstract void populateContent(LayoutInflater inflater, FrameLayout container);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // создаем данные для фрагмента
        binding2 = (ContainerBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_fragment, container, false);

        // устанавливаем размеры в зависимости от настроек
        ViewGroup.LayoutParams layoutParams = binding2.container.getLayoutParams();
        if (fullHeight) layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The backdrop is dark grey at alpha 127 of 255, about half opaque; its view alpha is then
        // driven by the sheet's slide.
        binding2.divider.setBackgroundColor(Color.argb(127, 44, 44, 44));

        // наполняем конечным содержимым
        populateContent(inflater, binding2.container);

        // листенер размеров
        layoutListener = new LayoutListener();
        // Registered before the behavior is looked up. onDestroyView removes it again in case the
        // first layout never ran.
        binding2.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // настройка поведения
        ViewGroup.LayoutParams params = binding2.container.getLayoutParams();
        // The container must be a direct child of a CoordinatorLayout whose behavior is a
        // BottomSheetBehavior, or view creation fails with IllegalArgumentException.
        if (params instanceof CoordinatorLayout.LayoutParams) {

            CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
            CoordinatorLayout.Behavior behavior = coordinatorParams.getBehavior();

            if (behavior instanceof BottomSheetBehavior) {

                sheet = (BottomSheetBehavior<?>) behavior;
                // Starting hidden lets the layout listener expand the sheet from below after the
                // first layout pass.
                sheet.setState(5);
                sheet.setHideable(hideable);

                sheetCallback = new SheetCallback();
                sheet.addBottomSheetCallback(sheetCallback);

            } else {
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            }

        } else {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }

        // если изначально спрятана, то скрываем затемнение
        if (sheet != null && sheet.getState() == 5) {
            // A hidden sheet starts with a transparent backdrop, which onSlide then fades in as
            // the sheet rises; a tap on the backdrop is handled by ClickHandler type 0.
            binding2.divider.setAlpha(0);
        }

        // установка кликлистенеров
        binding2.divider.setOnClickListener(new ClickHandler(this, 0));

        binding2.executePendingBindings();
        // возвращаем корневой view
        return binding2.getRoot();
    }

    @Override
    public void onDestroyView() {
        AutoApplication.hideKeyboard();
        binding2.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // снимаем колбэк поведения
        sheet.removeBottomSheetCallback(sheetCallback);
        // снимаем обработчик клика
        binding2.divider.setOnClickListener(null);
        // Nulling sheet makes a later hideSheet call remove the fragment directly instead of
        // animating.
        sheet = null;
        super.onDestroyView();
        // binding2 is cleared last; the listener and callback check it for null before touching
        // views.
        binding2 = null;
    }

    @Override
    public void dismiss() {
        // Closing through Dismissible animates the sheet away rather than removing the fragment at
        // once.
        hideSheet();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public final void onGlobalLayout() {
            // State 3 is STATE_EXPANDED; moving from hidden to expanded after the first layout
            // shows the sheet rising into view.
            if (sheet != null && sheet.getState() == 5)
                sheet.setState(3);

            if (binding2 != null) {
                // слушатель нужен только для первой раскладки
                binding2.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }

    public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public final void onSlide(View bottomSheet, float slideOffset) {
            // The backdrop alpha equals the slide offset, so an offset of 0.5 gives a half-opaque
            // backdrop.
            if (binding2 != null)
                binding2.divider.setAlpha(slideOffset);
        }

        @Override
        public final void onStateChanged(View bottomSheet, int newState) {
            // The backdrop accepts taps only while fully expanded, so it cannot be tapped to close
            // the sheet mid-animation.
            boolean clickable = newState == 3;

            if (binding2 != null && binding2.divider.isClickable() != clickable)
                binding2.divider.setClickable(clickable);

            // Any path to the hidden state, whether a swipe, a backdrop tap or hideSheet, ends
            // here in removal.
            if (newState == 5)
                dismissFragment();
        }

    }

}
