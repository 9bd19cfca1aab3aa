package com.zalnonix.chuangyuandriver.main.addrselector.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.widget.EditText;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Touch;
import com.zalnonix.chuangyuandriver.main.AmapResults;

/** The address picker as the driver works it (the test applies {@link AmapResults.Poi}). */
public final class AddressPicker {
    private AddressPicker() {
    }

    /**
     * On the open picker the driver types the keyword; AMap's POI search, in the area the picker was opened for,
     * finds the place; the list shows it, the driver clicks it and the picker hands it back to the screen below.
     */
    public static void pick(AppHost host, String adCode, String keyword, PoiItem place) {
        Activity picker = host.current;
        assertEquals(ChooseAddressActivity.class, picker.getClass());
        ((EditText) picker.findViewById(R.id.edt_bank_name)).setText(keyword);
        host.settle();
        PoiSearch.Query query = AmapResults.pois(place);
        assertEquals(keyword, query.getQueryString());
        assertEquals(adCode, query.getCity());
        host.settle();
        Touch.clickRow(host, picker.findViewById(R.id.xrv), place.getTitle());
        assertNotSame(picker, host.current);
    }
}
