/*
 * Plain holder for one saved event, with date, time, event name and venue as strings;
 * AddEventActivity reads these back from DBHelper.getAllItems to build its list.
 */
package com.App.satisfactionevent.screens.event;

/**
 * One row of the events list.
 */
public class eventModel {

    private String mDate;
    private String mTime;
    private String mEvent;
    private String mVenue;

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public String getEvent() {
        return mEvent;
    }

    public void setEvent(String event) {
        mEvent = event;
    }

    public String getVenue() {
        return mVenue;
    }

    public void setVenue(String venue) {
        mVenue = venue;
    }

}
