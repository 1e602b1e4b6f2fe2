/*
 * Checks that PicPaintActivity draws strokes in a picked colour and width, erases part of one, and
 * saves strokes and picture together. Each drag goes through Screens.drag on drawingView; the
 * colour list and sbSize set the pen for later strokes only; eraserButton turns later drags into
 * erasing; save writes one file the size of the view through MediaStoreProvider.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.databinding.DoodleBinding;
import flc.ast.MediaStoreProvider;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class PicPaintActivityTest extends ScreenTest {

    @Test
    public void strokesInTheChosenColourAndSizeAreErasedAndSavedOverTheImage() {
        MediaStoreProvider store = MediaStoreProvider.install();
        PicPaintActivity.sPaintUrl = Screens.png(Screens.columns(200, 200, Color.BLUE));
        DoodleBinding binding = Robolectric.buildActivity(PicPaintActivity.class).setup().get().mDataBinding;
        Screens.waitFor(() -> binding.drawingView.getWidth() > 100 && binding.rvPenColor.getChildCount() > 0);
        // The view size, not the image size, sets the drag positions and the expected saved width.
        int w = binding.drawingView.getWidth(), h = binding.drawingView.getHeight();

        int red = Color.parseColor("#FF6565");
        Screens.tapItem(binding.rvPenColor, 2);
        Screens.drag(binding.drawingView, 10, h / 4f, w - 10, h / 4f);
        // Set after the first stroke, so that stroke keeps the starting width.
        binding.sbSize.setProgress(6);
        Screens.drag(binding.drawingView, 10, h * 3 / 4f, w - 10, h * 3 / 4f);
        binding.eraserButton.performClick();
        assertTrue(binding.eraserButton.isSelected());
        // Erases the left half of the first stroke, from x 0 to w/2.
        Screens.drag(binding.drawingView, 0, h / 4f, w / 2f, h / 4f);

        binding.topStyle.ivSave.performClick();
        Screens.waitFor(() -> store.rows.size() == 1);
        Bitmap saved = Screens.decode(store.file(0));
        assertEquals(w, saved.getWidth());
        // the thick stroke, 30 wide, half erased down to the image
        assertEquals(red, saved.getPixel(w * 3 / 4, h / 4 + 12));
        // 12 below the line is inside a 30-wide stroke, whose half-width is 15; 18 below is
        // outside it.
        assertEquals(Color.BLUE, saved.getPixel(w * 3 / 4, h / 4 + 18));
        // A quarter of the way across lies in the erased half, so the picture shows through.
        assertEquals(Color.BLUE, saved.getPixel(w / 4, h / 4));
        // the thin stroke, 6 wide
        assertEquals(red, saved.getPixel(w / 2, h * 3 / 4 + 1));
        // For the 6-wide stroke, 1 below the line is inside its half-width of 3 and 5 below is
        // outside.
        assertEquals(Color.BLUE, saved.getPixel(w / 2, h * 3 / 4 + 5));
        assertEquals("Saved", Screens.latestToast());
    }
}
