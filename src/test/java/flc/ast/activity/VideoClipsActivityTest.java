/*
 * Checks that VideoClipsActivity picks a range on trackView and saves into the movies folder.
 * Dragging a handle sets tailorStartTime or tailorEndTime in milliseconds; save only toasts while
 * the handles are untouched, and without storage permission it toasts and writes nothing. The
 * first test grants storage up front, and the second answers the permission request with a denial.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.Robolectric;


import app.main.databinding.VideoClipsBinding;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class VideoClipsActivityTest extends ScreenTest {

    @Test
    public void theHandlesSetTheRangeAndSaveCopiesTheTrimmedVideoToMovies() {
        Screens.grantStorage();
        VideoClipsActivity.sVideoPath = Screens.video(5000);
        VideoClipsActivity activity = Robolectric.buildActivity(VideoClipsActivity.class).setup().get();
        VideoClipsBinding binding = activity.mDataBinding;
        // 5000 ms is shown as 00:05.
        assertEquals("00:05", binding.tvTotalTime.getText().toString());

        binding.titleBar.ivSave.performClick();
        Screens.waitFor(() -> true);
        assertEquals("Move the handles to choose the part to keep", Screens.latestToast());

        int width = binding.trackView.getWidth();
        Screens.drag(binding.trackView, 0, 10, width / 2f, 10);
        // Dragging from x 0 to half the width puts the start at about half of 5000 ms, with 100 ms
        // of slack for the pixel-to-time step; the end handle is untouched and stays at 5000.
        assertEquals(2500, activity.tailorStartTime, 100);
        assertEquals(5000, activity.tailorEndTime);
        binding.titleBar.ivSave.performClick();
        Screens.waitFor(() -> Screens.movies().length == 1 && "Saved".equals(Screens.latestToast()));
        assertArrayEquals(Screens.bytes(VideoClipsActivity.sVideoPath), Screens.bytes(Screens.movies()[0].getPath()));
    }

    @Test
    public void withoutTheStoragePermissionNothingIsSaved() {
        VideoClipsActivity.sVideoPath = Screens.video(5000);
        VideoClipsBinding binding = Robolectric.buildActivity(VideoClipsActivity.class).setup().get().mDataBinding;
        // Moves a handle first, so the refusal below comes from the permission and not from an
        // untouched range.
        Screens.drag(binding.trackView, 0, 10, binding.trackView.getWidth() / 2f, 10);

        binding.titleBar.ivSave.performClick();
        Screens.answerPermissionRequest(false);
        assertEquals("Storage permission is needed to save", Screens.latestToast());
        assertEquals(0, Screens.movies().length);
    }
}
