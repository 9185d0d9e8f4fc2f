/*
 * Non-cancellable invitation-code dialog for claiming an egg. Get-now passes a non-empty code to
 * ILingqu.lingqu and leaves closing to that implementation. No-code calls lingqu("") and then
 * noCode() around a dismiss. Touch dispatch hides the soft keyboard when a tap lands outside the
 * focused EditText.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.databinding.InvitationCodeBinding;
import com.dalvorio.sdjandroid.ui.ILingqu;
import com.gallavik.btmandroid.core.util.RxUtils;

import io.reactivex.functions.Consumer;

public class GetEggfromTanxianDialog extends BaseDialog {
    InvitationCodeBinding binding;
    ILingqu mILingqu;

    public GetEggfromTanxianDialog(Context context, ILingqu ILingqu) {
        super(context);
        this.mILingqu = ILingqu;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_getegg, null, false);
        rxClick();
        return binding.getRoot();
    }

    public void rxClick() {
        RxUtils.rxClick(binding.tvGetNow, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // The check is on the untrimmed text; an empty field only gets a toast.
                if (StringUtils.isEmpty(binding.etInvitationCode.getText().toString())) {
                    Toast.makeText(mContext, "请输入邀请码", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is not dismissed here; the ILingqu implementation decides what
                    // follows.
                    mILingqu.lingqu(binding.etInvitationCode.getText().toString());
                }
            }
        });

        RxUtils.rxClick(binding.tvNoInvitationCode, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Order matters to callers: lingqu with an empty code comes first, then the
                // dismiss, then noCode.
                mILingqu.lingqu("");
                GetEggfromTanxianDialog.this.dismiss();
                mILingqu.noCode();

            }
        });
    }

    @Override
    public void setUiBeforShow() {
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Writes straight to the binding, so this needs onCreateView to have run.
     */
    public void setEggNumber(String eggNumber) {
        binding.tvEggNumber.setText(eggNumber);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected, and the event is always passed on to super, so the tap
        // itself still works.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 焦点在输入框且点击位置在输入框之外时返回 true
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // A focus that is not an EditText never hides the keyboard. Example: a field at left 100,
        // top 200, 300 wide and 50 high counts as inside only for 100 < x < 400 and 200 < y < 250,
        // so its edges count as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A view without a window token is skipped.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown explicitly rather than
            // implicitly.
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
