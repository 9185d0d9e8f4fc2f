/*
 * Switches the container R.id.fagment between buy, order and wallet fragments according to the
 * clicked view's id, using PMainFragmentutil to add each one under its class's TAG. The buy
 * fragment is fetched from MainFrgamentManager with 1002 in onBindView, while the order (1003) and
 * wallet (1004) fragments are fetched on their first click, so onBindView must run before click.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.MainFrgamentManager;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.common.fragmtn.BaseAllFragment;
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;
import com.dalvorio.sdjandroid.present.PMainFragmentutil;

public class MainFragment extends BaseAllFragment {

    @BindView(R.id.buy_img)
    ImageView buyIma;
    @BindView(R.id.oder_img)
    ImageView oderImg;
    @BindView(R.id.wallet_img)
    ImageView walletImg;
    @BindView(R.id.status_view)
    View status_view;

    PMainFragmentutil fragmentutil;
    BaseFragment buyfragment;
    BaseFragment orderFragment;
    BaseFragment walletFragment;
    @Override
    public Object setLayout() {
        return R.layout.fragment_main;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        fragmentutil = new PMainFragmentutil(getProxyActivity());
        buyfragment = MainFrgamentManager.getInstance(1002);
    }

    public void click(View view) {
        // Returns early when StorageUtil.isFastClick reports true, dropping taps that come too
        // close together.
        if (StorageUtil.isFastClick()) {
            return;
        }
        // An id outside the three cases is ignored.
        switch (view.getId()) {
            case R.id.buy_re:
                showTxt("买东西");
                fragmentutil.add(buyfragment, R.id.fagment, BuyFragment.TAG);

                break;
            case R.id.order_re:
                showTxt("订单");
                // Later clicks reuse the stored instance rather than asking the manager again.
                if (orderFragment==null) {
                    orderFragment = MainFrgamentManager.getInstance(1003);
                }
                fragmentutil.add(orderFragment, R.id.fagment, OrderFragment.TAG);
                break;
            case R.id.wellet_re:
                showTxt("钱包");
                if (walletFragment==null) {
                    walletFragment = MainFrgamentManager.getInstance(1004);
                }
                fragmentutil.add(walletFragment, R.id.fagment, WalletFragment.TAG);
                break;
        }

    }

    protected void icchange(int position) {

    }
}
