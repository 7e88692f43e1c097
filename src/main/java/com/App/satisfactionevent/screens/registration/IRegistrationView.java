package com.App.satisfactionevent.screens.registration;

import android.content.Context;

import com.App.satisfactionevent.screens.registration.model.RegistrationModel;

public interface IRegistrationView {
    void showProgressDialog(Context context);

    void dismissProgressDialog();

    /**
     * Receives the parsed body of a NEW_USER_REGISTRATION response; it may be null.
     */
    void setRegister(RegistrationModel response);
}
