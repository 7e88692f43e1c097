/*
 * Robolectric tests of the product form against the local user server. One test registers people,
 * picks a vendor from the list, attaches a picked photo and checks the stored items row. The other
 * checks the live total and that invalid input starts nothing. startServer runs before each test
 * but launches the server only once per JVM.
 */
package com.App.satisfactionevent.screens.addproduct;

import static com.App.satisfactionevent.TestSupport.nextStarted;
import static com.App.satisfactionevent.TestSupport.register;
import static com.App.satisfactionevent.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.App.satisfactionevent.R;
import com.App.satisfactionevent.TestSupport;
import com.App.satisfactionevent.database.DBHelper;
import com.App.satisfactionevent.screens.viewallproducts.ViewAllProducts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AddProductActivityTest {
    private AddProductActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String total() {
        return ((TextView) activity.findViewById(R.id.total_amt)).getText().toString();
    }

    @Test
    public void aProductIsSavedWithTheChosenVendorAndPhoto() throws Exception {
        // A unique adviser and two vendors are registered, so the list has at least two vendors
        // and the adviser can be checked as absent.
        String adviser = register("adviser");
        register("vendor");
        String vendor = register("vendor");
        activity = Robolectric.buildActivity(AddProductActivity.class).setup().get();

        RecyclerView vendors = activity.findViewById(R.id.vendor_recycler);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) vendors.getAdapter();
        // The vendor list fills from the server asynchronously, so the main looper is idled until
        // the adapter holds at least two rows.
        waitFor(() -> adapter.getItemCount() >= 2);
        boolean found = false;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Rows are created and bound by hand instead of laid out, so every adapter position
            // can be inspected whatever the screen size.
            RecyclerView.ViewHolder row = adapter.createViewHolder(vendors, 0);
            adapter.bindViewHolder(row, position);
            String name = ((TextView) row.itemView.findViewById(R.id.name)).getText().toString();
            assertFalse(name.endsWith(adviser));
            // Rows carry "Name :" and "Specialist :" prefixes; clicking the matching row is what
            // selects the vendor saved with the product.
            if (name.equals("Name :" + vendor)) {
                found = true;
                assertEquals("Specialist :music", ((TextView) row.itemView.findViewById(R.id.special)).getText().toString());
                row.itemView.performClick();
            }
        }
        assertTrue(found);

        // Permission is granted first so that the click reaches the ACTION_PICK request checked
        // below.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.select_photo).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // A real 4x4 PNG is registered under a content URI, so actual bytes can be read when the
        // pick result is delivered.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, photo);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo.toByteArray()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        // With quantity 4 and rate 2.5, the stored total must be 4 × 2.5 = 10.0, checked in the
        // tatalamount column below.
        type(R.id.product_name, "Roses");
        type(R.id.qty, "4");
        type(R.id.rate, "2.5");
        activity.findViewById(R.id.add_product_button).performClick();
        // Saving is expected to start AddProductActivity again.
        assertEquals(AddProductActivity.class.getName(), nextStarted(activity));

        // Reads the table directly, so the stored values are checked as they are, including the
        // image blob and the vendor user name.
        Cursor row = new DBHelper(activity).getReadableDatabase().rawQuery("SELECT item, quantity, rate, tatalamount, vendor, image FROM items", null);
        assertTrue(row.moveToFirst());
        assertEquals("Roses", row.getString(0));
        assertEquals(4, row.getInt(1));
        assertEquals(2.5, row.getDouble(2), 0);
        assertEquals(10.0, row.getDouble(3), 0);
        assertEquals(vendor, row.getString(4));
        assertTrue(row.getBlob(5).length > 0);
        row.close();

        activity.findViewById(R.id.view_products_button).performClick();
        assertEquals(ViewAllProducts.class.getName(), nextStarted(activity));
    }

    @Test
    public void theTotalIsRateTimesQuantityOnceBothAreNonZeroAndBadNumbersAreNotSaved() {
        activity = Robolectric.buildActivity(AddProductActivity.class).setup().get();
        // Total trace: qty 3 alone leaves it blank; rate 1.5 gives 3 × 1.5 = 4.5; a blank or zero
        // quantity keeps the last total; qty 2 gives 3.0; a rate of "." cannot be parsed and keeps
        // 3.0.
        type(R.id.qty, "3");
        assertEquals("", total());
        type(R.id.rate, "1.5");
        assertEquals("4.5", total());
        type(R.id.qty, "");
        assertEquals("4.5", total());
        type(R.id.qty, "0");
        assertEquals("4.5", total());
        type(R.id.qty, "2");
        assertEquals("3.0", total());
        type(R.id.rate, ".");
        assertEquals("3.0", total());
        type(R.id.qty, "");
        // With a blank quantity and an unparsable rate, the click is expected to start no
        // activity.
        activity.findViewById(R.id.add_product_button).performClick();
        assertNull(nextStarted(activity));
    }
}
