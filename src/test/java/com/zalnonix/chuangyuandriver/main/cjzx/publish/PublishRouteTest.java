/*
 * Publishes a line trip from home through the publish screen's view model, then checks the
 * dispatches in the backend state and the order count on the home list; a second test covers a
 * back press on the line picker. The dates are set on the view model's two pickers and confirmed
 * with the shared sure button, first date before second. daysFrom clones the calendar, so today
 * stays fixed while each offset is derived from it.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Screens;
import com.zalnonix.chuangyuandriver.Touch;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.main.cjzx.LineDriver;
import com.zalnonix.chuangyuandriver.main.cjzx.selectline.SelectLineActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import standin.backend.Account;
import standin.backend.Lines;

/** Publish a line trip from home. */
@RunWith(RobolectricTestRunner.class)
public class PublishRouteTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static Calendar daysFrom(Calendar day, int days) {
        // Cloning leaves the caller's calendar unchanged; adding to DAY_OF_YEAR rolls into the
        // next month or year as needed.
        Calendar c = (Calendar) day.clone();
        c.add(Calendar.DAY_OF_YEAR, days);
        return c;
    }

    @Test
    public void publishedTripShowsInTheHomeList() throws Exception {
        Account driver = LineDriver.online(host, "13860000001", 6);
        host.launch();
        assertEquals(MainActivity.class, host.current.getClass());

        host.click(R.id.tv_publish);
        assertEquals(PublishRouteActivity.class, host.current.getClass());
        PublishRouteActivity publish = (PublishRouteActivity) host.current;
        PublishRouteViewModel vm = publish.getmViewModel();

        // the line
        vm.selectRouteClick();
        host.settle();
        assertEquals(SelectLineActivity.class, host.current.getClass());
        // Clicking the 海州 row picks that line, which the view model then shows as 滨城-海州.
        Touch.clickRow(host, host.current.findViewById(R.id.xrv), "海州");
        Screens.backTo(host, publish);
        assertEquals("滨城-海州", vm.mDriverLineStr.get());

        // the dates: ten days out is turned back to the last day allowed (today + 6, then first + 6)
        Calendar today = Calendar.getInstance();
        vm.selectStartDateClick();
        host.settle();
        // Ten days out is beyond the limit, so the first date falls back to today + 6.
        vm.mFirstDatePicker.setDate(daysFrom(today, 10));
        host.click(R.id.tv_sure);
        // Twenty days out is clamped to the first date + 6, that is today + 12.
        vm.mSecondDatePicker.setDate(daysFrom(today, 20));
        host.click(R.id.tv_sure);
        SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        // Both ends are formatted as yyyy.MM.dd and joined by an em dash, so the shown range must
        // match exactly.
        assertEquals(f.format(daysFrom(today, 6).getTime()) + "—" + f.format(daysFrom(today, 12).getTime()),
                vm.mStartDateStr.get());
        // a new first date confirmed and its end date cancelled: the range shown stays the one sent
        vm.selectStartDateClick();
        host.settle();
        vm.mFirstDatePicker.setDate(daysFrom(today, 2));
        // Confirming a new first date and then cancelling the second leaves the range at today + 6
        // to today + 12, which the seven dispatches below rely on.
        host.click(R.id.tv_sure);
        host.click(R.id.tv_cancel);

        // the departure time (the company's cityLine is 1)
        vm.selectStartTimeClick();
        host.settle();
        // Confirming without turning the wheel takes its first entry, 07:00.
        publish.getTimeBinding().tvSure.performClick();
        host.settle();
        assertEquals("07:00", vm.mStartTimeStr.get());

        vm.publishRouteClick();
        host.settle();

        List<Lines.Dispatch> published = Lines.of(host.backend.state()).dispatches(driver.id);
        // The seven dispatches match the seven days from today + 6 through today + 12 inclusive;
        // the first one departs at 07:00.
        assertEquals(7, published.size());
        assertEquals("07:00", published.get(0).startDispatch);
        assertEquals(MainActivity.class, host.current.getClass());
        // The list is refreshed if needed, and its order count then reads (7次) for the seven
        // trips.
        RecyclerView list = LineDriver.homeList(host, "滨城·客运中心");
        assertEquals("(7次)", ((TextView) host.current.findViewById(R.id.tv_cjzx_orders)).getText().toString());
        Touch.clickRow(host, list, "滨城·客运中心");
    }

    @Test
    public void aLineTappedJustBeforeBackIsStillReturned() throws Exception {
        LineDriver.online(host, "13860000002", 6);
        host.launch();
        host.click(R.id.tv_publish);
        PublishRouteActivity publish = (PublishRouteActivity) host.current;
        publish.getmViewModel().selectRouteClick();
        host.settle();

        // No settle runs between the row click and the back press, so the choice must survive the
        // picker closing before the click's work has run.
        Views.row(host.current.findViewById(R.id.xrv), "海州").performClick();
        host.current.onBackPressed();
        host.settle();

        // Back returns to the same publish screen instance, whose view model now holds the chosen
        // line.
        assertEquals(publish, host.current);
        assertEquals("滨城-海州", publish.getmViewModel().mDriverLineStr.get());
    }
}
