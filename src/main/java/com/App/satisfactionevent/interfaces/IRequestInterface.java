/*
 * Contract for sending a Retrofit call tagged with a request-type string.
 */
package com.App.satisfactionevent.interfaces;

import retrofit.Call;

public interface IRequestInterface {
    void CallApi(Call call, String requestType);
}
