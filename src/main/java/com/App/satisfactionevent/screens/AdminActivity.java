/*
 * Admin menu screen whose three radio buttons lead to other screens. Two of them store a role
 * string in CommonUtils and then open the shared registration screen, and the third opens the
 * event-adding screen. The role goes through CommonUtils rather than as an Intent extra, so both
 * roles start the registration screen with identical Intents. Pressing back also starts
 * MainActivity after the default back handling.
 */
package com.App.satisfactionevent.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.App.satisfactionevent.MainActivity;
import com.App.satisfactionevent.R;
import com.App.satisfactionevent.screens.event.AddEventActivity;
import com.App.satisfactionevent.screens.registration.RegistrationAtivity;
import com.App.satisfactionevent.utils.CommonUtils;

public class AdminActivity extends AppCompatActivity {

    AppCompatRadioButton vendor,adviser,event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);

        adviser = findViewById(R.id.add_adviser);
        vendor = findViewById(R.id.add_vendor);
        event = findViewById(R.id.add_event);

        adviser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The role is set before the launch, and the vendor button below differs only in
                // this string.
                CommonUtils.updatePerson("adviser");
                startActivity(new Intent(AdminActivity.this, RegistrationAtivity.class));
            }
        });

        vendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.updatePerson("vendor");
                startActivity(new Intent(AdminActivity.this, RegistrationAtivity.class));
            }
        });

        event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AdminActivity.this, AddEventActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Starts MainActivity after the default back handling, so back leads there rather than
        // only closing this screen.
        startActivity(new Intent(this, MainActivity.class));
    }
}
