/*
 * Drives the filter screen under Robolectric with a generated 4000 ms clip. It waits for the
 * filter list to fill and checks that the first entry, "Original", starts chosen. It then taps the
 * fourth entry and saves, and expects a started VideoPreviewActivity whose static sVideoPath names
 * a new, existing file rather than the source clip.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import app.databinding.VideoTrimBinding;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class VideoFilterActivityTest extends ScreenTest {

    @Test
    public void theChosenFilterIsMadeAndOpenedInThePreview() {
        VideoFilterActivity.sVideoPath = Screens.video(4000);
        VideoFilterActivity activity = Robolectric.buildActivity(VideoFilterActivity.class).setup().get();
        VideoTrimBinding binding = activity.mDataBinding;
        Screens.waitFor(() -> binding.rvSpeed.getChildCount() > 0);
        assertEquals("Original", activity.mFilterAdapter.getItem(0).name);
        assertTrue(activity.mFilterAdapter.getItem(0).checked);

        Screens.tapItem(binding.rvSpeed, 3);
        assertTrue(activity.mFilterAdapter.getItem(3).checked);
        binding.topStyle.ivSave.performClick();
        // The preview is recorded only once saving has completed, so the test polls until
        // ShadowActivity holds a started intent rather than reading it at once.
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Comparing the two static paths shows that the preview received newly written output, not
        // the source clip handed back.
        assertNotEquals(VideoFilterActivity.sVideoPath, VideoPreviewActivity.sVideoPath);
        assertTrue(new File(VideoPreviewActivity.sVideoPath).isFile());
    }
}
