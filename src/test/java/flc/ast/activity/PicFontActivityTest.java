/*
 * Checks that PicFontActivity draws entered text as a sticker over the picture, recolours it from
 * its colour list and saves the combined image. Confirm copies the text field into
 * textStickerView; a colour tap recolours it; save merges sticker and picture and writes one file
 * through MediaStoreProvider. Pixels are counted on captures of stickerContainer and on the
 * decoded file.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.databinding.ActivityPicFontBinding;
import flc.ast.MediaStoreProvider;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class PicFontActivityTest extends ScreenTest {

    @Test
    public void typedTextShowsInTheChosenColourAndIsSavedWithTheImage() {
        MediaStoreProvider store = MediaStoreProvider.install();
        PicFontActivity.sPicPath = Screens.png(Screens.columns(200, 100, Color.BLUE));
        ActivityPicFontBinding binding = Robolectric.buildActivity(PicFontActivity.class).setup().get().mDataBinding;
        Screens.waitFor(() -> binding.ivImage.getDrawable() != null && binding.rvColor.getChildCount() > 0);
        // The sticker stays hidden until the first confirm.
        assertEquals(View.GONE, binding.textStickerView.getVisibility());

        // blank text is shown as spaces: nothing white is drawn
        binding.etText.setText("  ");
        binding.ivFontConfirm.performClick();
        // Waiting for a laid-out width makes sure the capture includes the sticker.
        Screens.waitFor(() -> binding.textStickerView.getWidth() > 0);
        assertEquals(0, Screens.count(Screens.capture(binding.stickerContainer), Color.WHITE));

        binding.etText.setText("Hello");
        binding.ivFontConfirm.performClick();
        Screens.waitFor(() -> true);
        // Hello in the starting colour draws more than 20 white pixels.
        assertTrue(Screens.count(Screens.capture(binding.stickerContainer), Color.WHITE) > 20);

        Screens.tapItem(binding.rvColor, 2);
        binding.includeTitle.ivSave.performClick();
        Screens.waitFor(() -> store.rows.size() == 1);

        Bitmap saved = Screens.decode(store.file(0));
        // The 200 by 100 picture keeps its 2 to 1 shape in the saved file.
        assertEquals(2, saved.getWidth() / saved.getHeight());
        assertEquals(Color.BLUE, saved.getPixel(2, 2));
        assertTrue(Screens.count(saved, Color.parseColor("#FF8787")) > 20);
        // No white left in the file shows that the colour tap recoloured the text already on
        // screen, not only later text.
        assertEquals(0, Screens.count(saved, Color.WHITE));
        assertEquals("Picture saved", Screens.latestToast());
    }
}
