/*
 * Shows the user's invite reward page: a reward total, a multiplier rate animated into a text view
 * and drawn on a doughnut gauge, up to three friend avatars, and a list of rule lines. loadAdd
 * posts a request, and its response reaches onSuccess, which fills the views and the shared
 * askList behind the recycler adapter; pull to refresh calls loadAdd again. The share button first
 * requests share data, then loads two bitmaps whose callbacks count up in sum. Only when both have
 * arrived does it build the poster renderer and show the dialog. Later share taps reuse the
 * renderer and dialog already built.
 */
package com.dalvorio.sdjandroid.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.RequestBuilder;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.AddtionActivityBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.responbean.AdditionResponseBean;
import com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.poster.RedPosterRenderer;
import com.dalvorio.sdjandroid.ui.adapter.AddtionRuleAdapter;
import com.dalvorio.sdjandroid.ui.dialog.PosterDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.MyHeader;
import com.gallavik.btmandroid.core.widget.RiseAnimator;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/AddtionActivity")
public class AddtionActivity extends BaseActivity<AddtionActivityBinding> implements ISuccess {
    @BindView(R.id.right_txt)
    TextView right_txt;
    @BindView(R.id.title_txt)
    TextView title;
    @BindView(R.id.status_view)
    View status_view;
    @BindView(R.id.root_re)
    RelativeLayout root_re;
    /**
     * Backs askAdapter; onSuccess clears and refills this same list instance, so the adapter sees
     * the new rules without being rebuilt.
     */
    List<String> askList=new ArrayList<>();
    AddtionRuleAdapter askAdapter;
    RecyclerViewHeaderFooterAdapter headerFooterAdapter;
    RiseAnimator numberRiseAnimator;
    /**
     * Friend count and reward text from the latest reward response; both reach the friends list
     * screen through the click bundles.
     */
    int sumfriend;
    String rewards="";
    /**
     * Built on the first showShare call and reused on every later one.
     */
    PosterDialog dialog;
    Bitmap avatarbmp,qrcodebmp;
    RedPosterRenderer posterRenderer;
    /**
     * Number of share bitmaps, avatar and QR code, that must arrive before the poster can be
     * shown; sum counts arrivals and is reset each time a share response comes in.
     */
    static final int SUM=2;
    int sum=0;
    /**
     * Latest share response; share() reads its title and content, so it must be set before the
     * first showShare.
     */
    UserShareResponseBean bean;
    private RequestBuilder glideRequest;

    /**
     * Nested scrolling and touch focus are turned off, and white 16dp dividers are drawn between
     * items but not above the first line or below the last.
     */
    public void initRecyclerview()
    {
        viewDataBinding.recyclerView.setFocusableInTouchMode(false);
        viewDataBinding.recyclerView.requestFocus();
        viewDataBinding.recyclerView.setHasFixedSize(true);
        viewDataBinding.recyclerView.setNestedScrollingEnabled(false);
        RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.white)).thickness(CommonUtil.dp2px(activityContext, 16f)).lastLineVisible(false).firstLineVisible(false).create();
        viewDataBinding.recyclerView.addItemDecoration(itemDecoration);
        askAdapter=new AddtionRuleAdapter(askList,activityContext);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity);
        viewDataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // The RecyclerView holds the header/footer wrapper, so later changes to askList are
        // announced on headerFooterAdapter rather than on askAdapter.
        headerFooterAdapter=new RecyclerViewHeaderFooterAdapter(linearLayoutManager,askAdapter);
        viewDataBinding.recyclerView.setAdapter(headerFooterAdapter);
        headerFooterAdapter.notifyDataSetChanged();
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_addtion;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        rxclick();
        status_view.setBackgroundResource(R.drawable.jiabian);
        root_re.setBackgroundResource(R.drawable.jiabian);
        // The animator formats numbers with the shared decimal format and appends the multiplier
        // suffix to each value it shows.
        numberRiseAnimator = new RiseAnimator(StringUtils.getDecimalFormat());
        numberRiseAnimator.setFinalStr("倍");
        right_txt.setText("规则");
        right_txt.setVisibility(View.GONE);
        title.setText("");
        initRecyclerview();
        statusbar = status_view;
        // First load; the refresh listener below calls the same method, and both paths end in
        // onSuccess.
        loadAdd();
        viewDataBinding.refreshLayout.setHeaderTriggerRate(0.8f);
        viewDataBinding.refreshLayout.setRefreshHeader(new MyHeader(activityContext, null));
        viewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadAdd();
            }
        });
    }

    private void rxclick() {
        //更多分享
        RxUtils.rxClick(viewDataBinding.shareImg, new Consumer() {
            @Override
            public void accept(Object o) {
                // posterRenderer is set only once both bitmaps have arrived and showShare has run,
                // so null means the share data still has to be fetched.
                if (posterRenderer==null)
                    loadShare();
                else
                    showShare();
            }
        });
       //奖励
       RxUtils.rxClick(viewDataBinding.rewardLayout, new Consumer() {
           @Override
           public void accept(Object o) {
               // The reward and friends entries open the same screen with the same count and
               // rewards; only select differs, 1 here and 0 for the friends entry.
               Bundle bundle=new Bundle();
               bundle.putInt("sum",sumfriend);
               bundle.putString("rewards",rewards);
               bundle.putInt("select",1);
               Router.navigateWithBundle("/app/StepFriendsListActivity",activityContext,bundle);
           }
       });
        //好友
        RxUtils.rxClick(viewDataBinding.friendRootLayout, new Consumer() {
            @Override
            public void accept(Object o) {
                Bundle bundle=new Bundle();
                bundle.putInt("sum",sumfriend);
                bundle.putString("rewards",rewards);
                bundle.putInt("select",0);
                Router.navigateWithBundle("/app/StepFriendsListActivity",activityContext,bundle);
            }
        });
    }

    public void loadAdd()
    {
        // No loader is shown; the response comes back to this activity's onSuccess, which tells
        // requests apart by URL.
        addCall(RequestClient.builder()
                .url("/api/v2/user/rewardHatch")
                .success(this)
                .loader(activityContext,false)
                .build()
                .post());
    }

    @Override
    public void onSuccess(String response, String url, long requesttime) {
        super.onSuccess( response,  url,  requesttime);
        // Runs for every successful response, including the share request, so the refresh
        // indicator is closed whichever request returned.
        viewDataBinding.refreshLayout.finishRefresh(true);
        if (url.equals("/api/v2/user/rewardHatch"))
        {
            try {
                AdditionResponseBean responseBean=JsonUtils.fromJson(response,AdditionResponseBean.class);
                sumfriend= responseBean.data.friends_count;
                rewards=responseBean.data.total_invite_reward;
                // A zero count hides the friends block; any other count shows it.
                if (sumfriend==0)
                    viewDataBinding.friendRootRe.setVisibility(View.GONE);
                else
                    viewDataBinding.friendRootRe.setVisibility(View.VISIBLE);
                // Example: addition_rate 1.5 gives "1.5倍"; the span below shrinks only the last
                // character, the suffix, to half size.
                String content = responseBean.data.addition_rate+"倍";
                Spannable raw = Spannable.Factory.getInstance().newSpannable(content);
                raw.setSpan(new RelativeSizeSpan(0.5f), content.length()-1, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                viewDataBinding.rewardTxt.setText(responseBean.data.total_invite_reward);
                // The animator is attached to rateTxt and started from 0.0 toward the rate, and
                // the spanned text is set on the same view right after.
                numberRiseAnimator.listen(viewDataBinding.rateTxt);
                numberRiseAnimator.rise(0.0,responseBean.data.addition_rate);
                viewDataBinding.rateTxt.setText(raw);
                // Maps the rate onto the gauge as half the rate times 270, so 1.0 gives 135 and
                // 2.0 gives 270; rates above 2 give more than 270.
                float doughfef=(float)responseBean.data.addition_rate/2;
                viewDataBinding.doughnutView.setValue(doughfef*270.0f);
                String contentsds=responseBean.data.friends_count+" 人";
                Spannable friendsSp = Spannable.Factory.getInstance().newSpannable(contentsds);
                ForegroundColorSpan colorSpan=new ForegroundColorSpan(getResources().getColor(R.color.color222222));
                friendsSp.setSpan(new RelativeSizeSpan(0.5f), contentsds.length()-1, contentsds.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                friendsSp.setSpan(colorSpan, contentsds.length()-1, contentsds.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // Avatars are rebuilt from scratch on each response.
                showMyFriends(responseBean.data.friends);
                askList.clear();
                // Only the first rule entry's content lines are shown, and they replace the
                // previous lines instead of being appended.
                askList.addAll(responseBean.data.rule.get(0).content);
                headerFooterAdapter.notifyDataSetChanged();
                viewDataBinding.recyclerView.requestLayout();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (url.equals("/api/v1/user/share"))
        {
            // Resets the arrival counter so the two bitmap callbacks below count from zero for
            // this response.
            sum=0;
            try {
                bean=JsonUtils.fromJson(response,com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean.class);
                // Any code other than 0 loads no bitmaps, so no poster is shown for that tap.
                if (bean.code==0)
                {
                    Glide
                            .with(activity)
                            .asBitmap()
                            .load(bean.data.avatar)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // A null resource is not counted, so sum stays below SUM and
                                    // this callback does not call showShare.
                                    if (resource==null)
                                        return;
                                    avatarbmp=resource;
                                    sum++;
                                    // Whichever bitmap arrives second triggers showShare; if the
                                    // QR code comes first sum becomes 1, and the avatar then makes
                                    // it 2.
                                    if (sum==SUM)
                                        showShare();
                                }
                            });
                    // The QR code address is parsed into a Uri before loading, while the avatar is
                    // loaded from its string.
                    Uri uri = Uri.parse(bean.data.qr_code);
                    Glide.with(activity)
                            .asBitmap()
                            .load(uri)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (resource==null)
                                        return;
                                    qrcodebmp=resource;
                                    sum++;
                                    if (sum==SUM)
                                        showShare();
                                }
                            });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    public void showShare()
    {
        if (dialog==null) {
            dialog = new PosterDialog(activityContext);
            // share() must run before getResult(), because it creates posterRenderer from
            // avatarbmp, qrcodebmp and bean.
            share();
            dialog.setBitmap(posterRenderer.getResult());
        }
        dialog.show();
    }

    public void loadShare()
    {
        addCall(RequestClient.builder()
                .url("/api/v1/user/share")
                .success(this)
                .params("type",1)
                .loader(activityContext,false)
                .build()
                .post());
    }

    /**
     * Crops to a circle on a square canvas sized by the width: a filled circle is drawn first,
     * then SRC_IN keeps the bitmap's pixels only inside it. Example: width 100 gives a 100x100
     * output with radius 50 centred at (50,50); the radius uses integer division, so width 101
     * also gives 50.
     */
    private Bitmap createCircleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        float roundPx = (float) (width / 2);
        canvas.drawCircle(roundPx, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    private void share() {
        // Builds the renderer only once; it reads bean, avatarbmp and qrcodebmp, which are all set
        // by the time both share bitmaps have arrived.
        if (posterRenderer==null) {
            String postercontent;
            // On channels matched by this check, one phrase in the poster text is replaced by
            // another everywhere it occurs; other channels use the content as received.
            boolean isX = MyQrCodeActivity.channelIsXiaomi(this);
            if (!isX){
                postercontent=bean.data.content;
            }else {
                postercontent = bean.data.content.replace("赚钱", "省钱");
            }
            posterRenderer = new RedPosterRenderer(activity,
                    createCircleBitmap(avatarbmp),
                    qrcodebmp,
                    bean.data.title, postercontent);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Shows at most three avatars in reverse order, right-aligned. Example: friends A,B,C,D makes
     * moreTxt visible and keeps A,B,C, which become C,B,A, so C is added first.
     */
    private void showMyFriends(List<AdditionResponseBean.DataBean.Friends> friends) {
        // Old avatars are removed first, so repeated responses do not stack images.
        viewDataBinding.friendLayout.removeAllViews();
        viewDataBinding.friendLayout.setGravity(Gravity.RIGHT);
        List<AdditionResponseBean.DataBean.Friends> list=new ArrayList<>();
        if (friends.size()>3)
        {
            viewDataBinding.moreTxt.setVisibility(View.VISIBLE);
            for (int i=0;i<3;i++)
                list.add(friends.get(i));
        }else
        {
            viewDataBinding.moreTxt.setVisibility(View.GONE);
            for (int i=0;i<friends.size();i++)
                list.add(friends.get(i));
        }
        reverse(list);
        for (int i=0;i<list.size();i++)
        {
            // The ImageView is added to the layout at once, and its bitmap is set later when Glide
            // delivers the avatar.
            ImageView image = new ImageView(this);
            Glide.with(activity)
                    .asBitmap()
                    .load(list.get(i).avatar_url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            roundedDrawable.setCircular(true);
                            Bitmap rawbitmap=roundedDrawable.getBitmap();
                            // The avatar is rounded, then scaled to twice the d15dp dimension on
                            // both sides, and that scaled copy is what the ImageView shows.
                            Bitmap bitmap=StringUtils.toRoundBitmap(rawbitmap);
                                rawbitmap=bitmap;
                                bitmap = zoomImage(bitmap, getResources().getDimension(R.dimen.d15dp) * 2, getResources().getDimension(R.dimen.d15dp)*2);
                                //大小
                                final int width = bitmap.getWidth();
                                Paint paint = new Paint();
                                //防锯齿
                                paint.setAntiAlias(true);
                                Canvas canvas = new Canvas(rawbitmap);
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setStrokeWidth(2.0f);
                                paint.setColor(0xffe1e1e1);
                                image.setImageBitmap(bitmap);
                                canvas.drawCircle(width / 2, width / 2, getResources().getDimension(R.dimen.d15dp) * 2, paint);
                        }
                    });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first image added gets no margin, and each later one gets a -20px right margin.
            if (i==0)
                params.setMargins(0,0,0,0);
            else
                params.setMargins(0,0,-20,0);
            image.setLayoutParams(params);
            viewDataBinding.friendLayout.addView(image);
        }
    }


    /**
     * Scales width and height by separate factors, so the aspect ratio is not kept. Example: 60x40
     * to 30x30 gives factors 0.5 and 0.75; the matrix is applied to the whole source with
     * filtering on.
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth,
                                   double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }


    /**
     * Reverses in place by swapping from both ends inward. Example: size 3 swaps 0 and 2, then
     * swaps index 1 with itself and stops; an empty list gives j = -1 and no swap.
     */
    public static void reverse(List<AdditionResponseBean.DataBean.Friends> list) {
        int i = 0;
        int j = list.size()-1;
        while (i <= j) {
            AdditionResponseBean.DataBean.Friends temp = list.get(i);
            list.set(i, list.get(j));
            list.set(j, temp);
            i++;
            j--;
        }
    }

}
