package com.App.satisfactionevent.utils;

/**
 * Holds shared string values in static fields, so callers read them without creating an instance.
 */
public class AppUtils {

    public static String  location = "Location" ;
    public static String  userName = "userName" ;
    public static String  mail = "Mail" ;
    public static String userLoginId = "userLoginId";
    public static String title = "title";
}
