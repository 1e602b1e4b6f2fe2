/*
 * Lets the user pick photos or videos from the device and hands the choice to an editing screen.
 * Callers set the static fields before launching. initData loads the media in the background into
 * a three-column grid. Item taps track either one choice or, when sEnterType is 7, a list of
 * several. The confirm button passes the chosen path through a static field of the target activity
 * picked by sEnterType. Enter type 15 can instead return the path as an activity result, with
 * sHasAgain deciding which.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import lib.media.select.config.type.MediaType;
import lib.media.select.loader.MediaLoader;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;

import app.adapter.PhotoAlbumAdapter;
import app.databinding.ActivityChooseAlbumBinding;
import app.ui.bean.VideoSelectBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public class ChooseAlbumActivity extends BaseAc<ActivityChooseAlbumBinding> {
    public static boolean sHasPhotoType;// true: photo, false: video
    /**
     * Sets both the tap behaviour (7 means multi-select) and the screen opened on confirm.
     */
    public static int sEnterType;
    /**
     * Index of the single checked item; it starts at 0, so the first tap also clears the check on
     * item 0.
     */
    public Integer mChoosePos = 0;
    /**
     * Read in initData to choose between the grid and the no-permission image; nothing in this
     * class assigns it.
     */
    public static boolean hasPermission;
    public String mChoosePath;
    public PhotoAlbumAdapter phoneAlbumAdapter;
    /**
     * Static, so it keeps its value across instances until a successful merge reply clears it.
     */
    public static boolean sHasAgain;
    /**
     * Entries picked in multi-select mode, matched back to grid items by path.
     */
    public final List<VideoSelectBean> selectVideoBeans = new ArrayList<>();
    /**
     * The list given to the adapter, so adapter positions index into it.
     */
    public final List<SelectMediaEntity> selectMediaEntityList = new ArrayList<>();
    @Override
    public int onCreate() {
        return R.layout.activity_choose_album;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof PhotoAlbumAdapter) {
            if (sEnterType != 7) {
                phoneAlbumAdapter.getItem(mChoosePos).setChecked(false);
                phoneAlbumAdapter.getItem(position).setChecked(true);
                mChoosePos = position;
                mChoosePath = phoneAlbumAdapter.getItem(position).getPath();
            } else {
                // Tapping a checked item unchecks it and drops the bean whose path matches.
                if (phoneAlbumAdapter.getItem(position).isChecked()) {
                    phoneAlbumAdapter.getItem(position).setChecked(false);
                    for (int s = 0; s < selectVideoBeans.size(); s++) {
                        if (phoneAlbumAdapter.getItem(position).getPath().equals(selectVideoBeans.get(s).path)) {
                            selectVideoBeans.remove(s);
                        }
                    }
                } else {
                    // With nine entries already chosen, this check refuses a tenth and shows a
                    // message.
                    if (selectVideoBeans.size() > 8) {
                        Toast.makeText(mContext, R.string.nine_video, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    phoneAlbumAdapter.getItem(position).setChecked(true);
                    // The bean records the item's name, path and duration, plus the current time
                    // as a timestamp.
                    selectVideoBeans.add(
                            new VideoSelectBean(phoneAlbumAdapter.getItem(position).getMediaName(), phoneAlbumAdapter.getItem(position).getPath(), true, TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd HH:mm:ss"), phoneAlbumAdapter.getItem(position).getDuration()));
                }

            }
            // Redraws the whole grid, since a single-select tap changes two items.
            phoneAlbumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {

        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Runs off the main thread, so the title change is posted back with runOnUiThread;
                // the branches differ only in media kind and title.
                if (sHasPhotoType) {
                    runOnUiThread(() -> mDataBinding.tvTitle.setText(R.string.album_add));
                    emitter.onNext(MediaLoader.loadMedia(mContext, MediaType.PHOTO));
                } else {
                    runOnUiThread(() -> mDataBinding.tvTitle.setText(R.string.video_add));
                    emitter.onNext(MediaLoader.loadMedia(mContext, MediaType.VIDEO));
                }
            }
            @Override
            public void accept(List<SelectMediaEntity> entityList) {
                // The permission flag is checked before the result, so without permission neither
                // the grid nor the no-data image is shown, even if media was found.
                if (hasPermission) {
                    mDataBinding.ivNoPermission.setVisibility(View.GONE);
                    if (entityList.size() == 0) {
                        mDataBinding.rvAlbum.setVisibility(View.GONE);
                        mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
                        mDataBinding.ivNoData.setVisibility(View.GONE);
                        // Appended rather than replaced, so the adapter and the tap handlers share
                        // this one list.
                        selectMediaEntityList.addAll(entityList);
                        phoneAlbumAdapter.setNewInstance(selectMediaEntityList);
                    }
                } else {
                    mDataBinding.ivNoData.setVisibility(View.GONE);
                    mDataBinding.rvAlbum.setVisibility(View.GONE);
                    mDataBinding.ivNoPermission.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void initView() {
        // Three columns; the activity itself is the listener for item taps and the confirm button.
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        phoneAlbumAdapter = new PhotoAlbumAdapter();
        mDataBinding.rvAlbum.setAdapter(phoneAlbumAdapter);
        phoneAlbumAdapter.setOnItemClickListener(this);
        mDataBinding.ivPhoneConfirm.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPhoneConfirm) {
            // Taps in type 7 never set mChoosePath, so that mode always confirms here and needs at
            // least two picks. Their paths go to PicSplitActivity.
            if (mChoosePath == null) {
                if (sEnterType != 7) {
                    ToastUtils.showShort(R.string.choose_hint);
                } else {
                    if (selectVideoBeans == null || selectVideoBeans.size() < 2) {
                        ToastUtils.showShort(R.string.choose_num_min_two);
                    } else {
                        ArrayList<String> videoPath = new ArrayList<>();
                        for (VideoSelectBean bean : selectVideoBeans) {
                            videoPath.add(bean.path);
                        }
                        PicSplitActivity.picSplitList = videoPath;
                        startActivity(PicSplitActivity.class);
                    }
                }
            } else {
                // There is no case for 7 and no default, so an unlisted type leaves the screen as
                // it is.
                switch (sEnterType) {
                    case 1:
                        PicClipsActivity.sTailorPath = mChoosePath;
                        startActivity(PicClipsActivity.class);
                        break;
                    case 2:
                        PicFontActivity.sPicPath = mChoosePath;
                        startActivity(PicFontActivity.class);
                        break;
                    case 3:
                        PicStickerActivity.sPicPath = mChoosePath;
                        startActivity(PicStickerActivity.class);
                        break;
                    case 4:
                        PicPaintActivity.sPaintUrl = mChoosePath;
                        startActivity(PicPaintActivity.class);
                        break;
                    case 5:
                        PicFilterActivity.sEnhancePath = mChoosePath;
                        startActivity(PicFilterActivity.class);
                        break;
                    case 6:
                        PicParameterActivity.sEnhancePath = mChoosePath;
                        startActivity(PicParameterActivity.class);
                        break;
                    case 8:
                        PicNineActivity.sNinePath = mChoosePath;
                        startActivity(PicNineActivity.class);
                        break;
                    case 9:
                        VideoClipsActivity.sVideoPath = mChoosePath;
                        startActivity(VideoClipsActivity.class);
                        break;
                    case 10:
                        VideoSubtitleActivity.sVideoPath = mChoosePath;
                        startActivity(VideoSubtitleActivity.class);
                        break;
                    case 11:
                        VideoSpeedActivity.sVideoPath = mChoosePath;
                        startActivity(VideoSpeedActivity.class);
                        break;
                    case 12:
                        VideoBackPlayActivity.sVideoPath = mChoosePath;
                        startActivity(VideoBackPlayActivity.class);
                        break;
                    case 13:
                        VideoFilterActivity.sVideoPath = mChoosePath;
                        startActivity(VideoFilterActivity.class);
                        break;
                    case 14:
                        VideoStickerActivity.sVideoPath = mChoosePath;
                        startActivity(VideoStickerActivity.class);
                        break;
                    case 15:
                        // When set, the path and its duration, formatted with the pattern mm:ss,
                        // go back to the caller as the result, and the screen closes.
                        if (sHasAgain) {
                            Intent intent = new Intent();
                            intent.putExtra("selectVideoPath", mChoosePath);
                            intent.putExtra("selectVideoTime", TimeUtils.millis2String(MediaUtil.getDuration(mChoosePath), "mm:ss"));
                            ChooseAlbumActivity.this.setResult(Activity.RESULT_OK, intent);
                            onBackPressed();
                        } else {
                            VideoMergeActivity.sVideoPath = mChoosePath;
                            // Request code 300 links the merge screen's reply to onActivityResult.
                            startActivityForResult(new Intent(mContext, VideoMergeActivity.class), 300);
                        }
                        break;
                    case 16:
                        VideoRotateActivity.sVideoPath = mChoosePath;
                        startActivity(VideoRotateActivity.class);
                        break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful reply from the merge screen clears the flag, so the next type-15 confirm
        // opens the merge screen again instead of returning a result.
        if (resultCode == Activity.RESULT_OK && requestCode == 300) {
            sHasAgain = false;
        }
    }
}
