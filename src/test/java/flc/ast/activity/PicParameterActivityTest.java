/*
 * Checks the three adjustment bars of PicParameterActivity and the save of the result. Each tab
 * shows its own panel and hides the others, each bar redraws ivEnhanceImage, and save writes one
 * file through MediaStoreProvider. The source is the single colour rgb(200, 100, 50), so the one
 * pixel read by shown stands for the whole image.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.databinding.EnhanceBinding;
import flc.ast.MediaStoreProvider;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class PicParameterActivityTest extends ScreenTest {

    @Test
    public void eachBarAdjustsTheImageInItsOwnPanelAndTheResultIsSaved() {
        MediaStoreProvider store = MediaStoreProvider.install();
        PicParameterActivity.sEnhancePath = Screens.png(Screens.columns(40, 20, Color.rgb(200, 100, 50)));
        EnhanceBinding binding = Robolectric.buildActivity(PicParameterActivity.class).setup().get().mDataBinding;
        Screens.waitFor(() -> binding.ivEnhanceImage.getDrawable() != null);
        // The brightness panel is open from the start.
        assertEquals(View.VISIBLE, binding.rlLight.getVisibility());

        // 127 is the no-change middle; 50 above it adds 50 per channel: 200 to 250, 100 to 150, 50
        // to 100.
        binding.sbLight.setProgress(127 + 50);
        assertEquals(Color.rgb(250, 150, 100), shown(binding));

        binding.contrastText.performClick();
        assertEquals(View.GONE, binding.rlLight.getVisibility());
        assertEquals(View.VISIBLE, binding.rlContrast.getVisibility());
        // At progress 128 each channel is scaled by 1.5 and capped at 255: 200 gives 300, capped
        // to 255, 100 gives 150 and 50 gives 75.
        binding.sbContrast.setProgress(192 - 64);
        // 1.5 times, each bar from the original
        assertEquals(Color.rgb(255, 150, 75), shown(binding));

        binding.saturationText.performClick();
        assertEquals(View.GONE, binding.rlContrast.getVisibility());
        assertEquals(View.VISIBLE, binding.rlSaturation.getVisibility());
        // Progress 0 removes all colour, leaving three equal channels.
        binding.sbSaturation.setProgress(0);
        int grey = shown(binding);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));

        binding.topStyle.ivSave.performClick();
        Screens.waitFor(() -> store.rows.size() == 1);
        Bitmap saved = Screens.decode(store.file(0));
        // The saved centre pixel equals the last shown grey, so save writes what is displayed.
        assertEquals(grey, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertEquals("Saved", Screens.latestToast());
    }

    private static int shown(EnhanceBinding binding) {
        Screens.waitFor(() -> true);
        // Pixel (10, 10) lies inside the 40 by 20 source; as the image is one colour, any inner
        // pixel gives the same value.
        return ((BitmapDrawable) binding.ivEnhanceImage.getDrawable()).getBitmap().getPixel(10, 10);
    }
}
