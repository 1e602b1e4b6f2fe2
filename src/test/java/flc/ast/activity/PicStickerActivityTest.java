/*
 * Checks that PicStickerActivity adds a tapped sticker from its list and saves the picture with
 * the sticker but without its selection frame. One tap puts one entry in the sticker view's bank;
 * save writes one file through MediaStoreProvider, whose shape and colours are then checked.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.databinding.StickerEditBindingBase;
import flc.ast.MediaStoreProvider;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class PicStickerActivityTest extends ScreenTest {

    @Test
    public void aTappedStickerIsAddedAndSavedWithTheImageWithoutItsFrame() {
        MediaStoreProvider store = MediaStoreProvider.install();
        PicStickerActivity.sPicPath = Screens.png(Screens.columns(200, 150, Color.BLUE));
        StickerEditBindingBase binding = Robolectric.buildActivity(PicStickerActivity.class).setup().get().mDataBinding;
        Screens.waitFor(() -> binding.imageView.getDrawable() != null && binding.stickerList.getChildCount() > 0);

        Screens.tapItem(binding.stickerList, 0);
        assertEquals(1, binding.stickerView.getBank().size());
        binding.titleBar.ivSave.performClick();
        Screens.waitFor(() -> store.rows.size() == 1);

        Bitmap saved = Screens.decode(store.file(0));
        // The 200 by 150 shape is kept to within 0.02 of its ratio.
        assertEquals(200 / 150f, saved.getWidth() / (float) saved.getHeight(), 0.02f);
        // The centre holds the sticker's colour, and the corner the blue picture underneath.
        assertEquals(Color.parseColor("#E53935"), saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertEquals(Color.BLUE, saved.getPixel(2, 2));
        // neither the frame nor its handles
        assertEquals(0, Screens.count(saved, Color.WHITE) + Screens.count(saved, Color.RED));
        assertEquals("Saved", Screens.latestToast());
    }
}
