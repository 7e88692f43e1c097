/*
 * Collects a new user's details from six text fields, checks them, and passes them to
 * RegistrationPresenter, which sends the request and reports back through setRegister. Each click
 * stops at the first field that is blank after trimming and marks only that field with an error.
 * Only then must the two password entries match exactly. A non-null response opens AdminActivity;
 * anything else shows a failure toast. Pressing back runs the default handling and then starts
 * MainActivity.
 */
package com.App.satisfactionevent.screens.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.App.satisfactionevent.MainActivity;
import com.App.satisfactionevent.R;
import com.App.satisfactionevent.screens.AdminActivity;
import com.App.satisfactionevent.screens.registration.model.RegistrationModel;
import com.App.satisfactionevent.utils.CommonUtils;

public class RegistrationAtivity extends AppCompatActivity  implements IRegistrationView {
    private IRegistrartionPresenter registrationPresenter;
    AppCompatEditText userName,password,mobileNumber,confirmPassword,specialist,gmail;
    AppCompatTextView register;
    String person;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_ativity);
        userName=findViewById(R.id.username);
        password=findViewById(R.id.password);
        mobileNumber=findViewById(R.id.mobile_number);
        confirmPassword=findViewById(R.id.reenter_password);
        specialist=findViewById(R.id.specialist);
        gmail=findViewById(R.id.gmail);
        register=findViewById(R.id.btn_register);
        // The presenter gets this activity as its view, so its callbacks land here, and it is
        // created before the listener exists, so a click always finds it.
        registrationPresenter=new RegistrationPresenter(this);
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order, so with both name and gmail empty only the name field shows
                // an error on this click.
                if (userName.getText().toString().trim().length()==0){
                    userName.setError("Please enter name");
                }else if (gmail.getText().toString().trim().length()==0){
                    gmail.setError("Please enter gmail");
                }else if (specialist.getText().toString().trim().length()==0){
                    specialist.setError("Please enter specialist");
                }else if (mobileNumber.getText().toString().trim().length()==0){
                    mobileNumber.setError("Please enter mobileNumber");
                }else if (password.getText().toString().trim().length()==0){
                    password.setError("Please enter password");
                }else if (confirmPassword.getText().toString().trim().length()==0){
                    confirmPassword.setError("Please enter confirmPassword");
                }else if (!password.getText().toString().equals(confirmPassword.getText().toString())){
                    Toast.makeText(RegistrationAtivity.this, "password not matching", Toast.LENGTH_SHORT).show();
                }else {
                    // Values go out untrimmed in the interface's order, with gmail first, and
                    // person comes from CommonUtils rather than from a field.
                    registrationPresenter.Registration(gmail.getText().toString(),userName.getText().toString(),password.getText().toString(),specialist.getText().toString(),mobileNumber.getText().toString(),CommonUtils.getPerson());
                }
            }
        });
    }

    @Override
    public void showProgressDialog(Context context) {
       // The bar is always shown against this activity, whatever context is passed in.
       CommonUtils.showProgressBar(RegistrationAtivity.this);
    }

    @Override
    public void dismissProgressDialog() {
       CommonUtils.dismissProgressDialog();
    }

    @Override
    public void setRegister(RegistrationModel response) {
        // A null body, or a failed request, leaves the user on this screen with a message.
        if (response!=null){
            // Success is judged only by a non-null body; its contents are not inspected.
            Intent intent=new Intent(RegistrationAtivity.this,AdminActivity.class);
            startActivity(intent);
            Toast.makeText(RegistrationAtivity.this,"Added successfully",Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(RegistrationAtivity.this,"Registration failed",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is started explicitly.
        super.onBackPressed();
        Intent intent=new Intent(RegistrationAtivity.this, MainActivity.class);
        startActivity(intent);
    }
}
