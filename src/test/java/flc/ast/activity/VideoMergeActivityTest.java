/*
 * Walks the clip-merge screen end to end under Robolectric. It starts with one generated clip and
 * checks that swapping and saving are refused while only one clip is listed. It then adds a second
 * clip through ChooseAlbumActivity, fed by a fake media store, plays that clip, swaps the pair and
 * saves. The expected output is the two source files' bytes joined in the swapped order, read from
 * the single file in Movies. The picker is built from the captured request intent, and its result
 * is fed back by hand.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import app.adapter.VideoMergeAdapter;
import app.main.databinding.ActivityVideoMergeBinding;
import flc.ast.MediaStoreProvider;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class VideoMergeActivityTest extends ScreenTest {

    /**
     * The condition passed to waitFor is already true, so any effect before the holder is read
     * comes from the helper itself. The cast assumes the row is a SplitViewHolder. A row that is
     * not laid out yet gives null.
     */
    private static VideoMergeAdapter.SplitViewHolder cell(ActivityVideoMergeBinding binding, int position) {
        Screens.waitFor(() -> true);
        return (VideoMergeAdapter.SplitViewHolder) binding.rvVideo.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void clipsAreAddedFromThePickerPlayedSwappedAndMergedIntoMovies() throws Exception {
        Screens.grantStorage();
        MediaStoreProvider.install();
        String first = Screens.video(3000);
        // The second clip is registered in the fake media store with a 4000 ms length, which later
        // shows as "00:04". It is the only entry, so the picker is expected to list exactly one
        // row.
        String second = MediaStoreProvider.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Screens.video(4000), 4000, 1);
        VideoMergeActivity.sVideoPath = first;
        VideoMergeActivity activity = Robolectric.buildActivity(VideoMergeActivity.class).setup().get();
        ActivityVideoMergeBinding binding = activity.mDataBinding;
        assertEquals(1, activity.mVideoSplitBeanList.size());
        assertEquals(first, activity.mVideoSplitBeanList.get(0).path);

        // With only one clip listed, the swap control and the save button each give a toast and
        // change nothing.
        cell(binding, 0).changeView.performClick();
        assertEquals("Add another clip to change the order", Screens.latestToast());
        binding.includeTitle.ivSave.performClick();
        assertEquals("Add at least two clips", ShadowToast.getTextOfLatestToast());

        // the add cell opens the picker, whose pick comes back
        cell(binding, 1).image.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(15, ChooseAlbumActivity.sEnterType);
        ChooseAlbumActivity picker = Robolectric.buildActivity(ChooseAlbumActivity.class, request.intent).setup().get();
        Screens.waitFor(() -> picker.mDataBinding.rvAlbum.getChildCount() == 1);
        Screens.tapItem(picker.mDataBinding.rvAlbum, 0);
        picker.mDataBinding.ivPhoneConfirm.performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not route the picker's result back, so the result code and intent the
        // picker set are delivered to the merge screen by hand.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(2, activity.mVideoSplitBeanList.size());
        assertEquals(second, activity.mVideoSplitBeanList.get(1).path);
        assertEquals("00:04", activity.mVideoSplitBeanList.get(1).duration);

        // Position 1 now holds the added clip, so tapping its picture plays it instead of opening
        // the picker.
        cell(binding, 1).image.performClick();
        assertEquals(second, shadowOf(binding.videoView).getVideoPath());
        assertTrue(binding.videoView.isPlaying());
        assertEquals("00:04", binding.tvTotalTime.getText().toString());
        // the ticker and the end of the clip keep to the playing clip's length
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("00:04", binding.tvTotalTime.getText().toString());
        // The completion callback gets a MediaPlayer whose seekTo does nothing, so a seek made on
        // completion has no effect here. The current time is then expected to show the full 00:04.
        shadowOf(binding.videoView).getOnCompletionListener().onCompletion(new MediaPlayer() {
            @Override
            public void seekTo(int msec) {
            }
        });
        assertEquals("00:04", binding.tvCurrentTime.getText().toString());
        assertEquals("00:04", binding.tvTotalTime.getText().toString());

        // The last clip has nothing after it to swap with. Tapping the first clip's control swaps
        // it with the next one, which puts the second clip at position 0.
        cell(binding, 1).changeView.performClick();
        assertEquals("The last clip has none after it", Screens.latestToast());
        cell(binding, 0).changeView.performClick();
        assertEquals(second, activity.mVideoSplitBeanList.get(0).path);

        binding.includeTitle.ivSave.performClick();
        // The test polls until exactly one file is in Movies before it compares bytes.
        Screens.waitFor(() -> Screens.movies().length == 1);
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        joined.write(Screens.bytes(second));
        joined.write(Screens.bytes(first));
        // The expected bytes are the second clip followed by the first, the order after the swap.
        // The output must equal a plain concatenation of the inputs.
        assertArrayEquals(joined.toByteArray(), Screens.bytes(Screens.movies()[0].getPath()));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }
}
