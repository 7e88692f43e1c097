/*
 * Robolectric tests of the registration form. A complete vendor form reaches AdminActivity with a
 * toast, and the new account then logs in as a vendor. Empty fields are flagged one at a time in
 * form order, and mismatched passwords are refused with a toast.
 */
package com.App.satisfactionevent.screens.registration;

import static com.App.satisfactionevent.TestSupport.nextStarted;
import static com.App.satisfactionevent.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.App.satisfactionevent.AppController;
import com.App.satisfactionevent.R;
import com.App.satisfactionevent.TestSupport;
import com.App.satisfactionevent.screens.AdminActivity;
import com.App.satisfactionevent.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationAtivityTest {
    /**
     * Field ids in the order the form checks them; the last two are the password and its
     * confirmation.
     */
    private static final int[] FORM = {R.id.username, R.id.gmail, R.id.specialist, R.id.mobile_number, R.id.password, R.id.reenter_password};
    private RegistrationAtivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        activity = Robolectric.buildActivity(RegistrationAtivity.class).setup().get();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void aRegisteredVendorCanLogInAndTheAdminMenuReturns() throws Exception {
        // The person type comes from CommonUtils, as the admin menu sets it, and is what the
        // server stores for the new account.
        CommonUtils.updatePerson("vendor");
        String userName = "vendor" + System.nanoTime();
        String[] values = {userName, "shop@gmail.com", "flowers", "9876543210", "pass1", "pass1"};
        for (int i = 0; i < FORM.length; i++) {
            field(FORM[i]).setText(values[i]);
        }
        activity.findViewById(R.id.btn_register).performClick();

        // Registration finishes asynchronously, so the looper is idled until the next screen
        // starts.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AdminActivity.class.getName(), nextStarted(activity));
        assertEquals("Added successfully", ShadowToast.getTextOfLatestToast());
        // Logs in synchronously with the new name to check that the stored person type is
        // "vendor".
        assertEquals("vendor", AppController.getInstance().service.setLogin(userName, "pass1").execute().body().getData().getPerson());
    }

    @Test
    public void checksRunInFormOrderThenThePasswordsMustMatch() {
        // Each pass clicks with one more field filled: field i must be flagged and field i+1 not
        // yet, then field i gets a value. The confirmation gets "other", so it differs from
        // "value".
        for (int i = 0; i < FORM.length; i++) {
            activity.findViewById(R.id.btn_register).performClick();
            assertNotNull(field(FORM[i]).getError());
            if (i + 1 < FORM.length) {
                assertNull(field(FORM[i + 1]).getError());
            }
            field(FORM[i]).setText(i == FORM.length - 1 ? "other" : "value");
        }
        activity.findViewById(R.id.btn_register).performClick();
        assertEquals("password not matching", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));
    }
}
