/*
 * Binds each ProductModel to a row showing its name, editable quantity, rate and computed total.
 * The row can save an edited quantity back to the database. The edit button reads quantity and
 * rate from the row's views, recomputes the total, and updates the stored product by name through
 * DBHelper before opening ProductdetailActivity. The list given to the constructor is kept by
 * reference, and setData clears and refills it. dbHelper is set in onCreateViewHolder, so it
 * exists before any row's button can be clicked.
 */
package com.App.satisfactionevent.screens.viewallproducts;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.App.satisfactionevent.R;
import com.App.satisfactionevent.database.DBHelper;
import com.App.satisfactionevent.screens.addproduct.ProductModel;
import com.App.satisfactionevent.screens.productdetail.ProductdetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ViewAllProductsAdapter extends RecyclerView.Adapter<ViewAllProductsAdapter.ViewHolder> {

    private List<ProductModel> productModels;
    DBHelper dbHelper;
    Context context;

    public ViewAllProductsAdapter(ArrayList<ProductModel> productModels,Context context) {
        this.productModels = productModels;
        this.context=context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_details, parent, false);
        // Each new holder replaces the shared helper with a new one; every row's click uses
        // whichever was made last.
        dbHelper = new DBHelper(context);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (productModels!=null) {
            holder.rootlayout.setVisibility(View.VISIBLE);
            holder.productName.setText(productModels.get(position).getItemName());
            holder.qty.setText(String.valueOf(productModels.get(position).getQty()));
            holder.rate.setText(String.valueOf(productModels.get(position).getRate()));
            Double rate = productModels.get(position).getRate();
            Integer qty = productModels.get(position).getQty();
            // The total is rate times quantity: a rate of 2.5 and a qty of 4 give 10.0, shown as
            // "10.0".
            Double totalAmt = rate * qty;
            holder.totalAmt.setText(String.valueOf(totalAmt));
        }else {
            holder.rootlayout.setVisibility(View.GONE);
        }
        // The listener reads the views when clicked, so an edited quantity is saved rather than
        // the bound model's value.
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or non-numeric quantity is not saved and the details do not open.
                try {
                    updateProduct();
                } catch (NumberFormatException e) {
                    holder.qty.setError("Please enter a whole quantity");
                    return;
                }
                // The detail screen is opened with no extras.
                Intent i = new Intent(v.getContext(), ProductdetailActivity.class);
                v.getContext().startActivity(i);

            }
            private void updateProduct(){
                // The values are parsed from the row's text, so an empty or non-numeric qty
                // throws NumberFormatException, which onClick handles.
                Integer qty = Integer.valueOf(holder.qty.getText().toString());
                Double rate =  Double.valueOf(holder.rate.getText().toString());
                // A qty of 3 and a rate of 1.5 give a totalPrice of 4.5.
                Double totalPrice = qty*rate;

                // The row's displayed name is the key passed to DBHelper.
                dbHelper.updateProduct(holder.productName.getText().toString(),
                        qty,rate,totalPrice);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productModels.size();
    }
    /**
     * Empties the kept list, copies the given rows into it, and rebinds every row.
     */
    public void setData(ArrayList<ProductModel> products) {
        this.productModels.clear();
        this.productModels.addAll(products);
        notifyDataSetChanged();
    }

    /**
     * Looks up each row's views once per inflated layout, so binding only sets text and
     * visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView productName, rate, totalAmt;
        AppCompatEditText qty;
        AppCompatButton editButton;
        LinearLayoutCompat rootlayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            productName = view.findViewById(R.id.item_name);
            qty = view.findViewById(R.id.item_qty);
            rate = view.findViewById(R.id.item_rate);
            totalAmt = view.findViewById(R.id.total_amount);
            editButton = view.findViewById(R.id.edit_button);
            rootlayout=view.findViewById(R.id.root_layout);
        }
    }
}
