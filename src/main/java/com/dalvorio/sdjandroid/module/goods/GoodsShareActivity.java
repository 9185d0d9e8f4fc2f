/*
 * Shows a product's share page. The injected goodsItem fills the binding, a promo text built from
 * its title, prices and tkl, and a single-select list of its small images. Tapping an image opens
 * ShowImageActivity at that position. The buttons copy the promo text and then share the selected
 * image to a WeChat chat, WeChat moments, or the system chooser. The adapter's selected id is used
 * as the index into goodsItem.smallImages, so both must stay in the same order. goodsItem must be
 * set before OnBindingView runs, because initView reads its fields without a null check.
 */
package com.dalvorio.sdjandroid.module.goods;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.binding.ClickableBindingType;
import com.dalvorio.sdjandroid.common.binding.OnItemClickListener;
import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.common.util.ImageSaver;
import com.dalvorio.sdjandroid.common.util.ShareApi;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.common.util.BitmapUtils;
import com.dalvorio.sdjandroid.constants.ClipboardUtil;
import com.dalvorio.sdjandroid.databinding.GoodsDetailEarnBinding;
import com.dalvorio.sdjandroid.model.ImageBean;
import com.dalvorio.sdjandroid.model.ShareToWeixinParam;
import com.dalvorio.sdjandroid.model.responbean.GoodsDetailResp;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.ShareToWeixinTask;
import com.dalvorio.sdjandroid.present.weixin.WeiXinPresent;
import com.gallavik.btmandroid.core.net.net2.util.ToastUtil;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils;
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleSelectAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

@Route(path = "/app/GoodsShareActivity")
public class GoodsShareActivity extends BaseActivity<GoodsDetailEarnBinding> {

    @Autowired
    String tkl;
    @Autowired
    String itemId;
    @Autowired
    GoodsDetailResp.DataBean goodsItem;
    private Bitmap posterBmp;
    private String posterPath;
    private ImmersionBar mImmersionBar;

    /**
     * Writes the extras under the same keys the injector reads; putParcelable means goodsItem
     * travels as a Parcelable rather than being serialized.
     */
    public static Bundle createBundle(String itemId, String tkl, GoodsDetailResp.DataBean item){
        Bundle bundle = new Bundle();
        bundle.putString("itemId", itemId);
        bundle.putString("tkl", tkl);
        bundle.putParcelable("goodsItem", item);
        return bundle;
    }

    /**
     * Each ImageBean is rendered with item_goods_picture, and this binding type also carries the
     * item click listener set in initView.
     */
    private ClickableBindingType mBindType = ClickableBindingType.forLayout(ImageBean.class, R.layout.item_goods_picture);
    /**
     * Keeps one selected image, whose id share() and shareToWx() read back as an index into
     * goodsItem.smallImages.
     */
    private SingleSelectAdapter mAdapter = new SingleSelectAdapter(mBindType);

    @Override
    public Object getLayout() {
        return R.layout.activity_goods_share;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        initView();
        rxClick();
    }

    @SuppressLint("CheckResult")
    private void initView(){
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).titleBar(viewDataBinding.titleBar).init();

        // Storage permission is requested up front because the share and poster paths write image
        // files; a denial only shows a toast and the page stays usable.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if(!aBoolean){
                        ToastUtil.show(SdjApplication.appContext, "授权失败");
                    }
                });

        viewDataBinding.setData(goodsItem);
        // Every share action and the copy button put this text on the clipboard. For example,
        // title "Cup", price 20 and afterPrice 15 give "Cup\n【原价】20 元\n【券后价】15 元", then the dashed
        // line and the tkl sentence.
        viewDataBinding.contentText.setText(goodsItem.title + "\n【原价】" + goodsItem.price + " 元" + "\n【券后价】" + goodsItem.afterPrice + " 元"
                + "\n-------------------\n" + "復製这条" + tkl + "，进入【Tao宝】即可抢购");
        mAdapter.setRadioViewId(R.id.rb_brand);
        mAdapter.setItems(ImageBean.converList(goodsItem.smallImages));
        viewDataBinding.recyclerView.setAdapter(mAdapter);
        // Preselecting id 0 makes the first image the default share image, so a share works before
        // any tap; the share paths therefore need smallImages to be non-empty.
        mAdapter.select(0L);
        mBindType.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                ImageView imageView = view.findViewById(R.id.image);
                ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        GoodsShareActivity.this, imageView, getString(R.string.transition_image));
                // The position picks the viewer's starting page, while the string passed is
                // shareUrl joined with the first small image, the same content the poster's QR
                // code encodes.
                Bundle bundle = ShowImageActivity.createBundle(position, goodsItem.shareUrl+goodsItem.smallImages.get(0), posterPath, goodsItem.smallImages);
                Router.navigateWithOptions("/app/ShowImageActivity", GoodsShareActivity.this, bundle, activityOptions);
            }
        });
    }

    // 保存商品海报信息
    private void savePoster() {
        // 生成商品海报信息
        View contentView = View.inflate(this, R.layout.layout_share_poster, null);
        // The poster view is inflated without a parent and filled with the goods data before it is
        // captured, so the bitmap shows the current item.
        setViewData(contentView);

        posterBmp = BitmapUtils.captureView(contentView);
        // The same file name is used each time, and posterPath records where the poster was
        // written for the image viewer.
        File file = new File(StorageUtil.getCameraDir(this), "share_poster.jpeg");
        ImageSaver.saveImage(GoodsShareActivity.this, posterBmp, file, 2138400);
        posterPath = file.getPath();
    }


    // 设置分享页面信息
    private void setViewData(View contentView) {
        // 商品主图
        ImageView ivImage = contentView.findViewById(R.id.iv);
        // The main image comes from a static field on GoodsDetailActivity rather than from
        // goodsItem, so the poster shows whatever bitmap that field holds at capture time.
        ivImage.setImageBitmap(GoodsDetailActivity.posterImage);

        TextView tvLightning = contentView.findViewById(R.id.tv_after_price);
        // These resource strings are formatted with afterPrice and then parsed as HTML, so any
        // markup in them is rendered as styled text.
        tvLightning.setText(Html.fromHtml(getString(R.string.small_rmb, goodsItem.afterPrice)));

        // 商品标题
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTitle.setText(goodsItem.title);
        BindingAdapters.INSTANCE.setPlatformBadge(tvTitle, goodsItem.platform);

        TextView tvCoupon = contentView.findViewById(R.id.tv_coupon);
        tvCoupon.setText(Html.fromHtml(getString(R.string.lightning_num, goodsItem.lightningNum)));

        TextView tvAfterPrice = contentView.findViewById(R.id.tv_after_price1);
        tvAfterPrice.setText(Html.fromHtml(getString(R.string.after_price, goodsItem.afterPrice)));

        // 原价
        TextView tvPrice = contentView.findViewById(R.id.tv_price);
        tvPrice.setText(getString(R.string.original_price) + goodsItem.price);
        BindingAdapters.INSTANCE.setDeleteLine(tvPrice, true);

        ImageView ivQRCode = contentView.findViewById(R.id.iv_qrcode);
        // Encodes shareUrl plus the first image URL into a square code whose side is 110 dp
        // converted to pixels for this screen's density.
        Bitmap qrcode = QRCodeEncoder.syncEncodeQRCode(goodsItem.shareUrl+goodsItem.smallImages.get(0), DensityUtils.dp2px(this,110),
                Color.BLACK);
        ivQRCode.setImageBitmap(qrcode);
    }

    private void rxClick() {
        // The int passed to share picks the target: 0 is a WeChat chat, 1 is WeChat moments, and 2
        // is the system chooser.
        RxUtils.rxClick(viewDataBinding.wechatText, o -> share(0));
        RxUtils.rxClick(viewDataBinding.circleText, o -> share(1));
        RxUtils.rxClick(viewDataBinding.moreText, o -> share(2));
        // This button only copies the promo text; unlike share(), it does not call ShareApi or
        // send an image.
        RxUtils.rxClick(viewDataBinding.shareAmountText, o -> {
            ClipboardUtil.copyToClipboard(GoodsShareActivity.this, viewDataBinding.contentText.getText()+"");
            ToastUtils.showLong("分享文案已复制");
        });
    }

    @SuppressLint("CheckResult")
    private void share(int type) {
        // 复制分享文案
        ClipboardUtil.copyToClipboard(GoodsShareActivity.this, viewDataBinding.contentText.getText()+"");
        ToastUtils.showLong("分享文案已复制");

        // Records the share for itemId before the target is chosen, so the call happens even if
        // the image load never completes.
        ShareApi.shareItem(itemId);

        // 分享
        switch (type) {
            case 0:
                shareToWx(WeiXinPresent.SHARE_TYPE.Type_WXSceneSession);
                break;
            case 1:
                shareToWx(WeiXinPresent.SHARE_TYPE.Type_WXSceneTimeline);
                break;
            case 2:
                // The selected id is cast to int and used directly as the list index; for example,
                // selected id 2 loads smallImages.get(2).
                int selected = (int)mAdapter.getSelectedId();
                String selectImgUrl = goodsItem.smallImages.get(selected);
                Glide.with(this).asBitmap().load(selectImgUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The chooser opens only after Glide delivers the bitmap, and the file
                        // name repeats for the same index, e.g. share_2.jpeg for index 2.
                        File selectFile = new File(StorageUtil.getStorageDir(GoodsShareActivity.this), "share_"+selected+".jpeg");
                        ImageSaver.compressImage(resource, selectFile, 2138400);
                        shareDefault(selectFile);
                    }
                });

                break;
        }
    }


    private void shareDefault(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // If the file is null or missing, the chooser still opens with an image type but no stream
        // attached.
        if (file != null && file.exists()) {
            Uri uri = null;
            if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N){
                uri = FileProvider.getUriForFile(this, getPackageName()+".TTFileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }else{
                uri = Uri.fromFile(file);
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        startActivity(Intent.createChooser(intent, "分享"));
    }


    private void shareToWx(WeiXinPresent.SHARE_TYPE share_type) {
        try {
            final ShareToWeixinParam param = new ShareToWeixinParam();
            param.share_type = share_type;
            int selected = (int)mAdapter.getSelectedId();
            String selectImgUrl = goodsItem.smallImages.get(selected);
            // The load is asynchronous, so ShareToWeixinTask runs only in the callback, once param
            // holds both the scene and the bitmap; the try covers starting the load, not the task.
            Glide.with(this).asBitmap().load(selectImgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    param.bitmap = resource;
                    new ShareToWeixinTask().execute(param);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the activity is destroyed before initView created
        // the bar.
        if(mImmersionBar!=null)mImmersionBar.destroy();
    }
}
