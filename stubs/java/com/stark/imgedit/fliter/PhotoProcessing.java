package com.stark.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for the maker's image editor's filters: filter n of R.array.filters (0 the original),
 * applied to the pixels of a mutable bitmap in place.
 */
public class PhotoProcessing {

    public static Bitmap applyFilter(Bitmap bitmap, int filter) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            pixels[i] = filter(filter, Color.red(c), Color.green(c), Color.blue(c)) & 0xFFFFFF | c & 0xFF000000;
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static int filter(int filter, int r, int g, int b) {
        float luma = 0.299f * r + 0.587f * g + 0.114f * b;
        switch (filter) {
            case 1: // mono
                return rgb(luma, luma, luma);
            case 2: // sepia
                return rgb(0.393f * r + 0.769f * g + 0.189f * b, 0.349f * r + 0.686f * g + 0.168f * b,
                        0.272f * r + 0.534f * g + 0.131f * b);
            case 3: // invert
                return rgb(255 - r, 255 - g, 255 - b);
            case 4: // warm
                return rgb(r + 30, g + 10, b - 30);
            case 5: // cool
                return rgb(r - 30, g + 10, b + 30);
            case 6: // bright
                return rgb(r + 40, g + 40, b + 40);
            case 7: // dark
                return rgb(r * 0.6f, g * 0.6f, b * 0.6f);
            case 8: // contrast
                return rgb((r - 128) * 1.5f + 128, (g - 128) * 1.5f + 128, (b - 128) * 1.5f + 128);
            case 9: // vivid
                return rgb(luma + (r - luma) * 1.6f, luma + (g - luma) * 1.6f, luma + (b - luma) * 1.6f);
            case 10: // fade
                return rgb(r * 0.7f + 60, g * 0.7f + 60, b * 0.7f + 60);
            case 11: // poster
                return rgb((r >> 6) * 85, (g >> 6) * 85, (b >> 6) * 85);
            default:
                return rgb(r, g, b);
        }
    }

    private static int rgb(float r, float g, float b) {
        return Color.rgb(clamp(r), clamp(g), clamp(b));
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
