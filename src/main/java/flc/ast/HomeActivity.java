/*
 * Builds the home screen from its two tool bars and turns a tap on any of the sixteen tool views
 * into a numbered mode for the album picker. initView collects the tools into mTools in mode order
 * and routes their clicks to onClickCallback. That callback asks for read access and, once
 * answered, writes the mode and the permission outcome into ChooseAlbumActivity's static fields
 * before starting it.
 */
package flc.ast;

import android.Manifest;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

import app.databinding.ActivityHomeBinding;
import app.databinding.EditToolbarBindingBase;
import app.databinding.ToolbarBindingBase;

import flc.ast.activity.ChooseAlbumActivity;

import java.util.Arrays;
import java.util.List;

import qgfs.vsbj.vvzx.R;

/**
 * The first screen: the photo tools bar and the video tools bar. A tool asks for the storage
 * permission and opens the album picker in its mode, photos for 1 to 8 and videos for 9 to 16.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /** The tools in the order of their modes, from 1. */
    private List<View> mTools;

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        ToolbarBindingBase photo = mDataBinding.photoToolbar;
        EditToolbarBindingBase video = mDataBinding.videoToolbar;
        // A tool's position in this list is its mode minus one, so reordering the list renumbers
        // the modes: photo ivNine at index 7 is mode 8, and video ivTailor at index 8 is mode 9.
        mTools = Arrays.asList(photo.ivTailor, photo.ivText, photo.ivSticker, photo.ivPaint, photo.ivFilter,
                photo.ivParameter, photo.ivSplit, photo.ivNine, video.ivTailor, video.ivText, video.ivSpeed,
                video.ivBackPlay, video.ivFilter, video.ivSticker, video.ivSplit, video.ivRotate);
        for (View tool : mTools) {
            tool.setOnClickListener(this);
        }
        // The close buttons have their own listeners, so onClickCallback only ever receives tool
        // views.
        photo.ivClose.setOnClickListener(v -> photo.getRoot().setVisibility(View.GONE));
        video.ivClose.setOnClickListener(v -> video.getRoot().setVisibility(View.GONE));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onClickCallback(View v) {
        int enterType = mTools.indexOf(v) + 1;
        PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE).callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                ChooseAlbumActivity.sEnterType = enterType;
                ChooseAlbumActivity.sHasPhotoType = enterType <= 8;
                // The picker opens whether or not access was granted; it learns the outcome from
                // this flag.
                ChooseAlbumActivity.hasPermission = isAllGranted;
                if (enterType == 15) {
                    ChooseAlbumActivity.sHasAgain = false;
                }
                startActivity(ChooseAlbumActivity.class);
            }
        }).request();
    }
}
