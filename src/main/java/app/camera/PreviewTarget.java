/*
 * Holds one preview destination. Each constructor rejects null with IllegalArgumentException and
 * sets only its own field, leaving the other null, so the non-null field shows which kind was
 * given.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public final class PreviewTarget {

    public SurfaceTexture surfaceTexture;
    public SurfaceHolder surfaceHolder;

    public PreviewTarget(SurfaceTexture texture) {
        if (texture == null) {
            throw new IllegalArgumentException("surfaceTexture may not be null");
        }
        surfaceTexture = texture;
    }

    public PreviewTarget(SurfaceHolder holder) {
        if (holder == null) {
            throw new IllegalArgumentException("surfaceHolder may not be null");
        }
        surfaceHolder = holder;
    }
}
