/*
 * Sends the entered user id and password through the shared IRestApi login call via
 * APIResponsePresenter, which calls back here tagged with ApiReqType.LOGIN. On success, the person
 * field of the returned data picks the next screen: "admin" in any letter case opens
 * AdminActivity, and anything else opens AddProductActivity. Every kind of failure shows the same
 * toast. The title is read from CommonUtils once in onCreate, so it must be stored before this
 * screen starts.
 */
package com.App.satisfactionevent.screens.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.App.satisfactionevent.AppController;
import com.App.satisfactionevent.R;
import com.App.satisfactionevent.apipresenter.APIResponsePresenter;
import com.App.satisfactionevent.apipresenter.ApiReqType;
import com.App.satisfactionevent.interfaces.IRequestInterface;
import com.App.satisfactionevent.interfaces.IResponseInterface;
import com.App.satisfactionevent.screens.AdminActivity;
import com.App.satisfactionevent.screens.addproduct.AddProductActivity;
import com.App.satisfactionevent.screens.login.model.LoginModel;
import com.App.satisfactionevent.utils.CommonUtils;

import retrofit.Response;

/**
 * Logs in with user id and password under the title chosen on MainActivity. An admin goes to the
 * admin menu, an adviser or a vendor to the product form.
 */
public class LoginActivity extends AppCompatActivity implements IResponseInterface {
    private IRequestInterface iRequestInterface;
    AppCompatEditText userId, password;
    AppCompatButton login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle(CommonUtils.getTitle());
        userId = findViewById(R.id.user_id);
        password = findViewById(R.id.password);
        login = findViewById(R.id.login_button);
        // The presenter keeps this activity as its listener, so answers arrive on the two
        // callbacks below.
        iRequestInterface = new APIResponsePresenter(this);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user id is checked first; with both fields blank only it shows an error.
                // Blank means empty after trimming, but the untrimmed text is what gets sent.
                if (userId.getText().toString().trim().length() == 0) {
                    userId.setError("Please enter user id");
                } else if (password.getText().toString().trim().length() == 0) {
                    password.setError("Please enter password");
                } else {
                    iRequestInterface.CallApi(AppController.getInstance().service.setLogin(userId.getText().toString(), password.getText().toString()), ApiReqType.LOGIN);
                }
            }
        });
    }

    @Override
    public void onResponseSuccess(Response response, String requestType) {
        // Only the LOGIN tag is handled; any other tag reaching this listener does nothing.
        if (requestType.equalsIgnoreCase(ApiReqType.LOGIN)) {
            LoginModel loginModel = (LoginModel) response.body();
            // A 2xx answer with no parsed body leaves the user on this screen with no message.
            if (loginModel != null) {
                // The constant-first equalsIgnoreCase sends a null person to the product screen
                // instead of throwing; "Admin" or "ADMIN" both open the admin menu.
                if ("admin".equalsIgnoreCase(loginModel.getData().getPerson())) {
                    startActivity(new Intent(LoginActivity.this, AdminActivity.class));
                } else {
                    startActivity(new Intent(LoginActivity.this, AddProductActivity.class));
                }
            }
        }
    }

    @Override
    public void onResponseFailure(String requestType) {
        // Shown for a non-2xx answer and for a failed call alike, so a network error reads the
        // same as wrong credentials.
        Toast.makeText(LoginActivity.this, "Invalid user id or password", Toast.LENGTH_SHORT).show();
    }
}
