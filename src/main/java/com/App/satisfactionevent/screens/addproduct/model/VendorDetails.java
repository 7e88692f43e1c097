/*
 * Gson model for the vendor answer, whose "personDetails" array becomes a list of PersonDetail.
 */
package com.App.satisfactionevent.screens.addproduct.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorDetails {

    @SerializedName("personDetails")
    private List<PersonDetail> mPersonDetails;

    public List<PersonDetail> getPersonDetails() {
        return mPersonDetails;
    }

}
