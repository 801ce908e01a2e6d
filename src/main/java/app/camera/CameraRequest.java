/*
 * Pairs a camera id with the wanted preview size. strategy starts as a CropSizeStrategy and can be
 * swapped.
 */
package app.camera;

import sizing.PreviewSize;

public final class CameraRequest {

    public final int cameraId;
    public final PreviewSize size;
    public SizeStrategy strategy = new CropSizeStrategy();

    public CameraRequest(int cameraId, PreviewSize size) {
        this.cameraId = cameraId;
        this.size = size;
    }
}
