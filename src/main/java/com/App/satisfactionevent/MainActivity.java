/*
 * Landing screen with three image buttons (admin, adviser, vendor). Each button stores a role
 * title through CommonUtils.updateTitle and then opens the same LoginActivity. The title is the
 * only thing that differs between the three paths, and it is set before startActivity so it has
 * already changed when the login screen is created.
 */
package com.App.satisfactionevent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.App.satisfactionevent.screens.login.LoginActivity;
import com.App.satisfactionevent.utils.CommonUtils;

public class MainActivity extends AppCompatActivity {
    AppCompatImageView admin, adviser, vendor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById calls below depend on this layout being set first; before it, they
        // would find nothing.
        setContentView(R.layout.activity_main);
        admin = findViewById(R.id.admin);
        adviser = findViewById(R.id.adviser);
        vendor = findViewById(R.id.vendor);
        admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.updateTitle("Admin Login");
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }
        });
        adviser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adviser button uses the title Event Coordinator, not a title with its own
                // name.
                CommonUtils.updateTitle("Event Coordinator");
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }
        });
        vendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.updateTitle("Vendor Login");
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }
        });
    }

}
