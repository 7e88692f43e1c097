package com.App.satisfactionevent.screens.registration;

import android.content.Context;

import com.App.satisfactionevent.screens.registration.model.RegistrationModel;

public interface IRegistrationView {
    void showProgressDialog(Context context);

    void dismissProgressDialog();

    /**
     * Receives the parsed body of a NEW_USER_REGISTRATION response; it is null when there is none
     * or the request failed.
     */
    void setRegister(RegistrationModel response);
}
