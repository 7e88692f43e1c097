/*
 * RecyclerView adapter that shows each vendor's user name and specialty. Tapping a row records
 * that vendor's name through CommonUtils.storeVendor and shows a confirming toast. The adapter
 * keeps the list it is given rather than a copy, and setData refills that same list in place.
 */
package com.App.satisfactionevent.screens.addproduct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.App.satisfactionevent.R;
import com.App.satisfactionevent.screens.addproduct.model.PersonDetail;
import com.App.satisfactionevent.utils.CommonUtils;

import java.util.List;

public class VendorAdapter extends RecyclerView.Adapter<VendorAdapter.ViewHolder> {

    private List<PersonDetail> vendorModels;
    Context context;

    public VendorAdapter(List<PersonDetail> vendorModels, Context context) {
        this.vendorModels = vendorModels;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vendor_details,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (vendorModels != null) {

            // Labels are joined to the values as plain text, so the user name Vendor1 shows as
            // "Name :Vendor1".
            holder.name.setText("Name :"+vendorModels.get(position).getUserName());
            holder.special.setText("Specialist :"+vendorModels.get(position).getSpecialist());

            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click uses the position captured at bind time and stores only the user
                    // name, not the whole PersonDetail.
                    CommonUtils.storeVendor(vendorModels.get(position).getUserName());
                    Toast.makeText(context,"Vendor selected : "+vendorModels.get(position).getUserName(),Toast.LENGTH_SHORT).show();
                }
            });

       }
    }

    @Override
    public int getItemCount() {
        // Counts rows straight from the held list, so a setData call changes the count at once.
        return vendorModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView name,special;
        LinearLayoutCompat itemLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            special = itemView.findViewById(R.id.special);
            itemLayout = itemView.findViewById(R.id.item_layout);

        }
    }

    public void setData(List<PersonDetail> list) {
        // Clearing and then adding keeps the same list object the activity passed in, so the
        // activity's reference sees the new vendors too; notifyDataSetChanged then rebinds every
        // visible row.
        this.vendorModels.clear();
        this.vendorModels.addAll(list);
        notifyDataSetChanged();

    }
}
