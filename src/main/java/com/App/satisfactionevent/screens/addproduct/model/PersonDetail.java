/*
 * Gson model for one person in a vendor list, read from the JSON keys "specialist" and "userName";
 * it has no setters.
 */
package com.App.satisfactionevent.screens.addproduct.model;

import com.google.gson.annotations.SerializedName;

public class PersonDetail {

    @SerializedName("specialist")
    private String mSpecialist;
    @SerializedName("userName")
    private String mUserName;

    public String getSpecialist() {
        return mSpecialist;
    }

    public String getUserName() {
        return mUserName;
    }

}
