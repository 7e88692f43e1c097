/*
 * Reads every product row once in onCreate through a fresh DBHelper and shows them as text lines,
 * e.g. "Name: Tables  Qty: 4  Rate: 5.0  Total: 20.0". Later changes appear only after the
 * activity is created again.
 */
package com.App.satisfactionevent.screens.productdetail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.App.satisfactionevent.R;
import com.App.satisfactionevent.database.DBHelper;
import com.App.satisfactionevent.screens.addproduct.ProductModel;

/**
 * Lists the stored products with their name, quantity, rate and total.
 */
public class ProductdetailActivity extends AppCompatActivity {
    AppCompatTextView products;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productdetail);
        products = findViewById(R.id.products);
        StringBuilder list = new StringBuilder();
        for (ProductModel product : new DBHelper(this).getProducts()) {
            // StringBuilder appends Integer and Double through their string forms, so a null field
            // prints as "null" and doubles keep a decimal point, e.g. 20.0.
            list.append("Name: ").append(product.getItemName())
                    .append("  Qty: ").append(product.getQty())
                    .append("  Rate: ").append(product.getRate())
                    .append("  Total: ").append(product.getTotalAmt()).append("\n");
        }
        products.setText(list.toString());
    }
}
