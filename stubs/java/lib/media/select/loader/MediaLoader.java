package lib.media.select.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import lib.media.select.config.type.MediaType;

/** Stand-in for the maker's picker library's loader: the device's photos or videos, newest first. */
public class MediaLoader {

    public static List<SelectMediaEntity> loadMedia(Context context, MediaType type) {
        Uri uri = type == MediaType.PHOTO ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DURATION};
        List<SelectMediaEntity> media = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                media.add(new SelectMediaEntity(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
            }
        }
        return media;
    }
}
