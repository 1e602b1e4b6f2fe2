/*
 * Checks that VideoBackPlayActivity switches between the source video in sVideoPath and a reversed
 * copy, and saves the one on screen. The reverse tap builds the reversed file in the background
 * and records its path in mUpendPath; the normal tap plays the source again; save copies the shown
 * file into the folder read by Screens.movies. The second test points sVideoPath at a file that
 * does not exist.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import app.main.databinding.VideoBackPlayBinding;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class VideoBackPlayActivityTest extends ScreenTest {

    @Test
    public void reversePlaysTheReversedFileNormalTheSourceAndSaveCopiesTheOneShown() {
        Screens.grantStorage();
        VideoBackPlayActivity.sVideoPath = Screens.video(3000);
        VideoBackPlayActivity activity = Robolectric.buildActivity(VideoBackPlayActivity.class).setup().get();
        VideoBackPlayBinding binding = activity.mDataBinding;

        binding.tvBackPlay.performClick();
        // The reversal runs off the main thread, so the test waits until the path is set.
        Screens.waitFor(() -> activity.mUpendPath != null);
        assertTrue(new File(activity.mUpendPath).isFile());
        assertEquals(activity.mUpendPath, shadowOf(binding.videoView).getVideoPath());
        assertTrue(binding.videoView.isPlaying());

        binding.tvNormal.performClick();
        assertEquals(VideoBackPlayActivity.sVideoPath, shadowOf(binding.videoView).getVideoPath());

        // The reversed file already exists from the first tap, so the save right after needs no
        // wait.
        binding.tvBackPlay.performClick();
        binding.titleBar.ivSave.performClick();
        assertEquals(1, Screens.movies().length);
        // The saved copy matches the reversed file byte for byte, not the source.
        assertArrayEquals(Screens.bytes(activity.mUpendPath), Screens.bytes(Screens.movies()[0].getPath()));
        assertEquals("Saved", Screens.latestToast());
    }

    @Test
    public void aReverseThatFailsSaysSo() {
        VideoBackPlayActivity.sVideoPath = new File("/missing/video.mp4").getPath();
        VideoBackPlayActivity activity = Robolectric.buildActivity(VideoBackPlayActivity.class).setup().get();
        activity.mDataBinding.tvBackPlay.performClick();
        Screens.waitFor(() -> "The video could not be reversed".equals(Screens.latestToast()));
        // A failed reversal leaves mUpendPath null.
        assertNull(activity.mUpendPath);
    }
}
