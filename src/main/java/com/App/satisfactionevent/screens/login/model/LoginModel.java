package com.App.satisfactionevent.screens.login.model;

import com.App.satisfactionevent.screens.registration.model.RegistrationModel;

/**
 * The login answer carries the same registered person under "data" as the registration answer.
 */
public class LoginModel extends RegistrationModel {
}
