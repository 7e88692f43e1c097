/*
 * Gson-mapped user record with plain getters and setters. Each field is bound to its JSON key by
 * @SerializedName, so the m-prefixed Java names can change without affecting parsing, but the keys
 * must match the server's exactly. A key missing from the JSON leaves its field null.
 */
package com.App.satisfactionevent.screens.registration.model;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("email")
    private String mEmail;
    @SerializedName("mobileNumber")
    private String mMobileNumber;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("person")
    private String mPerson;
    @SerializedName("specialist")
    private String mSpecialist;
    /**
     * Boxed Long, so a missing userId stays null rather than becoming 0.
     */
    @SerializedName("userId")
    private Long mUserId;
    @SerializedName("userName")
    private String mUserName;

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getMobileNumber() {
        return mMobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        mMobileNumber = mobileNumber;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getPerson() {
        return mPerson;
    }

    public void setPerson(String person) {
        mPerson = person;
    }

    public String getSpecialist() {
        return mSpecialist;
    }

    public void setSpecialist(String specialist) {
        mSpecialist = specialist;
    }

    public Long getUserId() {
        return mUserId;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

}
