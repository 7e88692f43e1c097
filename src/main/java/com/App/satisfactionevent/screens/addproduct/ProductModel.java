/*
 * Plain holder for one product row: name, image bytes, quantity, rate, total and vendor. It is
 * filled through setters with no checks, so any field may stay null.
 */
package com.App.satisfactionevent.screens.addproduct;

/**
 * One row of the items table.
 */
public class ProductModel {

    private String mItemName;
    private byte[] mImage;
    /**
     * Boxed types, so an unset quantity, rate or total reads back as null rather than zero.
     */
    private Integer mQty;
    private Double mRate;
    private Double mTotalAmt;
    private String mVendor;

    public String getItemName() {
        return mItemName;
    }

    public void setItemName(String itemName) {
        mItemName = itemName;
    }

    public void setImage(byte[] image) {
        mImage = image;
    }

    public Integer getQty() {
        return mQty;
    }

    public void setQty(Integer qty) {
        mQty = qty;
    }

    public Double getRate() {
        return mRate;
    }

    public void setRate(Double rate) {
        mRate = rate;
    }

    public Double getTotalAmt() {
        return mTotalAmt;
    }

    public void setTotalAmt(Double totalAmt) {
        mTotalAmt = totalAmt;
    }

    public void setVendor(String vendor) {
        mVendor = vendor;
    }

}
