/*
 * Fetches the vendor details for the add-product screen and passes them to its view. callVendor
 * builds the getVendors call through AppController and hands it to an APIResponsePresenter with
 * the VENDOR_DETAILS tag. That presenter was built with this object as its response handler, and
 * onResponseSuccess and onResponseFailure both end in setvendors on the view.
 */
package com.App.satisfactionevent.screens.addproduct;

import android.util.Log;

import com.App.satisfactionevent.AppController;
import com.App.satisfactionevent.apipresenter.APIResponsePresenter;
import com.App.satisfactionevent.apipresenter.ApiReqType;
import com.App.satisfactionevent.interfaces.IRequestInterface;
import com.App.satisfactionevent.interfaces.IResponseInterface;
import com.App.satisfactionevent.screens.addproduct.model.VendorDetails;

import retrofit.Response;

public class VendorDetailsPresenter implements IVendorDetailsPresenter, IResponseInterface {

    private IRequestInterface iRequestInterface;
    private IVendorDetailsView iVendorDetailsView;

    public VendorDetailsPresenter(IVendorDetailsView iVendorDetailsView) {
        this.iVendorDetailsView = iVendorDetailsView;
        this.iRequestInterface = new APIResponsePresenter(this);
    }

    @Override
    public void onResponseSuccess(Response response, String requestType) {
        // Only answers tagged VENDOR_DETAILS reach the view; other tags are dropped. The body is
        // cast to VendorDetails, and a null body is passed on as null.
        if (requestType.equalsIgnoreCase(ApiReqType.VENDOR_DETAILS)) {
            VendorDetails vendorDetails = (VendorDetails) response.body();
            iVendorDetailsView.setvendors(vendorDetails);
        }
    }

    @Override
    public void onResponseFailure(String requestType) {
        // A failure is logged, and the view gets a null answer.
        Log.e("", "login exception" + ":" + requestType);
        iVendorDetailsView.setvendors(null);
    }

    @Override
    public void callVendor(String type) {
        iRequestInterface.CallApi(AppController.getInstance().
                service.getVendors(type), ApiReqType.VENDOR_DETAILS);
    }
}
