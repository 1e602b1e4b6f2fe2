/*
 * Types a caption, confirms it and picks the third colour. It checks that the text sticker view is
 * shown and drawn with more than 20 pixels of #FFA1A1. After saving, Movies must hold a copy equal
 * to the source. The app's files "image" folder must hold exactly one picture, which must also
 * carry more than 20 such pixels.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import app.databinding.SubtitleEditBindingBase;
import flc.ast.ScreenTest;
import flc.ast.Screens;

public class VideoSubtitleActivityTest extends ScreenTest {

    @Test
    public void typedTextInTheChosenColourIsDrawnIntoTheVideoWhichIsCopiedToMovies() {
        Screens.grantStorage();
        VideoSubtitleActivity.sVideoPath = Screens.video(4000);
        SubtitleEditBindingBase binding = Robolectric.buildActivity(VideoSubtitleActivity.class).setup().get().mDataBinding;
        Screens.prepared(binding.videoView, 4000, 640, 360);
        Screens.waitFor(() -> binding.characterColorList.getChildCount() > 0);

        binding.subtitleEditText.setText("Subtitle");
        binding.fontConfirmButton.performClick();
        Screens.tapItem(binding.characterColorList, 2);
        assertEquals(View.VISIBLE, binding.textStickerView.getVisibility());
        // Requiring only more than 20 pixels of this exact colour checks that the text is drawn in
        // the picked colour, while allowing for how the glyphs are rendered.
        int pink = Color.parseColor("#FFA1A1");
        assertTrue(Screens.count(Screens.capture(binding.textStickerView), pink) > 20);

        binding.titleBar.ivSave.performClick();
        Screens.waitFor(() -> Screens.movies().length == 1);
        assertArrayEquals(Screens.bytes(VideoSubtitleActivity.sVideoPath), Screens.bytes(Screens.movies()[0].getPath()));
        assertEquals("Saved", Screens.latestToast());
        // the text was handed to the engine as a picture
        File[] pictures = new File(PathUtils.getInternalAppFilesPath(), "image").listFiles();
        assertEquals(1, pictures.length);
        Bitmap text = Screens.decode(pictures[0]);
        assertTrue(Screens.count(text, pink) > 20);
    }
}
