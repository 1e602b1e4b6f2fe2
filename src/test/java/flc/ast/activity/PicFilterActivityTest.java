/*
 * Checks that PicFilterActivity applies a filter from its list, saves the shown result and returns
 * to the original. Tapping a filter builds mFilterBitmap and shows it; save writes that bitmap
 * through MediaStoreProvider before the click returns; tapping entry 0 shows the source again and
 * clears mFilterBitmap.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.databinding.ActivityPicFilterBinding;
import flc.ast.MediaStoreProvider;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class PicFilterActivityTest extends ScreenTest {

    @Test
    public void showsTheChosenFilterThenTheOriginalAndSavesWhatIsShown() {
        MediaStoreProvider store = MediaStoreProvider.install();
        int color = Color.rgb(200, 100, 50);
        PicFilterActivity.sEnhancePath = Screens.png(Screens.columns(20, 10, color));
        PicFilterActivity activity = Robolectric.buildActivity(PicFilterActivity.class).setup().get();
        ActivityPicFilterBinding binding = activity.mDataBinding;
        Screens.waitFor(() -> binding.ivImage.getDrawable() != null && binding.rvFilter.getChildCount() > 0);

        // filter 3 of R.array.filters inverts
        Screens.tapItem(binding.rvFilter, 3);
        // Waiting for the very same object, not just a non-null one, makes sure the displayed
        // bitmap is the filtered one before its pixel is read.
        Screens.waitFor(() -> activity.mFilterBitmap != null && shown(binding) == activity.mFilterBitmap);
        // Inverting takes 255 minus each channel: rgb(200, 100, 50) becomes rgb(55, 155, 205).
        assertEquals(Color.rgb(55, 155, 205), shown(binding).getPixel(5, 5));
        binding.includeTitle.ivSave.performClick();
        // Read with no wait, so the file must already be written when the click returns.
        assertEquals(Color.rgb(55, 155, 205), Screens.decode(store.file(0)).getPixel(5, 5));
        assertEquals("Picture saved", Screens.latestToast());

        Screens.tapItem(binding.rvFilter, 0);
        assertEquals(color, shown(binding).getPixel(5, 5));
        assertTrue(activity.mFilterBitmap == null);
    }

    private static Bitmap shown(ActivityPicFilterBinding binding) {
        // Expects the image view to hold a BitmapDrawable; any other drawable fails the cast.
        return ((BitmapDrawable) binding.ivImage.getDrawable()).getBitmap();
    }
}
