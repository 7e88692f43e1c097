/*
 * Callbacks for a tagged request: the response on success, only the tag on failure.
 */
package com.App.satisfactionevent.interfaces;

import retrofit.Response;

public interface IResponseInterface {
    void onResponseSuccess(Response response, String requestType);
    void onResponseFailure(String requestType);
}
