/*
 * Gson model that keeps only the "data" object of the registration answer.
 */
package com.App.satisfactionevent.screens.registration.model;

import com.google.gson.annotations.SerializedName;

public class RegistrationModel {

    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }

}
