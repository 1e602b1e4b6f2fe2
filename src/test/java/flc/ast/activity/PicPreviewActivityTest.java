/*
 * Checks that PicPreviewActivity shows the bitmap placed in sBitmap, saves it unchanged and closes
 * from the back button. Setup keeps the ActivityController so the same activity can be checked for
 * finishing at the end. Saving goes through the saveImage button, because the title bar's own save
 * is hidden on this screen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.databinding.ImageStickerBindingBase;
import flc.ast.MediaStoreProvider;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class PicPreviewActivityTest extends ScreenTest {

    @Test
    public void showsTheBitmapAndSavesItToTheAlbum() {
        MediaStoreProvider store = MediaStoreProvider.install();
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // One red pixel in a blue 4 by 3 bitmap makes sameAs fail on any shift, flip or recolour
        // of the saved copy.
        bitmap.setPixel(1, 2, Color.RED);
        PicPreviewActivity.sBitmap = bitmap;
        ActivityController<PicPreviewActivity> controller = Robolectric.buildActivity(PicPreviewActivity.class).setup();
        ImageStickerBindingBase binding = controller.get().mDataBinding;
        assertEquals("Finished", binding.titleBar.tvTitle.getText().toString());
        assertEquals(View.GONE, binding.titleBar.ivSave.getVisibility());

        binding.saveImage.performClick();
        // Runs the main-thread work queued by the click before the store is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, store.rows.size());
        Bitmap saved = BitmapFactory.decodeFile(store.file(0).getPath());
        assertTrue(saved.sameAs(bitmap));
        assertEquals("Saved", Screens.latestToast());

        binding.titleBar.ivBack.performClick();
        assertTrue(controller.get().isFinishing());
    }
}
