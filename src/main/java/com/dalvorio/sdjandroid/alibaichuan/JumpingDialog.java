package com.dalvorio.sdjandroid.alibaichuan;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.JumpingDialogBinding;

/**
 * Shown while the app hands over to Taobao; it closes itself after SHOW_TIME, and the caller's
 * dismiss listener then opens the Taobao page.
 */
public class JumpingDialog extends Dialog {
    static final long SHOW_TIME = 1500;

    private final JumpingDialogBinding binding;

    public JumpingDialog(Activity activity) {
        super(activity);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.jumping_dialog, null, false);
        setContentView(binding.getRoot());
        // Not cancelable, so back cannot close it before the timer, and the dismiss listener runs
        // only from dismiss().
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        binding.getRoot().postDelayed(() -> {
            // Skips a dialog already dismissed before the delay ends, so dismiss() is not called a
            // second time.
            if (isShowing()) dismiss();
        }, SHOW_TIME);
    }
}
