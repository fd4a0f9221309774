/*
 * A single test opens the entry screen and checks that the description comes from resources and
 * has been laid out with some height, that the Enter button uses the hamah.ttf font, and that
 * clicking Enter starts an activity the package manager resolves to Activations.
 */
package com.elbevo.kshf_natq_caller_name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivitTest {

    @Test
    public void showsTheDescriptionInTheAppFontAndEnterOpensTheActivationScreen() {
        MainActivit main = Robolectric.setupActivity(MainActivit.class);
        TextView description = main.findViewById(R.id.Description);
        Button enter = main.findViewById(R.id.Enter);
        assertEquals(main.getString(R.string.description), description.getText().toString());
        // A height above zero shows the text view is laid out and not hidden or collapsed.
        assertTrue(description.getHeight() > 0);
        assertEquals("hamah.ttf", shadowOf(enter.getTypeface()).getFontDescription().getFamilyName());

        enter.performClick();
        // Resolving the started intent checks its target without depending on whether it names the
        // class or an action.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Activations.class.getName(),
                main.getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }
}
