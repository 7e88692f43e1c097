/*
 * Collects an event's date, time, name and venue, saves them through DBHelper and shows every
 * saved event as plain text below the form. onCreate binds the views and the helper, fills the
 * list once, then wires the button. Each valid click inserts a row and rebuilds the whole list
 * with showEvents.
 */
package com.App.satisfactionevent.screens.event;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.App.satisfactionevent.R;
import com.App.satisfactionevent.database.DBHelper;

/**
 * Form for an event's date, time, name and venue; the saved events are listed below it.
 */
public class AddEventActivity extends AppCompatActivity {
    AppCompatEditText date, time, event, venue;
    AppCompatButton addEvent;
    AppCompatTextView events;
    DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_event);
        date = findViewById(R.id.date);
        time = findViewById(R.id.time);
        event = findViewById(R.id.event);
        venue = findViewById(R.id.venue);
        addEvent = findViewById(R.id.add_event_button);
        events = findViewById(R.id.events);
        // Created before showEvents is called on the next line, which reads through it.
        dbHelper = new DBHelper(this);
        showEvents();
        addEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked in order, and only the first blank one gets an error per
                // click; trimming means whitespace-only input counts as blank.
                if (date.getText().toString().trim().length() == 0) {
                    date.setError("Please enter date");
                } else if (time.getText().toString().trim().length() == 0) {
                    time.setError("Please enter time");
                } else if (event.getText().toString().trim().length() == 0) {
                    event.setError("Please enter event");
                } else if (venue.getText().toString().trim().length() == 0) {
                    venue.setError("Please enter venue");
                } else {
                    // The untrimmed text is stored, so surrounding spaces are kept.
                    dbHelper.insertValues(date.getText().toString(), time.getText().toString(), event.getText().toString(), venue.getText().toString());
                    Toast.makeText(AddEventActivity.this, "Event added", Toast.LENGTH_SHORT).show();
                    showEvents();
                }
            }
        });
    }

    /**
     * Builds one line per event from getAllEvents, with fields joined by two spaces and a newline
     * at the end, for example "12/01/2027  10:00  Wedding  Town hall"; with no events the text is
     * empty.
     */
    private void showEvents() {
        StringBuilder list = new StringBuilder();
        for (eventModel saved : dbHelper.getAllEvents()) {
            list.append(saved.getDate()).append("  ").append(saved.getTime()).append("  ")
                    .append(saved.getEvent()).append("  ").append(saved.getVenue()).append("\n");
        }
        events.setText(list.toString());
    }
}
