/*
 * Tests the speed screen in two cases. With a real 4000 ms clip, play starts the video, and saving
 * at the fourth speed opens VideoPreviewActivity on a new file. With a path that has no file
 * behind it, saving toasts "Save failed" and opens nothing.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import app.databinding.VideoTrimBinding;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class VideoSpeedActivityTest extends ScreenTest {

    @Test
    public void theChosenSpeedIsMadeAndOpenedInThePreview() {
        VideoSpeedActivity.sVideoPath = Screens.video(4000);
        VideoSpeedActivity activity = Robolectric.buildActivity(VideoSpeedActivity.class).setup().get();
        VideoTrimBinding binding = activity.mDataBinding;
        Screens.waitFor(() -> binding.rvSpeed.getChildCount() > 0);
        // The entry selected at start, tracked by mSpeedPos, must be normal speed, 1.
        assertTrue(activity.mSpeedAdapter.getItem(activity.mSpeedPos).speed == 1f);

        binding.ivPlay.performClick();
        assertEquals(VideoSpeedActivity.sVideoPath, shadowOf(binding.videoView).getVideoPath());
        assertTrue(binding.videoView.isPlaying());

        Screens.tapItem(binding.rvSpeed, 3);
        assertTrue(activity.mSpeedAdapter.getItem(3).checked);
        binding.topStyle.ivSave.performClick();
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Differing paths and an existing file show that the preview received freshly written
        // output.
        assertNotEquals(VideoSpeedActivity.sVideoPath, VideoPreviewActivity.sVideoPath);
        assertTrue(new File(VideoPreviewActivity.sVideoPath).isFile());
    }

    @Test
    public void whenTheEngineFailsNoPreviewOpens() {
        // No file exists at this path, so the save job fails. The failure arrives later, so the
        // test waits for the toast before asserting that no activity was started.
        VideoSpeedActivity.sVideoPath = "/missing/video.mp4";
        VideoSpeedActivity activity = Robolectric.buildActivity(VideoSpeedActivity.class).setup().get();
        activity.mDataBinding.topStyle.ivSave.performClick();
        Screens.waitFor(() -> "Save failed".equals(Screens.latestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
