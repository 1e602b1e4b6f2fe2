/*
 * Rotates a generated clip twice on the rotate screen and then saves. Each tap replaces the static
 * sVideoPath with a new file, which is then playing in the video view. The second tap therefore
 * works on the first output rather than the source. Save copies the latest file into Movies
 * unchanged.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import app.main.databinding.ActivityVideoRotateBinding;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class VideoRotateActivityTest extends ScreenTest {

    @Test
    public void eachTapRotatesTheLatestFileAndPlaysItAndSaveCopiesIt() {
        Screens.grantStorage();
        String source = Screens.video(3000);
        VideoRotateActivity.sVideoPath = source;
        ActivityVideoRotateBinding binding = Robolectric.buildActivity(VideoRotateActivity.class).setup().get().mDataBinding;

        binding.ivRotate.performClick();
        // The path changes only after rotation completes, so the test polls for the change. The
        // previous path is captured so the next change can be detected the same way.
        Screens.waitFor(() -> !source.equals(VideoRotateActivity.sVideoPath));
        String first = VideoRotateActivity.sVideoPath;
        assertTrue(new File(first).isFile());
        assertEquals(first, shadowOf(binding.videoView).getVideoPath());
        assertTrue(binding.videoView.isPlaying());

        binding.ivRotate.performClick();
        Screens.waitFor(() -> !first.equals(VideoRotateActivity.sVideoPath));
        assertEquals(VideoRotateActivity.sVideoPath, shadowOf(binding.videoView).getVideoPath());

        binding.topStyle.ivSave.performClick();
        assertEquals(1, Screens.movies().length);
        assertArrayEquals(Screens.bytes(VideoRotateActivity.sVideoPath), Screens.bytes(Screens.movies()[0].getPath()));
        assertEquals("Saved", Screens.latestToast());
    }
}
