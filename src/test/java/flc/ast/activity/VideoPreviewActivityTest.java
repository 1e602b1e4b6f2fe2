/*
 * Opens the preview screen on a generated 65000 ms clip and checks the shown length and that the
 * title bar's save icon is hidden. It checks that play starts the video view on that path. It then
 * checks that the screen's own save button copies the file byte for byte into Movies and shows a
 * "Saved" toast.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.main.databinding.ActivityVideoPreviewBinding;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class VideoPreviewActivityTest extends ScreenTest {

    @Test
    public void playsTheFileShowsItsDurationAndSavesIt() {
        Screens.grantStorage();
        // 65000 ms is 65 s, which is shown as minutes and seconds: 01:05.
        VideoPreviewActivity.sVideoPath = Screens.video(65000);
        ActivityVideoPreviewBinding binding = Robolectric.buildActivity(VideoPreviewActivity.class).setup().get().mDataBinding;
        assertEquals("01:05", binding.tvTotalTime.getText().toString());
        assertEquals(View.GONE, binding.includeTitle.ivSave.getVisibility());

        binding.ivPlay.performClick();
        assertEquals(VideoPreviewActivity.sVideoPath, shadowOf(binding.videoView).getVideoPath());
        assertTrue(binding.videoView.isPlaying());

        binding.ivSave.performClick();
        assertEquals(1, Screens.movies().length);
        assertArrayEquals(Screens.bytes(VideoPreviewActivity.sVideoPath), Screens.bytes(Screens.movies()[0].getPath()));
        assertEquals("Saved", Screens.latestToast());
    }
}
