/*
 * Retrofit service interface with three calls, each returned as a Call that the caller must
 * execute. Registration and login are POSTs that send every field as URL query parameters rather
 * than as a body, even though they declare a JSON Content-Type. Vendor details is a GET with a
 * single reqType query parameter.
 */
package com.App.satisfactionevent.apipresenter;

import com.App.satisfactionevent.screens.addproduct.model.VendorDetails;
import com.App.satisfactionevent.screens.login.model.LoginModel;
import com.App.satisfactionevent.screens.registration.model.RegistrationModel;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Query;

public interface IRestApi {

    /*Registration POST Service*/
    @Headers("Content-Type: application/json")
    @POST(ApiConstants.NEW_USER_REGISTRATION)
    Call<RegistrationModel> register(
            @Query("email") String email,
            @Query("userName") String userName,
            @Query("password") String password,
            @Query("specialist") String specialist,
            @Query("mobileNumber") String mobileNumber,
            @Query("person") String person);

    /**
     * The user id and password travel in the query string of the URL.
     */
    @Headers("Content-Type: application/json")
    @POST(ApiConstants.USER_LOGIN)
    Call<LoginModel> setLogin(
            @Query("userId") String userId,
            @Query("password") String password
    );
    @GET(ApiConstants.VENDOR_DETAILS)
    @Headers("Content-Type: application/json")
    Call<VendorDetails> getVendors(
            @Query("reqType") String reqType);
}
