/*
 * Feeding dialog where a FeedSelector reports a fraction and the dialog turns it into grams. Each
 * report computes quantity = sumQuantity * percent on a new thread, then on the main thread shows
 * it and hands it to igetFeedQuantity. The feed button refuses a zero quantity, otherwise
 * dismisses and calls iFeed.feed(). setData uses views created in onCreateView, so it must follow
 * it, and iFeed must be set before the feed button is tapped.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.present.view.FeedQuantityView;
import com.dalvorio.sdjandroid.present.view.FeedView;
import com.gallavik.btmandroid.core.widget.FeedSelector;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FeedDialog extends BaseDialog<FeedDialog> {
    View rootView;
    TextView quantity_txt;
    TextView warning_txt;
    FeedSelector feedSelector;
    //    喂食操作button
    ImageView feed_img;
    /**
     * Total used until setData replaces it, e.g. percent 0.5 gives 500.165.
     */
    double sumQuantity = 1000.33;
    /**
     * Shared state: written on the worker thread inside subscribe, read on the main thread by the
     * feed button.
     */
    Double quantity = 0d;
    //    获取喂食dialog中 喂食的操作口
    FeedView iFeed;
    //    回调喂食dialog中选择的喂食数量
    FeedQuantityView igetFeedQuantity;
    Context mContext;

    public FeedDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public FeedDialog(Context context, boolean showAnim) {
        super(context, showAnim);
        this.mContext = context;
    }

    public void setiFeed(FeedView iFeed) {
        this.iFeed = iFeed;
    }

    public void setIgetFeedQuantity(FeedQuantityView igetFeedQuantity) {
        this.igetFeedQuantity = igetFeedQuantity;
    }

    @Override
    public View onCreateView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_feed, null);
        quantity_txt = rootView.findViewById(R.id.quantity_txt);
        warning_txt = rootView.findViewById(R.id.warning_txt);
        feedSelector = rootView.findViewById(R.id.feed_select);
        feed_img = rootView.findViewById(R.id.feed_img);
        return rootView;
    }

    @Override
    public void setUiBeforShow() {
        feed_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Double unboxes for the comparison; since it starts at 0, tapping before
                // moving the selector is refused.
                if (quantity == 0) {
                    Toast.makeText(mContext, "喂食必须大于0克", Toast.LENGTH_SHORT).show();
                    return;
                }
                FeedDialog.this.dismiss();
                // feed() takes no amount, so callers get the chosen quantity only through
                // igetFeedQuantity.
                iFeed.feed();
            }
        });
        feedSelector.setPercentListnner(new FeedSelector.PercentListnner() {
            @Override
            public void getPercent(final float percent) {
                Observable.create(new ObservableOnSubscribe<Double>() {
                    @Override
                    public void subscribe(ObservableEmitter<Double> emitter) throws Exception {
                        // Example: percent 0.25 with the default total gives 250.0825, which
                        // onNext formats and suffixes with "克".
                        quantity = sumQuantity * percent;
                        emitter.onNext(quantity);
                    }
                }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Double>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Double quantity) {
                                // This parameter shadows the field but carries the same value.
                                quantity_txt.setText(StringUtils.getDecimalFormat().format(quantity) + "克");
                                if (igetFeedQuantity != null) {
                                    igetFeedQuantity.getFeedQuantity(quantity);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });
        feedSelector.seticon(R.mipmap.jindubutton);

    }

    //    设置控件显示的数据
    public void setData(double sumQuantity) {
        this.sumQuantity = sumQuantity;
        // Exact comparison with 0; nothing here calls setRichZero(false) if a later call passes a
        // nonzero total.
        if (this.sumQuantity == 0) {
            feedSelector.setRichZero(true);
            warning_txt.setVisibility(View.VISIBLE);
        } else {
            warning_txt.setVisibility(View.GONE);
        }
    }


}
