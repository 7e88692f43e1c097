/*
 * Robolectric test of the role picker. It checks that the three role images are visible with
 * drawables, then that tapping admin and vendor each stores a login title in CommonUtils and
 * starts LoginActivity.
 */
package com.App.satisfactionevent;

import static com.App.satisfactionevent.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.App.satisfactionevent.screens.login.LoginActivity;
import com.App.satisfactionevent.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tappingARoleStoresItsLoginTitleAndOpensLogin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int role : new int[]{R.id.admin, R.id.adviser, R.id.vendor}) {
            ImageView image = activity.findViewById(role);
            assertTrue(image.isShown());
            assertNotNull(image.getDrawable());
        }

        // nextStarted consumes the started intent, so the vendor check below sees only the second
        // launch.
        activity.findViewById(R.id.admin).performClick();
        assertEquals("Admin Login", CommonUtils.getTitle());
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));

        // The title is static shared state, so this assertion shows that the vendor tap overwrote
        // "Admin Login".
        activity.findViewById(R.id.vendor).performClick();
        assertEquals("Vendor Login", CommonUtils.getTitle());
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
    }
}
