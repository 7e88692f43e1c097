/*
 * Drives the real activity under Robolectric. One click with the venue blank must flag that field
 * and store nothing; then two complete events are saved and checked for count, order and their
 * lines in the list.
 */
package com.App.satisfactionevent.screens.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.App.satisfactionevent.R;
import com.App.satisfactionevent.database.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddEventActivityTest {

    @Test
    public void savedEventsShowBelowTheFormAndAnEmptyFieldIsFlagged() {
        AddEventActivity activity = Robolectric.buildActivity(AddEventActivity.class).setup().get();
        String[][] events = {{"12/01/2027", "10:00", "Wedding", "Town hall"}, {"13/01/2027", "18:30", "Concert", "Park"}};
        int[] form = {R.id.date, R.id.time, R.id.event, R.id.venue};

        // Fills only date, time and event, leaving venue empty so the last check fails.
        for (int i = 0; i < 3; i++) {
            ((EditText) activity.findViewById(form[i])).setText(events[0][i]);
        }
        activity.findViewById(R.id.add_event_button).performClick();
        assertNotNull(((EditText) activity.findViewById(R.id.venue)).getError());
        assertTrue(new DBHelper(activity).getAllEvents().isEmpty());

        // Each pass overwrites all four fields before clicking, so no text carries over from the
        // previous event.
        for (String[] event : events) {
            for (int i = 0; i < form.length; i++) {
                ((EditText) activity.findViewById(form[i])).setText(event[i]);
            }
            activity.findViewById(R.id.add_event_button).performClick();
        }
        assertEquals(2, new DBHelper(activity).getAllEvents().size());
        // Expects getAllEvents to return events in the order they were added.
        assertEquals("Concert", new DBHelper(activity).getAllEvents().get(1).getEvent());
        String shown = ((TextView) activity.findViewById(R.id.events)).getText().toString();
        // The shown text is the failure message; the expected lines must match the two-space
        // format built by showEvents.
        assertTrue(shown, shown.contains("12/01/2027  10:00  Wedding  Town hall") && shown.contains("13/01/2027  18:30  Concert  Park"));
    }
}
