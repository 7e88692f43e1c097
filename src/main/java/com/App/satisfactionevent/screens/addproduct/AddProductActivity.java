/*
 * Collects a product's name, quantity, rate and a gallery photo, shows a running total, and saves
 * the product through DBHelper together with CommonUtils.vendor(). onCreate wires the views, asks
 * VendorDetailsPresenter for the "vendor" list and binds a VendorAdapter; the presenter answers
 * through setvendors, which hands the person details to that adapter. The rate and quantity
 * watchers share the fields money and quantity, so the total shows once both are non-zero. A photo
 * goes from the permission check to the gallery intent to onActivityResult, which keeps its PNG
 * bytes in image for the next save.
 */
package com.App.satisfactionevent.screens.addproduct;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.App.satisfactionevent.R;
import com.App.satisfactionevent.database.DBHelper;
import com.App.satisfactionevent.screens.addproduct.model.PersonDetail;
import com.App.satisfactionevent.screens.addproduct.model.VendorDetails;
import com.App.satisfactionevent.screens.viewallproducts.ViewAllProducts;
import com.App.satisfactionevent.utils.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddProductActivity extends AppCompatActivity implements IVendorDetailsView {

    AppCompatEditText qty,rate,itemName;
    AppCompatTextView totalAmt;
    AppCompatRadioButton addItem, addPhoto, addVendor;
    LinearLayoutCompat addItemLayout;
    AppCompatImageView selectPhoto;
    AppCompatButton addProduct,viewProducts;
    /**
     * PNG bytes of the last photo that decoded; it stays null until one does, and is passed to
     * insertProducts as it is.
     */
    byte[] image;
    DBHelper dbHelper;
    /**
     * Request code sent with the gallery intent; onActivityResult does not compare against it.
     */
    private static final int REQUEST_CODE_BROWSE_PICTURE = 1;
    /**
     * Request code sent with the storage permission request.
     */
    private static final int REQUEST_PERMISSION_READ_EXTERNAL = 2;
    /**
     * money and quantity start at 0 and hold the last values each watcher parsed; each watcher
     * multiplies its new value by the other's stored one, so editing either field refreshes the
     * total.
     */
    float money,quantity,totalAmount;
    RecyclerView recyclerView;
    VendorAdapter vendorAdapter;
    private IVendorDetailsPresenter iVendorDetailsPresenter;
    /**
     * The adapter is built on this list, which starts empty; vendors reach the adapter later
     * through setvendors and setData.
     */
    private List<PersonDetail> list=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_product);

        itemName = findViewById(R.id.product_name);
        qty = findViewById(R.id.qty);
        rate = findViewById(R.id.rate);
        totalAmt = findViewById(R.id.total_amt);
        addItem = findViewById(R.id.add_item);
        addPhoto = findViewById(R.id.add_photo);
        addVendor = findViewById(R.id.select_vendor);
        addItemLayout = findViewById(R.id.product_details_layout);
        selectPhoto = findViewById(R.id.select_photo);
        addProduct = findViewById(R.id.add_product_button);
        viewProducts = findViewById(R.id.view_products_button);
        dbHelper = new DBHelper(this);
        recyclerView = findViewById(R.id.vendor_recycler);

        iVendorDetailsPresenter = new VendorDetailsPresenter(this);
        // Starts the vendor request; the answer arrives through setvendors, success or failure.
        iVendorDetailsPresenter.callVendor("vendor");

        // The adapter starts with the empty list and is filled when setvendors receives a non-null
        // answer.
        vendorAdapter= new VendorAdapter(list,this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(vendorAdapter);

        viewProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddProductActivity.this, ViewAllProducts.class));
            }
        });


        rate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, or text that is not yet a number such as "." or "-", is skipped, so
                // the previous rate and the shown total stay. Example: rate 2.5 with quantity 4
                // shows 10.0.
                if (s.length() != 0) {

                    try {
                        money = Float.parseFloat(rate.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    if (money != 0 && quantity != 0) {
                        totalAmount = money * quantity;
                        totalAmt.setText(String.valueOf(totalAmount));

                    }
                }
            }
        });

        qty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the rate watcher: empty input or text that is not yet a number keeps
                // the old quantity. A zero on either side leaves the total untouched.
                if (s.length() != 0) {

                    try {
                        quantity = Float.parseFloat(qty.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    if (money != 0 && quantity != 0) {
                        totalAmount = money * quantity;
                        totalAmt.setText(String.valueOf(totalAmount));

                    }
                }
            }
        });

        addProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity must be a whole number here, while rate and amount are widened to
                // Double. An empty or unparseable field saves nothing. amt is computed from the
                // saved quantity and rate, not taken from the shown total.
                Integer q;
                Double r;
                try {
                    // Integer.valueOf rejects text such as "3.0" that the quantity watcher
                    // accepted as a float, so such a quantity shows the toast and nothing is
                    // saved.
                    q = Integer.valueOf(qty.getText().toString());
                    r = Double.valueOf(rate.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(AddProductActivity.this, "Please enter a whole quantity and a rate", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Integer times Double unboxes to double and boxes again; for example quantity 3
                // and rate 2.5 give 7.5.
                Double amt = q * r;
                // image is null here when no photo has been loaded.
                dbHelper.insertProducts(itemName.getText().toString(), image,q,r,amt,CommonUtils.vendor());
                Toast.makeText(AddProductActivity.this, "Data inserted", Toast.LENGTH_SHORT).show();
                // A fresh instance of this activity gives an empty form; this instance is not
                // finished here.
                startActivity(new Intent(AddProductActivity.this, AddProductActivity.class));
            }
        });

        selectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFromGallery();
            }
        });

    }

    private void selectFromGallery() {
        // When the permission is not yet granted, this call only makes the request and does not
        // open the gallery.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_READ_EXTERNAL);

        } else {
            openPictureGallery();
        }
    }

    private void openPictureGallery() {

        Intent intent = new Intent(Intent.ACTION_PICK);
        // The data URI is built from the path of the public DCIM directory, and the type limits
        // the pick to image/jpeg.
        intent.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()), "image/jpeg");
        startActivityForResult(intent, REQUEST_CODE_BROWSE_PICTURE);

    }

    /**
     * Runs for any result, whatever the requestCode or resultCode. The picked image is read from
     * the content URI of the result. Failures such as a null intent or an unreadable image are
     * caught and reported, and image then keeps its previous value.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {

            // decodeStream returns null for a stream it cannot decode; requireNonNull turns that
            // into an exception, and a null data intent throws as well, so both cases end in the
            // catch below.
            Bitmap yourSelectedImage = Objects.requireNonNull(BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData())));

            selectPhoto.setImageBitmap(yourSelectedImage);

            // image is replaced only after a bitmap has decoded, so a failed pick keeps the
            // earlier bytes.
            image = getBitmapAsByteArray(yourSelectedImage); // byte[]

            selectPhoto.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(AddProductActivity.this, "No photo was loaded", Toast.LENGTH_SHORT).show();
        }
    }

    private byte[] getBitmapAsByteArray(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument of 0 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
        return outputStream.toByteArray();
    }

    @Override
    public void setvendors(VendorDetails vendorDetails) {
        // A null body, or a failed request, leaves the current vendor list untouched with a message.
        if(vendorDetails!=null) {

            // Replaces the adapter's data with the person details of the answer.
            vendorAdapter.setData(vendorDetails.getPersonDetails());
        }else {
            Toast.makeText(AddProductActivity.this, "Vendors could not be loaded", Toast.LENGTH_SHORT).show();
        }
    }
}
