/*
 * Shows the passed image URLs in a full-screen pager that opens at the selected position, with a
 * 1-based page label such as "2/5". A download button saves the image on the current page into the
 * camera directory, and tapping any page acts as back. images must be non-null, since the adapter
 * and the label read its size directly.
 */
package com.dalvorio.sdjandroid.module.goods;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.util.ImageSaver;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.databinding.DownloadViewPagerBinding;
import com.gallavik.btmandroid.core.util.RxUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

@Route(path = "/app/ShowImageActivity")
public class ShowImageActivity extends BaseActivity<DownloadViewPagerBinding> {

    @Autowired
    String poster;
    @Autowired
    String shareUrl;
    @Autowired
    int selected;
    @Autowired
    ArrayList<String> images;

    public static Bundle createBundle(int selected, String shareUrl, String poster, ArrayList<String> images){
        Bundle bundle = new Bundle();
        bundle.putInt("selected", selected);
        bundle.putString("shareUrl", shareUrl);
        bundle.putString("poster", poster);
        bundle.putStringArrayList("images", images);
        return bundle;
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_show_image;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // The position is read from the pager at click time, so the image showing is the one
        // saved; for example, page index 2 is saved as share_2.jpeg.
        RxUtils.rxClick(viewDataBinding.downloadIcon, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                int position = viewDataBinding.viewPager.getCurrentItem();
                final String imgUrl = images.get(position);
                Glide.with(ShowImageActivity.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Each position has a fixed file name, so saving the same page again
                        // targets the same file.
                        File file = new File(StorageUtil.getCameraDir(ShowImageActivity.this), "share_"+position+".jpeg");
                        ImageSaver.saveImage(ShowImageActivity.this, resource, file, 2138400);
                        LogUtils.d("====filePath:" + file.getPath());
                        ToastUtils.showLong("图片已保存到相册");
                    }
                });
            }
        });
        viewDataBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, so an identity comparison matches a
                // view to its page.
                return view == object;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the ImageView added in instantiateItem when the pager drops that page.
                container.removeView((View) object);

            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ShowImageActivity.this);
                imageView.setAdjustViewBounds(true);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping an image behaves like the back button and closes the viewer.
                        onBackPressed();
                    }
                });
                Glide.with(ShowImageActivity.this).load(images.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }
        });
        viewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The label is 1-based: index 0 of 5 images shows "1/5".
                viewDataBinding.setLabel(position + 1 + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected is not called when the requested page is already current, as with
        // selected 0, so the label is also set here directly.
        viewDataBinding.viewPager.setCurrentItem(selected, true);
        viewDataBinding.setLabel(selected + 1 + "/" + images.size());
    }
}
