/*
 * Shows the picture at sEnhancePath, lets the user pick one of twelve filters from a horizontal
 * list, and saves the shown result to the album as PNG. initView decodes the full picture into
 * mCurrentBitmap and shows a preview scaled to half the screen, while initData builds the filter
 * entries and binds them to the adapter. A filter click either reloads the original (item 0) or
 * filters a copy of mCurrentBitmap on a background thread and keeps it in mFilterBitmap. Saving
 * writes mFilterBitmap when one exists, otherwise mCurrentBitmap.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.BaseAc;

import app.adapter.ImageFilterAdapter;
import app.databinding.ActivityPicFilterBinding;
import app.main.bean.FilterBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {

    /**
     * Path of the source picture, read when the screen starts and again whenever the first filter
     * item is chosen, so it has to be set before this activity opens.
     */
    public static String sEnhancePath;

    public ImageFilterAdapter mFilterAdapter;
    /**
     * Twelve entries built by addFilterData, of which only the first starts selected.
     */
    public List<FilterBean> mFilterBeanList;

    /**
     * Full-size source that every filter is applied to; it is never modified by filtering.
     */
    public Bitmap mCurrentBitmap;
    /**
     * Last filtered result, or null when no filter or the original item is chosen; saving prefers
     * it over mCurrentBitmap.
     */
    public Bitmap mFilterBitmap;

    /**
     * Index of the entry whose selected flag is true, kept in step so only one item shows as
     * selected.
     */
    public int mFilterPos;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The old selection is cleared before the new one is set, so clicking the already selected
        // item leaves it selected.
        mFilterAdapter.getItem(mFilterPos).selected = false;
        mFilterAdapter.getItem(position).selected = true;
        mFilterPos = position;
        mFilterAdapter.notifyDataSetChanged();

        // Item 0 is the unfiltered entry: it rereads the picture from disk and drops mFilterBitmap
        // so a save writes the original.
        if (position == 0) {
            Bitmap bitmap = ImageUtils.getBitmap(sEnhancePath);
            mCurrentBitmap = bitmap;
            mFilterBitmap = null;
            mDataBinding.ivImage.setImageBitmap(bitmap);
        } else {
            showDialog(getString(R.string.handling));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // Filtering works on a mutable ARGB_8888 copy, so filters never stack:
                    // choosing item 3 and then item 5 gives filter 5 applied to the original.
                    Bitmap bitmap = Bitmap.createBitmap(mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true));
                    // The list position is passed directly as the filter id, so the order of
                    // entries in addFilterData decides which filter each item applies.
                    PhotoProcessing.applyFilter(bitmap, position);
                    emitter.onNext(bitmap);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    // The dialog closes before the null check, so a null result still dismisses it
                    // and leaves the previous image on screen.
                    dismissDialog();
                    if (bitmap != null) {
                        mFilterBitmap = bitmap;
                        mDataBinding.ivImage.setImageBitmap(mFilterBitmap);
                    }
                }
            });
        }

    }

    private void addFilterData() {
        mFilterBeanList.clear();
        // The filters string array needs at least twelve entries, since indices 0 to 11 are read
        // without a length check.
        String[] filters = getResources().getStringArray(R.array.filters);
        mFilterBeanList.add(new FilterBean(filters[0], R.drawable.filters1, true));
        mFilterBeanList.add(new FilterBean(filters[1], R.drawable.filters2, false));
        mFilterBeanList.add(new FilterBean(filters[2], R.drawable.filters3, false));
        mFilterBeanList.add(new FilterBean(filters[3], R.drawable.filters4, false));
        mFilterBeanList.add(new FilterBean(filters[4], R.drawable.filters5, false));
        mFilterBeanList.add(new FilterBean(filters[5], R.drawable.filters6, false));
        mFilterBeanList.add(new FilterBean(filters[6], R.drawable.filters7, false));
        mFilterBeanList.add(new FilterBean(filters[7], R.drawable.filters8, false));
        mFilterBeanList.add(new FilterBean(filters[8], R.drawable.filters9, false));
        mFilterBeanList.add(new FilterBean(filters[9], R.drawable.filters10, false));
        mFilterBeanList.add(new FilterBean(filters[10], R.drawable.filters11, false));
        mFilterBeanList.add(new FilterBean(filters[11], R.drawable.filters12, false));

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);

        mFilterBeanList = new ArrayList<>();
        // Decoded at full size here so filter clicks and the save button have a bitmap before the
        // preview task finishes.
        mCurrentBitmap = ImageUtils.getBitmap(sEnhancePath);
        mFilterPos = 0;

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Half the screen bounds the preview, e.g. a 1080 by 2340 screen gives a 540 by
                // 1170 target.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    // Loads a preview scaled to half the screen size
                    Bitmap compress = Glide.with(mContext).asBitmap().load(mCurrentBitmap)
                            .submit(width, height).get();
                    // Only the displayed preview is scaled; filtering and saving still use the
                    // full-size mCurrentBitmap. If loading fails nothing is emitted and no preview
                    // is set.
                    emitter.onNext(compress);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivImage.setImageBitmap(bitmap);
                }
            }
        });


        mDataBinding.includeTitle.tvTitle.setText(R.string.pic_filter_font);
        mDataBinding.includeTitle.ivSave.setOnClickListener(this);
        mDataBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        addFilterData();
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mFilterAdapter = new ImageFilterAdapter();
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        // The list is filled before setList, so the adapter shows all twelve entries with the
        // first marked.
        mFilterAdapter.setList(mFilterBeanList);
        mFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            // With no filter applied, or after choosing item 0, the unfiltered picture is saved.
            Bitmap bitmap = mFilterBitmap == null ? mCurrentBitmap : mFilterBitmap;
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
            // The success message is shown after save2Album returns, without checking its result.
            ToastUtils.showShort(R.string.pic_save_success);
        }
    }
}
