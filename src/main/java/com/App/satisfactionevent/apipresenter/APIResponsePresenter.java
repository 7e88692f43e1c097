package com.App.satisfactionevent.apipresenter;

import com.App.satisfactionevent.interfaces.IRequestInterface;
import com.App.satisfactionevent.interfaces.IResponseInterface;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Runs a call and hands its answer back with the caller's tag: a 2xx answer to onResponseSuccess,
 * any other answer and a failed call to onResponseFailure.
 */
public class APIResponsePresenter implements IRequestInterface {
    private IResponseInterface iResponseInterface;

    public APIResponsePresenter(IResponseInterface iResponseInterface) {
        this.iResponseInterface = iResponseInterface;
    }

    @Override
    public void CallApi(Call call, final String requestType) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Response response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    iResponseInterface.onResponseSuccess(response, requestType);
                } else {
                    iResponseInterface.onResponseFailure(requestType);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                iResponseInterface.onResponseFailure(requestType);
            }
        });
    }
}
