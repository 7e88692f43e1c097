/*
 * Robolectric tests of login against the local user server. Freshly registered admin and adviser
 * accounts open their screens, empty fields are flagged in order, and a wrong password stays on
 * the screen with a toast.
 */
package com.App.satisfactionevent.screens.login;

import static com.App.satisfactionevent.TestSupport.PASSWORD;
import static com.App.satisfactionevent.TestSupport.nextStarted;
import static com.App.satisfactionevent.TestSupport.register;
import static com.App.satisfactionevent.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.App.satisfactionevent.R;
import com.App.satisfactionevent.TestSupport;
import com.App.satisfactionevent.screens.AdminActivity;
import com.App.satisfactionevent.screens.addproduct.AddProductActivity;
import com.App.satisfactionevent.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // The title is set before the activity is built because onCreate reads it only once.
        CommonUtils.updateTitle("Admin Login");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Idles until either an activity start or a toast appears, then returns the started class
     * name, or null if nothing started.
     */
    private String logIn(String userId, String password) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.user_id)).setText(userId);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
        // peek leaves the intent queued, so nextStarted can still consume it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return nextStarted(activity);
    }

    @Test
    public void theStoredPersonDecidesWhereALoginLeads() throws Exception {
        assertEquals("Admin Login", activity.getSupportActionBar().getTitle());
        // register returns a new unique user name whose password is PASSWORD, so each run logs in
        // with a fresh account.
        assertEquals(AdminActivity.class.getName(), logIn(register("admin"), PASSWORD));
        assertEquals(AddProductActivity.class.getName(), logIn(register("adviser"), PASSWORD));
    }

    @Test
    public void emptyFieldsAreFlaggedAndARefusedLoginStaysWithAToast() throws Exception {
        EditText userId = activity.findViewById(R.id.user_id);
        EditText password = activity.findViewById(R.id.password);
        // Both fields are blank here; only the user id is expected to get an error because the
        // checks stop at the first blank field.
        activity.findViewById(R.id.login_button).performClick();
        assertNotNull(userId.getError());
        assertNull(password.getError());

        userId.setText("someone");
        activity.findViewById(R.id.login_button).performClick();
        assertNotNull(password.getError());

        // A refused login ends the wait through its toast, and no activity is started.
        assertNull(logIn(register("admin"), "wrong"));
        assertEquals("Invalid user id or password", ShadowToast.getTextOfLatestToast());
    }
}
