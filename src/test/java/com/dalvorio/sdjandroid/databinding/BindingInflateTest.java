/*
 * Inflates the number_text layout through DataBindingUtil and checks the generated
 * NumberTextBinding: its numberText field is the view with id number_txt, and a value set on
 * BR.number appears in valueText.
 */
package com.dalvorio.sdjandroid.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.dalvorio.sdjandroid.BR;
import com.dalvorio.sdjandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    @Test
    public void inflatedBindingGetsItsViewsAndShowsTheBoundValue() {
        NumberTextBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.number_text, null, false);
        assertEquals(R.id.number_txt, binding.numberText.getId());

        binding.setVariable(BR.number, "42");
        // Bindings are applied later by default; executePendingBindings applies them now, so the
        // text can be read right away.
        binding.executePendingBindings();
        assertEquals("42", binding.valueText.getText().toString());
    }
}
