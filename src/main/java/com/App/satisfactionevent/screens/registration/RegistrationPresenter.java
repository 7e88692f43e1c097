/*
 * Sends a sign-up request and passes its result to the registration view. The request is built
 * from the service on the AppController singleton and handed to an APIResponsePresenter under the
 * NEW_USER_REGISTRATION tag. A success carries the response body to the view's setRegister, and a
 * failure passes null.
 */
package com.App.satisfactionevent.screens.registration;

import android.util.Log;

import com.App.satisfactionevent.AppController;
import com.App.satisfactionevent.apipresenter.APIResponsePresenter;
import com.App.satisfactionevent.apipresenter.ApiReqType;
import com.App.satisfactionevent.interfaces.IRequestInterface;
import com.App.satisfactionevent.interfaces.IResponseInterface;
import com.App.satisfactionevent.screens.registration.model.RegistrationModel;

import retrofit.Response;

public class RegistrationPresenter implements IRegistrartionPresenter,IResponseInterface{
    private IRequestInterface iRequestInterface;
    private IRegistrationView iRegistrationView;

    public RegistrationPresenter(IRegistrationView iRegistrationView) {
        this.iRegistrationView=iRegistrationView;
        // The API presenter gets this object as its IResponseInterface, so this class must be
        // built before Registration is called.
        iRequestInterface = new APIResponsePresenter(this);
    }

    @Override
    public void onResponseSuccess(Response response, String type) {
        // A success under any other tag is dropped, and the view hears nothing of it.
        if (type.equalsIgnoreCase(ApiReqType.NEW_USER_REGISTRATION)) {
            // The cast expects the register call's body to be a RegistrationModel.
            iRegistrationView.setRegister((RegistrationModel) response.body());

        }
    }

    @Override
    public void onResponseFailure(String type) {
        // Failures are logged, and the view gets a null answer.
        Log.e("","login exception:"+type);
        iRegistrationView.setRegister(null);
    }

    @Override
    public void Registration(String gmail, String userName, String password, String specialist, String mobileNumber,String person) {
        // The six fields go to register in the order given here. The tag is what onResponseSuccess
        // checks later.
        iRequestInterface.CallApi(AppController.getInstance().service.register(gmail,userName,password,specialist,mobileNumber,person),ApiReqType.NEW_USER_REGISTRATION);
    }
}
