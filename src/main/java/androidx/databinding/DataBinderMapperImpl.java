/*
 * Maps the app's layouts to the binding classes that wrap their inflated views, in two steps.
 * getLayoutId turns a root view tag of the form layout/<name>_0 into a layout resource id by
 * reflection on R.layout. getDataBinder turns a layout id plus the inflated root view into a new
 * binding. A malformed or unknown tag yields 0, and 0 or any unlisted layout id yields null, so
 * callers get null rather than an exception for layouts outside the table. No state is kept
 * between calls.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.ActivityChooseAlbumBindingImpl;
import app.databinding.ActivityHomeBindingImpl;
import app.databinding.ActivityPicFilterBindingImpl;
import app.databinding.ActivityPicFontBindingImpl;
import app.databinding.DoodleBindingImpl;
import app.databinding.EnhanceBindingImpl;
import app.databinding.ImageCropBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ImageSaveBinding;
import app.databinding.ItemColorStyleBindingImpl;
import app.databinding.ItemFilterBindingImpl;
import app.databinding.ScaleImageBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.StickerEditBinding;
import app.databinding.EditToolbarBinding;
import app.databinding.ToolbarBinding;
import app.databinding.VideoItemBindingImpl;
import app.databinding.SubtitleEditBinding;
import app.databinding.VideoSpeedBindingImpl;
import app.databinding.VideoStickerEditBinding;
import app.databinding.VideoTrimBindingImpl;
import app.main.databinding.ActivityVideoMergeBindingImpl;
import app.main.databinding.ActivityVideoPreviewBindingImpl;
import app.main.databinding.VideoBackPlayBindingImpl;
import app.main.databinding.VideoClipsBindingImpl;
import app.databinding.TitleBarBinding;

import qgfs.vsbj.vvzx.R;

/** The app's table from layout to binding class, which a data binding build would generate. */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds a fresh binding on each call and caches nothing, so two calls with the same view give
     * two separate binding objects. The view must be the root inflated from layoutId, because each
     * binding reads its child views from that root.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.item_top_style:
                return new TitleBarBinding(bindingComponent, view);
            case R.layout.activity_pic_preview:
                return new ImageSaveBinding(bindingComponent, view);
            // The crop and nine-grid layouts both get ImageCropBindingImpl, so both layouts must
            // keep the ids and view types that binding reads.
            case R.layout.activity_pic_clips:
            case R.layout.activity_pic_nine:
                return new ImageCropBindingImpl(bindingComponent, view);
            case R.layout.activity_pic_split:
                return new ScaleImageBinding(bindingComponent, view);
            case R.layout.activity_pic_font:
                return new ActivityPicFontBindingImpl(bindingComponent, view);
            // The text colour cell and the pen colour cell share ItemColorStyleBindingImpl in the
            // same way.
            case R.layout.item_color_style:
            case R.layout.item_pen_color_style:
                return new ItemColorStyleBindingImpl(bindingComponent, view);
            case R.layout.activity_pic_sticker:
                return new StickerEditBinding(bindingComponent, view);
            case R.layout.item_sticker:
                return new ImageItemBindingImpl(bindingComponent, view);
            case R.layout.activity_pic_paint:
                return new DoodleBindingImpl(bindingComponent, view);
            case R.layout.activity_pic_filter:
                return new ActivityPicFilterBindingImpl(bindingComponent, view);
            case R.layout.item_filter:
                return new ItemFilterBindingImpl(bindingComponent, view);
            case R.layout.activity_pic_parameter:
                return new EnhanceBindingImpl(bindingComponent, view);
            case R.layout.activity_video_clips:
                return new VideoClipsBindingImpl(bindingComponent, view);
            case R.layout.activity_video_back_play:
                return new VideoBackPlayBindingImpl(bindingComponent, view);
            case R.layout.activity_video_rotate:
                return new VideoTrimBindingImpl(bindingComponent, view);
            case R.layout.activity_video_preview:
                return new ActivityVideoPreviewBindingImpl(bindingComponent, view);
            case R.layout.activity_video_sticker:
                return new VideoStickerEditBinding(bindingComponent, view);
            case R.layout.activity_video_subtitle:
                return new SubtitleEditBinding(bindingComponent, view);
            case R.layout.activity_video_speed:
                return new VideoSpeedBindingImpl(bindingComponent, view);
            case R.layout.item_video_speed:
                return new SelectableItemBinding(bindingComponent, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(bindingComponent, view);
            case R.layout.item_toolbar:
                return new ToolbarBinding(bindingComponent, view);
            case R.layout.item_edit_toolbar:
                return new EditToolbarBinding(bindingComponent, view);
            case R.layout.activity_choose_album:
                return new ActivityChooseAlbumBindingImpl(bindingComponent, view);
            case R.layout.item_phone_album:
                return new VideoItemBindingImpl(bindingComponent, view);
            case R.layout.activity_video_merge:
                return new ActivityVideoMergeBindingImpl(bindingComponent, view);
        }
        // Reached for 0 and for any layout without a case, so callers must handle a null result.
        return null;
    }

    /**
     * Returns 0 when the tag names no layout; Android resource ids are never 0, and getDataBinder
     * returns null for it.
     */
    @Override
    public int getLayoutId(String tag) {
        // Rejects null tags, and tags that do not start with layout/ and end with _0, before any
        // reflection is done.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Strips the seven-character prefix and the two-character suffix to get the field
            // name, then reads that static int field. For example, layout/item_filter_0 becomes
            // item_filter and returns R.layout.item_filter. getInt takes null as its receiver
            // because the field is static.
            return R.layout.class.getField(tag.substring("layout/".length(), tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
