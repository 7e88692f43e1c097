/*
 * Robolectric test of the admin menu. Adding an adviser or a vendor stores that person type in
 * CommonUtils and opens RegistrationAtivity, adding an event opens AddEventActivity, and back
 * starts MainActivity.
 */
package com.App.satisfactionevent.screens;

import static com.App.satisfactionevent.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import com.App.satisfactionevent.MainActivity;
import com.App.satisfactionevent.R;
import com.App.satisfactionevent.screens.event.AddEventActivity;
import com.App.satisfactionevent.screens.registration.RegistrationAtivity;
import com.App.satisfactionevent.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdminActivityTest {

    @Test
    public void eachChoiceOpensItsScreenAndBackLeadsToTheRoles() {
        AdminActivity activity = Robolectric.buildActivity(AdminActivity.class).setup().get();

        // Both registration choices open the same screen, so the stored person string is what
        // tells them apart.
        activity.findViewById(R.id.add_adviser).performClick();
        assertEquals("adviser", CommonUtils.getPerson());
        assertEquals(RegistrationAtivity.class.getName(), nextStarted(activity));

        activity.findViewById(R.id.add_vendor).performClick();
        assertEquals("vendor", CommonUtils.getPerson());
        assertEquals(RegistrationAtivity.class.getName(), nextStarted(activity));

        activity.findViewById(R.id.add_event).performClick();
        assertEquals(AddEventActivity.class.getName(), nextStarted(activity));

        // Back is expected to launch MainActivity as a new start rather than only finish, since
        // nextStarted must return its name.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
    }
}
