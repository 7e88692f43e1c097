/*
 * Absolute endpoint URLs for the user API, all on one plain-HTTP host and port, used directly in
 * IRestApi annotations.
 */
package com.App.satisfactionevent.apipresenter;

// Class Representing URL's
public class ApiConstants {

    public static final String NEW_USER_REGISTRATION = "http://api.server.example:8081/user/api/user/register/";

    public static final String VENDOR_DETAILS = "http://api.server.example:8081/user/api/user/getPersonDetails/";

    /**
     * Every other constant here starts with this prefix.
     */
    public static final String BASE_URL = "http://api.server.example:8081/user/api/";

    public static final String USER_LOGIN = "http://api.server.example:8081/user/api/user/userLogin/";
}
