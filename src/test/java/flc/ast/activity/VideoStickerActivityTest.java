/*
 * Covers the sticker screen, with the video view given a prepared 4000 ms, 640 by 360 clip. Saving
 * before choosing a sticker only toasts and writes nothing. Tapping the fourth sticker adds one to
 * the sticker view. Saving then yields one Movies file equal to the source, a progress dialog that
 * ends at 100%, and a deleted temporary sticker picture.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.databinding.StickerBinding;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class VideoStickerActivityTest extends ScreenTest {

    @Test
    public void aTappedStickerIsDrawnIntoTheVideoWhichIsCopiedToMovies() {
        VideoStickerActivity.sVideoPath = Screens.video(4000);
        VideoStickerActivity activity = Robolectric.buildActivity(VideoStickerActivity.class).setup().get();
        StickerBinding binding = activity.mDataBinding;
        Screens.prepared(binding.videoView, 4000, 640, 360);

        binding.topStyle.ivSave.performClick();
        assertEquals("Choose a sticker first", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Screens.movies().length);

        Screens.tapItem(binding.recycleView, 3);
        assertEquals(1, binding.stickerView.getBank().size());
        binding.topStyle.ivSave.performClick();
        // The output file appears only later, so the test polls for it. The expected bytes are the
        // source's bytes, unchanged.
        Screens.waitFor(() -> Screens.movies().length == 1);
        assertArrayEquals(Screens.bytes(VideoStickerActivity.sVideoPath), Screens.bytes(Screens.movies()[0].getPath()));
        assertEquals("Saved", Screens.latestToast());
        // the engine's progress was shown as it came
        assertEquals("Saving… 100%", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // the sticker picture handed to the engine is removed afterwards
        assertFalse(new File(activity.getFilesDir(), "image_test.png").exists());
    }
}
