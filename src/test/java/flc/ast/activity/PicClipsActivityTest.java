/*
 * Checks that PicClipsActivity saves the area inside its crop frame as a new picture through
 * MediaStoreProvider. The source is two 100 by 100 blocks side by side, red then blue; the frame
 * starts on the displayed bitmap, one drag moves its left edge, and save writes one row whose file
 * is decoded and inspected.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.databinding.ActivityImageCropBinding;
import flc.ast.MediaStoreProvider;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class PicClipsActivityTest extends ScreenTest {

    @Test
    public void savesTheFrameCutFromTheSource() {
        MediaStoreProvider store = MediaStoreProvider.install();
        PicClipsActivity.sTailorPath = Screens.png(Screens.columns(100, 100, Color.RED, Color.BLUE));
        ActivityImageCropBinding binding = Robolectric.buildActivity(PicClipsActivity.class).setup().get().mDataBinding;
        // The frame is only set once the image has loaded, so the test waits for a non-empty rect.
        Screens.waitFor(() -> !binding.cropView.getCropRect().isEmpty());
        RectF frame = binding.cropView.getCropRect();
        assertEquals(binding.ivImage.getBitmapRect(), frame);

        // the left edge dragged to the middle leaves the right, blue half
        Screens.drag(binding.cropView, frame.left, frame.centerY(), frame.centerX(), frame.centerY());
        binding.ivTailorSave.performClick();
        Screens.waitFor(() -> store.rows.size() == 1);

        Bitmap saved = Screens.decode(store.file(0));
        // Cutting the 200 by 100 source at its middle leaves 100 by 100, give or take one pixel.
        assertEquals(100, saved.getWidth(), 1);
        assertEquals(100, saved.getHeight(), 1);
        // Blue at both the left and the right edge shows that no red column from the left block
        // was kept.
        assertEquals(Color.BLUE, saved.getPixel(1, 50));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() - 1, 50));
        assertEquals("Saved", Screens.latestToast());
    }
}
