/*
 * Shows every product stored in the local database as a vertical list. The adapter wraps this
 * activity's own empty list and is attached before any data loads. The rows are then fetched from
 * DBHelper.getProducts() and handed to setData, which refills that same list and redraws.
 */
package com.App.satisfactionevent.screens.viewallproducts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.App.satisfactionevent.R;
import com.App.satisfactionevent.database.DBHelper;
import com.App.satisfactionevent.screens.addproduct.ProductModel;

import java.util.ArrayList;

public class ViewAllProducts extends AppCompatActivity {
    RecyclerView recyclerView;
    ViewAllProductsAdapter viewAllProductsAdapter;
    DBHelper dbHelper;
    private ArrayList<ProductModel> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_products);
        recyclerView=findViewById(R.id.recycler_view_all);
        // The adapter keeps this list object, so setData's clear and refill act on it directly.
        viewAllProductsAdapter=new ViewAllProductsAdapter(list,this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        dbHelper = new DBHelper(this);
        recyclerView.setAdapter(viewAllProductsAdapter);

        // A null result leaves the list empty, so the screen shows no rows.
        if (dbHelper.getProducts()!=null){
            viewAllProductsAdapter.setData(dbHelper.getProducts());
        }
    }
}
