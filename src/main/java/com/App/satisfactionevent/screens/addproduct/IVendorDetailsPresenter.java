/*
 * Presenter contract: request the vendor list for a given type string.
 */
package com.App.satisfactionevent.screens.addproduct;

public interface IVendorDetailsPresenter {
    void callVendor(String type);
}
