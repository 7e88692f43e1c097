/*
 * View contract receiving the loaded vendor details, or null on failure.
 */
package com.App.satisfactionevent.screens.addproduct;

import com.App.satisfactionevent.screens.addproduct.model.VendorDetails;

public interface IVendorDetailsView {
    void setvendors(VendorDetails vendorDetails);
}
