package com.zalnonix.chuangyuandriver.main;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Hands the app what the AMap SDK would deliver to the listener the app registered, where that needs AMap's servers
 * or its map engine: a drive route (RouteSearch), a reverse geocode (GeocodeSearch), a POI search (PoiSearch) and the
 * camera stop of a map (AMap). A test applies the shadows with
 * {@code @Config(shadows = {AmapResults.Route.class, AmapResults.Geocode.class, AmapResults.Poi.class,
 * AmapResults.Camera.class})}; the searches then go nowhere and wait for the test's result. {@link Markers} lists
 * the markers the app put on a map.
 */
public final class AmapResults {
    private AmapResults() {
    }

    /** RouteSearch: keeps the listener and the last drive route query. */
    @Implements(RouteSearch.class)
    public static class Route {
        private static Route asked;
        private static Application askedIn;
        private RouteSearch.OnRouteSearchListener listener;
        private RouteSearch.DriveRouteQuery query;

        @Implementation
        protected void setRouteSearchListener(RouteSearch.OnRouteSearchListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void calculateDriveRouteAsyn(RouteSearch.DriveRouteQuery query) {
            this.query = query;
            asked = this;
            askedIn = RuntimeEnvironment.getApplication();
        }
    }

    /** GeocodeSearch: keeps the listener and the last reverse geocode query. */
    @Implements(GeocodeSearch.class)
    public static class Geocode {
        private static Geocode asked;
        private static Application askedIn;
        private GeocodeSearch.OnGeocodeSearchListener listener;
        private RegeocodeQuery query;

        @Implementation
        protected void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void getFromLocationAsyn(RegeocodeQuery query) {
            this.query = query;
            asked = this;
            askedIn = RuntimeEnvironment.getApplication();
        }
    }

    /** PoiSearch: keeps the listener and the last query (with its bound) the app searched with. */
    @Implements(PoiSearch.class)
    public static class Poi {
        private static Poi asked;
        private static Application askedIn;
        @RealObject
        private PoiSearch real;
        private PoiSearch.OnPoiSearchListener listener;
        private PoiSearch.Query query;
        private PoiSearch.SearchBound bound;

        @Implementation
        protected void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void searchPOIAsyn() {
            query = real.getQuery();
            bound = real.getBound();
            asked = this;
            askedIn = RuntimeEnvironment.getApplication();
        }
    }

    /** AMap: keeps the camera listener (the map engine calls it when the camera stops moving). */
    @Implements(AMap.class)
    public static class Camera {
        private AMap.OnCameraChangeListener listener;

        @Implementation
        protected void setOnCameraChangeListener(AMap.OnCameraChangeListener listener) {
            this.listener = listener;
        }
    }

    /**
     * AMap: adds markers as the SDK does and keeps them; the SDK lists only the markers its map engine has on screen
     * (getMapScreenMarkers), which draws nothing here. Apply it alone: it shadows AMap as {@link Camera} does.
     */
    @Implements(AMap.class)
    public static class Markers {
        @RealObject
        private AMap real;
        private final List<Marker> added = new ArrayList<>();

        @Implementation
        protected Marker addMarker(MarkerOptions options) {
            Marker m = reflector(AMapAdd.class, real).addMarker(options);
            added.add(m);
            return m;
        }
    }

    @ForType(AMap.class)
    private interface AMapAdd {
        @Direct
        Marker addMarker(MarkerOptions options);
    }

    /** The markers on this map that were added and are not removed. */
    public static List<Marker> markers(AMap map) {
        List<Marker> on = new ArrayList<>();
        for (Marker m : ((Markers) Shadow.extract(map)).added) {
            if (!m.isRemoved()) {
                on.add(m);
            }
        }
        return on;
    }

    /**
     * The SDK's answer to the drive route the app asked for last (in this test): one path of this distance (m) and
     * duration (s), code 1000. Returns the query the app sent.
     */
    public static RouteSearch.DriveRouteQuery driveRoute(float metres, long seconds) {
        Route r = Route.askedIn == RuntimeEnvironment.getApplication() ? Route.asked : null;
        assertNotNull("the app asked for no drive route", r);
        Route.asked = null;
        DrivePath path = new DrivePath();
        path.setDistance(metres);
        path.setDuration(seconds);
        DriveRouteResult result = new DriveRouteResult();
        result.setStartPos(r.query.getFromAndTo().getFrom());
        result.setTargetPos(r.query.getFromAndTo().getTo());
        result.setDriveQuery(r.query);
        result.setPaths(Collections.singletonList(path));
        r.listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
        return r.query;
    }

    /** The SDK's answer to the reverse geocode the app asked for last (in this test), code 1000. Returns the query. */
    public static RegeocodeQuery regeocode(RegeocodeAddress address) {
        Geocode g = Geocode.askedIn == RuntimeEnvironment.getApplication() ? Geocode.asked : null;
        assertNotNull("the app asked for no reverse geocode", g);
        Geocode.asked = null;
        g.listener.onRegeocodeSearched(new RegeocodeResult(g.query, address), AMapException.CODE_AMAP_SUCCESS);
        return g.query;
    }

    /**
     * The SDK's answer to the POI search the app asked for last (in this test): these places, code 1000. Returns the
     * query the app sent.
     */
    public static PoiSearch.Query pois(PoiItem... places) {
        Poi p = Poi.askedIn == RuntimeEnvironment.getApplication() ? Poi.asked : null;
        assertNotNull("the app asked for no POI search", p);
        Poi.asked = null;
        p.listener.onPoiSearched(PoiResult.createPagedResult(p.query, p.bound, Collections.<String>emptyList(),
                Collections.emptyList(), p.query.getPageSize(), places.length, new ArrayList<>(Arrays.asList(places))),
                AMapException.CODE_AMAP_SUCCESS);
        return p.query;
    }

    /** The map's camera stopped at this point and zoom (after the app's or the user's move). */
    public static void cameraStops(AMap map, LatLng target, float zoom) {
        Camera c = Shadow.extract(map);
        assertNotNull("the app set no camera listener", c.listener);
        c.listener.onCameraChangeFinish(new CameraPosition(target, zoom, 0, 0));
    }
}
