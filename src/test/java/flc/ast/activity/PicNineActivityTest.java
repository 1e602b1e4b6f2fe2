/*
 * Checks that PicNineActivity splits the cropped image into a 3 by 3 grid and saves each tile as
 * its own row through MediaStoreProvider. The 90 by 90 source is built from three rows of three 30
 * by 30 blocks, each a different colour, so every tile is one plain colour. Save is pressed with
 * the starting frame, and the nine files are compared with the colours in row-major order.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.databinding.ActivityImageCropBinding;
import flc.ast.MediaStoreProvider;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class PicNineActivityTest extends ScreenTest {

    @Test
    public void savesNineTilesRowByRow() {
        MediaStoreProvider store = MediaStoreProvider.install();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.CYAN, Color.MAGENTA, Color.YELLOW,
                Color.BLACK, Color.WHITE, Color.GRAY};
        Bitmap source = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(source);
        for (int row = 0; row < 3; row++) {
            // Row r holds colors[3r] to colors[3r + 2] from left to right, each row drawn 30
            // pixels lower than the one before.
            canvas.drawBitmap(Screens.columns(30, 30, colors[row * 3], colors[row * 3 + 1], colors[row * 3 + 2]), 0, row * 30, null);
        }
        PicNineActivity.sNinePath = Screens.png(source);
        ActivityImageCropBinding binding = Robolectric.buildActivity(PicNineActivity.class).setup().get().mDataBinding;
        Screens.waitFor(() -> !binding.cropView.getCropRect().isEmpty());

        binding.ivTailorSave.performClick();
        Screens.waitFor(() -> store.rows.size() == 9);

        for (int i = 0; i < 9; i++) {
            Bitmap tile = Screens.decode(store.file(i));
            assertEquals(30, tile.getWidth(), 1);
            assertEquals(30, tile.getHeight(), 1);
            // The centre pixel (15, 15) of file i must be colors[i], so files run left to right
            // within a row and rows top to bottom.
            assertEquals(colors[i], tile.getPixel(15, 15));
        }
        assertEquals("The nine tiles were saved to the album", Screens.latestToast());
    }
}
