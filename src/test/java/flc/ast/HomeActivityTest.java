/*
 * Robolectric tests that start the app from its launch intent and check the home screen: both tool
 * bars show and one can be closed, a tool click puts the right mode into ChooseAlbumActivity's
 * static fields, and a refused permission makes the picker show its no-permission view. ScreenTest
 * re-initialises utilcodex before each test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;

import app.databinding.ActivityHomeBinding;
import app.databinding.ActivityChooseAlbumBinding;
import flc.ast.activity.ChooseAlbumActivity;

public class HomeActivityTest extends ScreenTest {

    /** Starts the app the way Android does: the launcher activity of the package, from its launch intent. */
    private static Activity launch() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher is whichever activity the manifest names, so a change there shows up here;
        // setup takes it through create, start and resume.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /**
     * The first screen shows both tool bars. Run alone with -Dscreenshot=FILE.png, it also writes
     * a picture of that screen.
     */
    @Test
    public void theFirstScreenShowsBothToolBars() throws Exception {
        Activity activity = launch();
        ActivityHomeBinding binding = ((HomeActivity) activity).mDataBinding;
        // With a condition that already holds, waitFor only idles the main looper once, letting
        // posted work settle before the views are checked.
        Screens.waitFor(() -> true);
        assertTrue(binding.photoToolbar.getRoot().isShown());
        assertTrue(binding.videoToolbar.getRoot().isShown());
        String screenshot = System.getProperty("screenshot");
        if (screenshot != null) {
            Bitmap screen = Screens.capture(activity.getWindow().getDecorView());
            try (FileOutputStream out = new FileOutputStream(screenshot)) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }

        // ivClose has its own listener, so this click hides the bar without opening the picker.
        binding.photoToolbar.ivClose.performClick();
        assertEquals(View.GONE, binding.photoToolbar.getRoot().getVisibility());
        assertTrue(binding.videoToolbar.getRoot().isShown());
    }

    @Test
    public void aToolOpensThePickerInItsMode() throws Exception {
        // With the permission granted beforehand, PermissionUtils answers at once without a
        // request screen, so the picker is the next activity the home screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity activity = (HomeActivity) launch();
        ActivityHomeBinding binding = activity.mDataBinding;

        // ivNine is the eighth tool of the photo bar, hence mode 8 and a photo mode.
        binding.photoToolbar.ivNine.performClick();
        assertEquals(ChooseAlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(8, ChooseAlbumActivity.sEnterType);
        assertTrue(ChooseAlbumActivity.sHasPhotoType);
        assertTrue(ChooseAlbumActivity.hasPermission);

        // Set first, so the false checked after the click shows that mode 15 cleared it.
        ChooseAlbumActivity.sHasAgain = true;
        binding.videoToolbar.ivSplit.performClick();
        assertEquals(15, ChooseAlbumActivity.sEnterType);
        assertFalse(ChooseAlbumActivity.sHasPhotoType);
        assertFalse(ChooseAlbumActivity.sHasAgain);

        // The first video tool follows the eight photo tools, hence mode 9.
        binding.videoToolbar.ivTailor.performClick();
        assertEquals(9, ChooseAlbumActivity.sEnterType);
    }

    @Test
    public void withoutThePermissionThePickerSaysSo() throws Exception {
        HomeActivity activity = (HomeActivity) launch();
        activity.mDataBinding.photoToolbar.ivPaint.performClick();
        // Without the permission a request screen is started; refusing it still runs the callback,
        // which opens the picker with hasPermission false.
        Screens.answerPermissionRequest(false);
        assertFalse(ChooseAlbumActivity.hasPermission);
        assertEquals(4, ChooseAlbumActivity.sEnterType);

        // answerPermissionRequest has already taken the request screen's intent, so the next one
        // is the picker's.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityChooseAlbumBinding album = Robolectric.buildActivity(ChooseAlbumActivity.class, picker).setup().get().mDataBinding;
        Screens.waitFor(() -> album.ivNoPermission.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, album.rvAlbum.getVisibility());
    }
}
