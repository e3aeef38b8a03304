/*
 * Robolectric test that builds a real activity, checks that e has a parent after b is built, and
 * expects that running c leaves e with no parent and no children.
 */
package com.baidu.mobads.production.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialRemovalTest {

    @Test
    public void runRemovesTheInterstitialFromTheWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        b interstitial = new b(activity);
        // A child is added so that the last assertion can expect a child count of zero.
        interstitial.e.addView(new View(activity));
        assertNotNull(interstitial.e.getParent());

        new c(interstitial).run();
        assertNull(interstitial.e.getParent());
        assertEquals(0, interstitial.e.getChildCount());
    }
}
