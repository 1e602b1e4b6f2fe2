/*
 * Drives ChooseAlbumActivity over rows added to MediaStoreProvider and checks what the picker
 * lists, which checks it allows and where confirm leads. Each test installs the provider, adds
 * rows, then opens the screen through open, which writes the activity's static settings before
 * Robolectric creates it. In single-pick mode the one checked path goes to
 * VideoBackPlayActivity.sVideoPath; in multi-pick mode the picked paths go, in tap order, to
 * PicSplitActivity.picSplitList. Loading is asynchronous, so each test polls with Screens.waitFor
 * before reading the list. One test reroutes the RxJava io scheduler so the load ends only after
 * setup has returned.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.databinding.ActivityChooseAlbumBinding;
import flc.ast.MediaStoreProvider;
import flc.ast.ScreenTest;
import flc.ast.Screens;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ChooseAlbumActivityTest extends ScreenTest {

    /**
     * The statics are read while setup() creates and starts the activity, so they must be written
     * first; being static they outlive a test, so every test sets all three here instead of
     * relying on values left by another test.
     */
    private ChooseAlbumActivity open(int enterType, boolean photos) {
        ChooseAlbumActivity.sEnterType = enterType;
        ChooseAlbumActivity.sHasPhotoType = photos;
        ChooseAlbumActivity.hasPermission = true;
        return Robolectric.buildActivity(ChooseAlbumActivity.class).setup().get();
    }

    @Test
    public void aSinglePickOpensThatToolWithItsPath() {
        MediaStoreProvider.install();
        // The last argument orders the list: the row added with 200 comes out as item 0 and the
        // row with 100 as item 1.
        String older = MediaStoreProvider.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Screens.video(5000), 5000, 100);
        String newer = MediaStoreProvider.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Screens.video(65000), 65000, 200);
        // An image row in video mode must not be listed, which is why the list settles at two
        // children.
        MediaStoreProvider.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Screens.png(Screens.columns(4, 4, 0)), 0, 300);
        ChooseAlbumActivity activity = open(12, false);
        ActivityChooseAlbumBinding binding = activity.mDataBinding;
        Screens.waitFor(() -> binding.rvAlbum.getChildCount() == 2);
        assertEquals("Videos", binding.tvTitle.getText().toString());
        assertEquals(newer, activity.phoneAlbumAdapter.getItem(0).getPath());
        View first = binding.rvAlbum.findViewHolderForAdapterPosition(0).itemView;
        // The 65000 ms clip is 65 seconds, one minute and five, formatted as 01:05.
        assertEquals("01:05", ((android.widget.TextView) first.findViewById(qgfs.vsbj.vvzx.R.id.tvDuration)).getText().toString());

        // Confirm with nothing checked starts no screen and only toasts.
        binding.ivPhoneConfirm.performClick();
        assertEquals("Choose one first", Screens.latestToast());

        // Item 1 is the 5000 ms clip, because the row with the larger ordering value sorts first.
        Screens.tapItem(binding.rvAlbum, 1);
        assertTrue(activity.phoneAlbumAdapter.getItem(1).isChecked());
        binding.ivPhoneConfirm.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoBackPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(older, VideoBackPlayActivity.sVideoPath);
    }

    @Test
    public void theJoinTakesTwoToNinePicturesInTheOrderPicked() {
        MediaStoreProvider.install();
        // Ten images, one more than the nine the join accepts, each with its own colour and
        // ordering value.
        for (int i = 0; i < 10; i++) {
            MediaStoreProvider.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Screens.png(Screens.columns(4, 4, i)), 0, i);
        }
        ChooseAlbumActivity activity = open(7, true);
        ActivityChooseAlbumBinding binding = activity.mDataBinding;
        Screens.waitFor(() -> activity.phoneAlbumAdapter.getData().size() == 10);

        // One checked picture is below the minimum of two, so confirm only toasts.
        Screens.tapItem(binding.rvAlbum, 0);
        binding.ivPhoneConfirm.performClick();
        assertEquals("Choose at least two", Screens.latestToast());

        List<String> picked = new ArrayList<>();
        picked.add(activity.phoneAlbumAdapter.getItem(0).getPath());
        // Taps 1 to 8 bring the count to nine and are recorded in order; tap 9 would make ten, so
        // it is refused with a toast and item 9 stays unchecked.
        for (int i = 1; i < 10; i++) {
            Screens.tapItem(binding.rvAlbum, i);
            if (i < 9) {
                picked.add(activity.phoneAlbumAdapter.getItem(i).getPath());
            }
        }
        assertEquals("Nine at most", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.phoneAlbumAdapter.getItem(9).isChecked());

        binding.ivPhoneConfirm.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicSplitActivity.class.getName(), started.getComponent().getClassName());
        // The handed-over list keeps tap order, starting with item 0, which was tapped first.
        assertEquals(picked, PicSplitActivity.picSplitList);
    }

    @Test
    public void aLoadThatEndsAfterTheScreenIsShownStillFillsTheList() throws Exception {
        MediaStoreProvider.install();
        MediaStoreProvider.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Screens.png(Screens.columns(4, 4, 0)), 0, 1);
        // the loading thread waits until the screen is attached
        CountDownLatch shown = new CountDownLatch(1);
        // A single-thread executor runs tasks in turn, so the album query queued behind the
        // blocking task cannot finish until the latch opens.
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.execute(() -> {
            try {
                shown.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // Every Schedulers.io() use in the activity now runs on that executor.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        try {
            ActivityChooseAlbumBinding binding = open(2, true).mDataBinding;
            // Released only after setup() has returned, so the results arrive after the screen is
            // shown.
            shown.countDown();
            Screens.waitFor(() -> binding.rvAlbum.getChildCount() == 1);
            assertEquals("Photos", binding.tvTitle.getText().toString());
        } finally {
            // Resetting in finally keeps the replaced scheduler out of later tests even when an
            // assertion above fails.
            RxJavaPlugins.reset();
            io.shutdown();
        }
    }

    @Test
    public void withNoMediaTheNoDataImageShows() {
        MediaStoreProvider.install();
        ActivityChooseAlbumBinding binding = open(1, true).mDataBinding;
        Screens.waitFor(() -> binding.ivNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.rvAlbum.getVisibility());
        assertEquals("Photos", binding.tvTitle.getText().toString());
    }
}
