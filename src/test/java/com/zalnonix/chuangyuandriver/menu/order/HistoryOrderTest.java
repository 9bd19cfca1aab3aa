/*
 * Walks the paged order history opened from row 4 of the personal centre. It seeds twelve past
 * trips on the backend, so the first page holds 10 and scrolling to the end appends the remaining
 * 2. It then opens the top row and checks that the order page shows the trip's line map and
 * received three track points. Those points are read by reflection from the view model's
 * traceLocations field. The field helper searches up the class chain because the field may be
 * declared on a superclass.
 */
package com.zalnonix.chuangyuandriver.menu.order;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.menu.MineTest;
import com.zalnonix.chuangyuandriver.menu.PastTrips;
import com.zalnonix.chuangyuandriver.order.OrderActivity;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import standin.backend.Account;

/** The paged order history and a finished order's page with its track. */
@RunWith(RobolectricTestRunner.class)
public class HistoryOrderTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void pagesThroughThePastOrdersAndOpensOneWithItsTrack() throws Exception {
        Account driver = host.loginAs("13856000011");
        Map<String, Object> newest = null;
        // Adds trips for days 12 down to 1. newest ends up holding the day-1 trip, the last one
        // added, which the test expects as the list's first row.
        for (int day = 12; day >= 1; day--) {
            newest = PastTrips.add(host.backend.state(), driver, day, "乘客" + day);
        }
        MineTest.openMine(host);
        MineTest.row(host, 4).performClick();
        host.settle();
        assertEquals(HistoryOrderActivity.class, host.current.getClass());

        HistoryOrderActivity history = (HistoryOrderActivity) host.current;
        // The first page is capped at 10 of the 12 trips.
        assertEquals(10, history.getAdapter().getItemCount());
        // the driver scrolls to the end of the first page: the next page is appended
        XRecyclerView list = history.getXRecyclerView();
        // Scrolling alone does not load more in this test. The idle scroll state is delivered by
        // hand below, so the list checks whether it reached the end and asks for the next page: 10
        // + 2 = 12.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.settle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        host.settle();
        assertEquals(12, history.getAdapter().getItemCount());

        list.scrollToPosition(0);
        host.settle();
        Views.firstRow(list).performClick();
        host.settle();

        assertEquals(OrderActivity.class, host.current.getClass());
        // The opened order must be the one whose id the backend returned for the last-added trip.
        assertEquals(((Number) newest.get("id")).intValue(), ((OrderActivity) host.current).getOrderBean().getId());
        assertEquals(View.VISIBLE, host.current.findViewById(R.id.line_map).getVisibility());
        assertEquals(3, traceLocations(host.current).size());
    }

    /** The track points the order page handed to AMap's correction (which needs AMap's servers). */
    private static List<?> traceLocations(Object orderActivity) throws Exception {
        Object viewModel = ((OrderActivity) orderActivity).getmViewModel();
        return (List<?>) field(viewModel.getClass(), "traceLocations").get(viewModel);
    }

    /**
     * Searches c, then each superclass in turn, for a declared field of that name and makes it
     * accessible. A NoSuchFieldException is thrown only after the chain runs out at Object's
     * parent.
     */
    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // the super class
            }
        }
        throw new NoSuchFieldException(name);
    }
}
