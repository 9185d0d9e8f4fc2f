/*
 * Drives the app by touch on a 360 by 740 dp screen, visiting the main screen, each of three tabs
 * and every named control on a tab, and gathering what Host.unusable reports at each stop. The
 * test fixes the location properties, pauses the choreographer and starts the host, then taps each
 * tab, runs the clock, checks it and walks its controls. walkControls touches each control, checks
 * what it opened, closes it and asserts the tab is current again. All faults go into one shared
 * list that is compared only at the end.
 */
package com.dalvorio.sdjandroid.host;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch: the guide, the login and the new
 * user's dialogs, each tab, and each control on a tab with what it opens. Every touch lands on the view
 * it aims at; no control or text that a screen shows is 0 px or out of reach.
 */
@RunWith(BackendTestRunner.class)
@Config(shadows = ShadowLogisticsCenter.class, instrumentedPackages = "com.alibaba.android.arouter.core",
        qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkTest {
    private Host host;
    /**
     * Faults pile up across every check instead of failing at the first one, so one run reports
     * them all; an empty list prints as "[]".
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void eachControlWithinThreeTouchesOfTheStartIsShownAndReached() {
        System.setProperty("stub.location.lat", "30.6586");
        System.setProperty("stub.location.lng", "104.0647");
        ShadowChoreographer.setPaused(true); // frames come with the clock: the henhouse's animation loops
        host = new Host();
        host.byTouch = true;
        host.start();
        check("main");
        for (int tab : new int[]{R.id.lyt_tab1, R.id.lyt_tab2, R.id.lyt_tab3}) {
            host.tap(tab);
            host.run(2000);
            if (tab == R.id.lyt_tab2) { // the earth game's first visit: its splash and three help pages
                host.tap(R.id.splash);
                host.tap(R.id.btn_help_one);
                host.tap(R.id.btn_help_two);
                host.tap(R.id.btn_help_three);
                host.run(3000);
            }
            // The tab's resource entry name, such as "lyt_tab1", labels the faults found on it.
            check(host.current.getResources().getResourceEntryName(tab));
            walkControls();
        }
        assertEquals("[]", faults.toString());
    }

    /** Each control of the tab shown, touched in turn; what it opens is checked and closed again. */
    private void walkControls() {
        Activity tab = host.current;
        // LinkedHashSet keeps first-seen order and drops repeated names, so views that share a
        // name are touched only once.
        Set<String> names = new LinkedHashSet<>();
        for (View control : host.controls()) names.add(name(control));
        for (String name : names) {
            if (name.isEmpty() || name.startsWith("lyt_tab") || name.equals("logout_txt")) continue; // the tabs themselves; leaving the account
            View control = null;
            // The view is looked up again from host.controls() on every pass, and the last view
            // with that name wins; a name that is no longer shown is skipped.
            for (View v : host.controls()) if (name.equals(name(v))) control = v;
            if (control == null) continue;
            host.touch(control);
            host.run(1000);
            boolean opened = host.follow() != null;
            host.run(1000);
            // Checks run only when a screen or dialog came up, so each fault is labelled with the
            // control that opened it.
            if (opened || !Host.dialog().isEmpty()) check(name);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) dialog.dismiss(); // the person closes it
            host.run(300);
            // back() runs only after a screen was followed; a dialog has already been dismissed
            // above.
            if (opened) host.back();
            host.run(500);
            // Unlike the collected faults, this failure stops the test at once.
            assertEquals("back on the tab after " + name, tab, host.current);
        }
    }

    private void check(String where) {
        for (String fault : host.unusable()) faults.add(where + " (" + host.current.getClass().getSimpleName() + "): " + fault);
    }

    /** A control's id, else its first text; empty when it has neither. */
    private static String name(View view) {
        // Only positive ids are looked up, which leaves out View.NO_ID (-1).
        if (view.getId() > 0) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException generated) {
                // an id that the code made
            }
        }
        // A TextView returns its text even when empty, so its name is "" and no search goes past
        // it; a ViewGroup takes the first non-empty name found depth-first among its children.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String inner = name(((android.view.ViewGroup) view).getChildAt(i));
                if (!inner.isEmpty()) return inner;
            }
        }
        return "";
    }
}
