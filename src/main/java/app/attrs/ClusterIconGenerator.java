/*
 * Renders map cluster markers. Each call picks a background bitmap by cluster size, draws the size
 * as centred white text on a mutable copy, and caches the resulting IconDescriptor under that
 * size. Backgrounds and the text paint are prepared once in the constructor. Every result is
 * returned through the single shared anchor MarkerIcon, whose icon is replaced on each call, so
 * callers all hold the same object.
 */
package app.attrs;

import icons.IconDescriptor;
import icons.IconUtils;

import contactRequest.ClusterItem;
import contactRequest.ClusterRenderer;
import contactRequest.MarkerIcon;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

import cache.IconCache;

import za.co.melvono.africanbank.R;

public class ClusterIconGenerator implements ClusterRenderer
    {

    /**
     * Backgrounds indexed in step with CLUSTER_THRESHOLDS, so both arrays must keep the same
     * length; every entry currently names the same drawable.
     */
    public static final int[] CLUSTER_ICONS =
            {
                    R.drawable.bg_ab_cluster,
                    R.drawable.bg_ab_cluster,
                    R.drawable.bg_ab_cluster,
                    R.drawable.bg_ab_cluster,
                    R.drawable.bg_ab_cluster
            };
        /**
         * Exclusive upper bounds: index i serves sizes below CLUSTER_THRESHOLDS[i] and not matched
         * by an earlier index. The MAX_VALUE tail catches every realistic larger size.
         */
        public static final int[] CLUSTER_THRESHOLDS = {5, 15, 35, 50, Integer.MAX_VALUE};
        public MarkerIcon anchor;
        public Bitmap[] icons;
        public Paint textPaint;
        /**
         * Maps an item count to its finished icon, so each distinct count is drawn once; it is
         * constructed with 128.
         */
        public IconCache<Integer, IconDescriptor> cache = new IconCache<Integer, IconDescriptor>(128);
        public Rect textBounds;

        public ClusterIconGenerator(Resources res) {
            textBounds = new Rect();
            // Created once and reused; getClusterIcon only swaps its icon, keeping the .5, .5
            // anchor.
            anchor = new MarkerIcon().setAnchor(.5f, .5f);

            // Initialize the icons
            icons = new Bitmap[CLUSTER_ICONS.length];
            for (int i = 0; i < CLUSTER_ICONS.length; i++) {
                icons[i] = BitmapFactory.decodeResource(res, CLUSTER_ICONS[i]);
            }

            // Initialize the counter paint
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(res.getDimension(R.dimen.mapbox_text_size_large));
        }


        @Override
        public MarkerIcon getClusterIcon(List<ClusterItem> items) {
            // The cluster size is the cache key
            int key = items.size();

            // Look for an already drawn icon in the cache
            IconDescriptor cached = cache.get(key);
            if (cached != null) {
                return anchor.setIcon(cached);
            }

            // Example: 20 items fail the 5 and 15 bounds and match 35, so icons[2] becomes the
            // background.
            for (int i = 0; i < CLUSTER_THRESHOLDS.length; i++) {
                Bitmap background = icons[i];
                if (items.size() < CLUSTER_THRESHOLDS[i]) {
                    // Mutable copy of the background bitmap
                    background = background.copy(Bitmap.Config.ARGB_8888, true);

                    // Draw the text
                    String text = String.valueOf(items.size());
                    textPaint.getTextBounds(text, 0, text.length(), textBounds);
                    // Baseline that centres the text box vertically. Example: height 100, bounds
                    // top -30 and height 30 give (100 - 30) / 2 + 30 = 65, so the glyphs span 35
                    // to 65.
                    float textHeight = (background.getHeight() - textBounds.height()) / 2f - textBounds.top;
                    Canvas canvas = new Canvas(background);
                    canvas.drawText(text, background.getWidth() / 2f, textHeight, textPaint);

                    //Convert to descriptor
                    IconDescriptor descriptor = IconUtils.fromBitmap(background);
                    // Only freshly drawn icons are stored; the fallback below is not cached.
                    cache.put(key, descriptor);
                    return anchor.setIcon(descriptor);
                }
            }

            // Reached only when the size is not below any threshold, and returns the plain
            // background with no count.
            return anchor.setIcon(IconUtils.fromBitmap(icons[0]));
        }
    }
