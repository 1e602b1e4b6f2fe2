/*
 * Checks that PicSplitActivity joins the pictures listed in picSplitList, switches the join
 * direction and saves. The join first stacks the pictures top to bottom; each tap on imageView
 * rebuilds mBitmap the other way, so the tests wait until mBitmap is a new object. Save writes the
 * current bitmap through MediaStoreProvider before the click returns. The second test covers a
 * join that stops early with a warning.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import app.databinding.ScaleImageBindingBase;
import flc.ast.MediaStoreProvider;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class PicSplitActivityTest extends ScreenTest {

    @Test
    public void joinsTopToBottomThenSideBySideAndSaves() {
        MediaStoreProvider store = MediaStoreProvider.install();
        PicSplitActivity.picSplitList = Arrays.asList(
                Screens.png(Screens.columns(40, 20, Color.RED)), Screens.png(Screens.columns(40, 30, Color.BLUE)));
        PicSplitActivity activity = Robolectric.buildActivity(PicSplitActivity.class).setup().get();
        ScaleImageBindingBase binding = activity.mDataBinding;
        Screens.waitFor(() -> activity.mBitmap != null);
        // 40 wide, and 20 plus 30 gives 50 high; row 19 is the last red row and row 20 the first
        // blue one.
        assertEquals(40, activity.mBitmap.getWidth());
        assertEquals(50, activity.mBitmap.getHeight());
        assertEquals(Color.RED, activity.mBitmap.getPixel(20, 19));
        assertEquals(Color.BLUE, activity.mBitmap.getPixel(20, 20));

        Bitmap vertical = activity.mBitmap;
        binding.imageView.performClick();
        Screens.waitFor(() -> activity.mBitmap != vertical);
        // the blue one is scaled to the red one's height
        assertEquals(40 + 26, activity.mBitmap.getWidth());
        assertEquals(20, activity.mBitmap.getHeight());
        // Column 39 is the last red column and column 40 the first blue one.
        assertEquals(Color.RED, activity.mBitmap.getPixel(39, 10));
        assertEquals(Color.BLUE, activity.mBitmap.getPixel(40, 10));

        binding.titleBar.ivSave.performClick();
        // Checked with no wait, so the write must finish within the click.
        assertEquals(1, store.rows.size());
        assertEquals(66, Screens.decode(store.file(0)).getWidth());
        assertEquals("Saved", Screens.latestToast());

        Bitmap horizontal = activity.mBitmap;
        binding.imageView.performClick();
        Screens.waitFor(() -> activity.mBitmap != horizontal);
        // A second tap returns to the top-to-bottom join of 50 rows.
        assertEquals(50, activity.mBitmap.getHeight());
    }

    @Test
    public void aJoinTooLargeForMemoryShowsTheWarningAndWhatWasJoined() {
        MediaStoreProvider.install();
        String first = Screens.png(Screens.columns(1000, 1, Color.RED));
        // A 1000 by 1 picture followed by a 2 by 100000 one.
        PicSplitActivity.picSplitList = Arrays.asList(first, Screens.png(Screens.columns(2, 100000, Color.BLUE)));
        PicSplitActivity activity = Robolectric.buildActivity(PicSplitActivity.class).setup().get();
        Screens.waitFor(() -> activity.mBitmap != null);
        // The warning shows, and mBitmap stays as the first picture alone, 1000 by 1.
        assertEquals("The picture is too large", Screens.latestToast());
        assertEquals(1000, activity.mBitmap.getWidth());
        assertEquals(1, activity.mBitmap.getHeight());
    }
}
