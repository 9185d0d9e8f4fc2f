// Replacement of LoadSir (com.kingja.loadsir) written for this project: only what its code calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One state page (loading, empty, error...) that LoadSir shows in place of the registered view.
 */
public abstract class Callback {

    /** The layout of this state's page. */
    protected abstract int onCreateView();

    /** Return true to stop a tap on this page from reaching the reload listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Inflates this state's page into parent's context; a tap on it goes to the reload listener. */
    public View buildView(ViewGroup parent, final OnReloadListener onReloadListener) {
        View page = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onReloadEvent(v.getContext(), v) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        return page;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
