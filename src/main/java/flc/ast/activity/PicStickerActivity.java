/*
 * Lets the user place stickers over a picture and save the result to the photo album. initData
 * fills a horizontal list with nine sticker drawables and loads the picture at sPicPath into the
 * image view. Tapping a list item decodes that sticker's drawable and adds it to the sticker view.
 * Saving hides the sticker view's helper tools, renders the whole image container to a bitmap in
 * the background through RxUtil, and stores it as a PNG on the callback. sPicPath must be set
 * before initData runs, because this class only reads it.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StickerAdapter;
import app.main.bean.StickerItem;
import app.databinding.StickerEditBindingBase;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.RxUtil;

public class PicStickerActivity extends BaseAc<StickerEditBindingBase> {

    /**
     * Created in initView and filled by getStickerData, so initView has to run before initData for
     * the list to be populated.
     */
    public StickerAdapter mStickerAdapter;
    /**
     * Holds the items handed to the adapter. It is cleared before each refill so repeated loads do
     * not duplicate stickers.
     */
    public List<StickerItem> mStickerBeans;
    /**
     * Static input path for the background picture. It is read only in initData and never assigned
     * in this class.
     */
    public static String sPicPath;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_sticker;
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position comes from the adapter, so it maps straight to the adapter's item list.
        // Each tap decodes a fresh bitmap, so the same sticker can be added many times.
        StickerItem stickerItem = mStickerAdapter.getItem(position);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerItem.resId);
        mDataBinding.stickerView.addSticker(bitmap);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.ivSave:

                showDialog(getString(R.string.saving));
                // Turns off the sticker view's helper tools before the snapshot, so they are not
                // captured along with the stickers.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        // Renders the container, which holds both the picture and the stickers, so
                        // the saved image includes both layers.
                        Bitmap bmp = ImageUtils.view2Bitmap(mDataBinding.imageContainer);
                        emitter.onNext(bmp);
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        // Both branches dismiss the saving dialog opened above. Only a non-null
                        // bitmap is written to the album.
                        if (bitmap != null){
                            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                            ToastUtils.showShort(R.string.save_success);
                            dismissDialog();
                        }else {
                            dismissDialog();
                            ToastUtils.showShort(R.string.save_failure);
                        }
                    }
                });
                break;
        }
    }


    @Override
    public void initView() {
        mDataBinding.titleBar.tvTitle.setText(R.string.sticker_font);
        mStickerAdapter = new StickerAdapter();
        mStickerBeans = new ArrayList<>();
        mDataBinding.titleBar.tvTitle.setText(R.string.sticker_font);


        // A horizontal, non-reversed layout, so stickers scroll sideways in list order.
        mDataBinding.stickerList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.stickerList.setAdapter(mStickerAdapter);
        // The activity itself receives item taps, which arrive in onItemClickCallback.
        mStickerAdapter.setOnItemClickListener(this);

        mDataBinding.titleBar.ivSave.setOnClickListener(this);
        mDataBinding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }




    /**
     * Rebuilds the fixed set of nine drawable stickers, then pushes the list to the adapter.
     */
    private void getStickerData(){
        mStickerBeans.clear();
        mStickerBeans.add(new StickerItem(R.drawable.sticker1));
        mStickerBeans.add(new StickerItem(R.drawable.sticker2));
        mStickerBeans.add(new StickerItem(R.drawable.sticker3));
        mStickerBeans.add(new StickerItem(R.drawable.sticker4));
        mStickerBeans.add(new StickerItem(R.drawable.sticker5));
        mStickerBeans.add(new StickerItem(R.drawable.sticker6));
        mStickerBeans.add(new StickerItem(R.drawable.sticker7));
        mStickerBeans.add(new StickerItem(R.drawable.sticker8));
        mStickerBeans.add(new StickerItem(R.drawable.sticker9));

        mStickerAdapter.setList(mStickerBeans);
    }

    @Override
    public void initData() {
        getStickerData();
        // Glide loads the image asynchronously, so the picture can appear after the sticker list
        // does.
        Glide.with(this).load(sPicPath).into(mDataBinding.imageView);
    }
}
