/*
 * Holds the viewfinder size and orientation, and picks a camera preview size by handing a target
 * size to a PreviewSizeSelector, which is FillAreaSelector unless setSizeSelector replaces it. The
 * framing rectangle is always computed against the untransposed viewfinder size.
 */
package app.camera.preview;

import camera.aspect.Size;

import android.graphics.Rect;

import java.util.List;

public class PreviewSizeManager {
    public boolean swapDimensions;
    public Size viewfinderSize;
    public int orientation;
    public PreviewSizeSelector sizeSelector;

    public PreviewSizeManager(int orientation, Size viewFinder) {
        this.swapDimensions = false;
        this.sizeSelector = new FillAreaSelector();
        this.orientation = orientation;
        this.viewfinderSize = viewFinder;
    }
    /**
     * The swapDimens argument, not the swapDimensions field, decides transposing. With no
     * viewfinder size the target is null, so pickBest returns the list's first entry unsorted. An
     * empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public Size pickPreviewSize(List<Size> list, boolean swapDimens) {
        Size target = getTargetSize(swapDimens);
        return sizeSelector.pickBest(list, target);
    }

/**
 * @param swapDimensions Whether to return the viewfinder size transposed.
 * @return The viewfinder size, transposed if requested, or null if none is set
 */public Size getTargetSize(boolean swapDimensions) {
    if (viewfinderSize == null) {
        return null;
    }

    if (!swapDimensions) {
        return viewfinderSize;
    }
    return viewfinderSize.transpose();
}

    public int getOrientation() {
        return orientation;
    }

    public Rect getFramingRect(Size appLogger) {
        return sizeSelector.getFramingRect(appLogger, this.viewfinderSize);
    }

    public void setSizeSelector(PreviewSizeSelector pss) {
        sizeSelector = pss;
    }
}
