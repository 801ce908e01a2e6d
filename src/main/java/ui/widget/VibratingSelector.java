/*
 * Selector over five icons from a ColorPickerBinding: choosing index n vibrates once, lights icons
 * 0 to n-1 and dims the rest, then reports n to selectionListener. The icons start dimmed and are
 * held through weak references, so a collected view is skipped. Each icon's click listener calls
 * back into this object, and the third goes through ClickDispatcher type 0, which selects 3.
 */
package ui.widget;

import app.binding.ColorPickerBinding;
import app.click.DispatchingClickListener;
import app.fields.ClickHandler;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.function.Consumer;

public final class VibratingSelector
{
    public final Vibrator                       vibrator;
    public       ArrayList<WeakReference<View>> views;
    /**
     * Number of icons currently lit, starting at 0; selectItem only ever lights a prefix of views.
     */
    public       int                            selectedIndex    = 0;
    /**
     * Must be set before the first selectItem call, which calls it without a null check.
     */
    public       Consumer<Integer>              selectionListener;

    public VibratingSelector( final Context context, final ColorPickerBinding binding )
    {
        vibrator = (Vibrator) context.getSystemService( Context.VIBRATOR_SERVICE );
        views = new ArrayList<>();
        views.add( new WeakReference<>( binding.firstIcon ) );
        dimView( binding.firstIcon );
        views.add( new WeakReference<>( binding.secondIcon ) );
        dimView( binding.secondIcon );
        views.add( new WeakReference<>( binding.thirdIcon ) );
        dimView( binding.thirdIcon );
        views.add( new WeakReference<>( binding.fourthIcon ) );
        dimView( binding.fourthIcon );
        views.add( new WeakReference<>( binding.fifthIcon ) );
        dimView( binding.fifthIcon );

        binding.firstIcon.setOnClickListener( new DispatchingClickListener( 4, this ) );
        binding.secondIcon.setOnClickListener( new app.ui.callbacks.ClickDispatcher( 4, this ) );
        binding.thirdIcon.setOnClickListener( new ClickDispatcher( 0, this ) );
        binding.fourthIcon.setOnClickListener( new ClickHandler( 2, this ) );
        binding.fifthIcon.setOnClickListener( new com.facebook.login.e( 2, this ) );
    }

    /**
     * The dimmed look of half alpha and 80 percent scale, the same targets selectItem animates
     * back to.
     */
    public static void dimView( final ImageView view)
    {
        view.setAlpha( 0.5f );
        view.setScaleX( 0.8f );
        view.setScaleY( 0.8f );
    }

    /**
     * Vibrates and selects the corresponding item.
     */
    public final void selectItem( final int index )
    {
        // Picks the vibration call by API level: a predefined tick from Q, a 10 ms one-shot at
        // default amplitude from O, and the plain millisecond call below O.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            final VibrationEffect effect;
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
                effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK);
            }
            else {
                effect = VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE);
            }
            vibrator.vibrate( effect );
        }
        else {
            vibrator.vibrate( 10 );
        }

        // Moving up lights icons selectedIndex to index-1; going from 1 to 4, icons 1, 2 and 3
        // fade in, grow to full size and turn to 72 degrees over 200 ms.
        if( selectedIndex < index ) {
            for( int i = selectedIndex; i < index; i++ ) {
                if( views.get( i ).get() != null ) {
                    views.get( i )
                         .get()
                         .animate()
                         .alpha( 1.0f )
                         .rotation( 72.0f )
                         .scaleX( 1.0f )
                         .scaleY( 1.0f )
                         .setDuration( 200 )
                         .start();
                }
            }
        }

        // Moving down dims icons index to selectedIndex-1; going from 4 to 2, icons 2 and 3 return
        // to half alpha, 80 percent scale and -72 degrees. index must stay within 0 to 5, or
        // views.get throws.
        if( index < selectedIndex ) {
            for( int i = index; i < selectedIndex; i++ ) {
                if( views.get( i ).get() != null ) {
                    views.get( i )
                         .get()
                         .animate()
                         .alpha( 0.5f )
                         .rotation( -72 )
                         .scaleX( 0.8f )
                         .scaleY( 0.8f )
                         .setDuration( 200 )
                         .start();
                }
            }
        }

        // Updated before the listener runs, so a listener reading selectedIndex sees the new
        // value.
        selectedIndex = index;
        selectionListener.accept( index );
    }
}
