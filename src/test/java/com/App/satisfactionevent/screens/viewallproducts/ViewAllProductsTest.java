/*
 * Robolectric tests of the product list and detail screens on two seeded rows. Editing one row's
 * quantity updates only that item and opens the detail screen, and the detail screen prints every
 * row with its total.
 */
package com.App.satisfactionevent.screens.viewallproducts;

import static com.App.satisfactionevent.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.App.satisfactionevent.R;
import com.App.satisfactionevent.database.DBHelper;
import com.App.satisfactionevent.screens.addproduct.ProductModel;
import com.App.satisfactionevent.screens.productdetail.ProductdetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewAllProductsTest {
    private DBHelper dbHelper;

    @Before
    public void setUp() {
        // Each test seeds Chairs (10 × 2.0 = 20.0) and Tables (3 × 5.0 = 15.0) for vendorA, with
        // no images.
        dbHelper = new DBHelper(RuntimeEnvironment.getApplication());
        dbHelper.insertProducts("Chairs", null, 10, 2.0, 20.0, "vendorA");
        dbHelper.insertProducts("Tables", null, 3, 5.0, 15.0, "vendorA");
    }

    @Test
    public void editingARowWritesItsQuantityToThatItemAndOpensTheDetails() {
        ViewAllProducts activity = Robolectric.buildActivity(ViewAllProducts.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recycler_view_all);
        // The RecyclerView is measured and laid out by hand so its rows exist as child views that
        // can be found and clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(2, rows.getChildCount());
        View tables = rows.getChildAt(1);
        assertEquals("Tables", ((TextView) tables.findViewById(R.id.item_name)).getText().toString());
        assertEquals("15.0", ((TextView) tables.findViewById(R.id.total_amount)).getText().toString());

        ((EditText) tables.findViewById(R.id.item_qty)).setText("");
        // With an empty quantity, the edit click is expected to start nothing.
        tables.findViewById(R.id.edit_button).performClick();
        assertNull(nextStarted(activity));
        ((EditText) tables.findViewById(R.id.item_qty)).setText("4");
        // Quantity 4 at rate 5.0 should store a total of 4 × 5.0 = 20.0 for Tables and leave
        // Chairs at 10.
        tables.findViewById(R.id.edit_button).performClick();

        List<ProductModel> products = dbHelper.getProducts();
        // getProducts is expected to return rows in insert order, Chairs first.
        assertEquals(Integer.valueOf(10), products.get(0).getQty());
        assertEquals(Integer.valueOf(4), products.get(1).getQty());
        assertEquals(20.0, products.get(1).getTotalAmt(), 0);
        assertEquals(ProductdetailActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void theDetailsShowEveryStoredProductWithItsTotal() {
        // Updates Tables directly to 4 × 5.0 = 20.0, so the detail text can be checked without the
        // list screen.
        dbHelper.updateProduct("Tables", 4, 5.0, 20.0);
        ProductdetailActivity activity = Robolectric.buildActivity(ProductdetailActivity.class).setup().get();
        String shown = ((TextView) activity.findViewById(R.id.products)).getText().toString();
        // Doubles print with a decimal point and the fields are joined with two spaces, matching
        // ProductdetailActivity's line format.
        assertTrue(shown, shown.contains("Name: Chairs  Qty: 10  Rate: 2.0  Total: 20.0"));
        assertTrue(shown, shown.contains("Name: Tables  Qty: 4  Rate: 5.0  Total: 20.0"));
    }
}
