/*
 * Contract for sending a new user's registration details onward.
 */
package com.App.satisfactionevent.screens.registration;

public interface IRegistrartionPresenter {
    void Registration(String gmail, String userName, String password, String specialist, String mobileNumber, String person);
}
