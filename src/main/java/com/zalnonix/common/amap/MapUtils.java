/*
 * Static helpers around the AMap search services. Each search method calls AMapPrivacy.agree and
 * builds its service object with the application context, unless one is passed in for reuse. If
 * building fails, it reports a null result and the exception's error code to the listener straight
 * away. Otherwise it starts an asynchronous query whose answer arrives through that listener.
 * Reverse geocoding also turns the address into a PoiItem through toPoiItem. The rest converts
 * between the maps LatLng and the services LatLonPoint types and flattens a driving path into
 * points.
 */
package com.zalnonix.common.amap;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德搜索工具：逆地理编码、驾车路线、距离测量，以及坐标类型转换
 */
public class MapUtils {

    /**
     * 逆地理编码结果：poiItem 为该点的地址信息（名称取最近的 POI，坐标为查询点），失败时为 null
     */
    public interface OnReGeoSearchListener {
        /**
         * The code is the service's result code. When building the search fails, it is the
         * exception's error code, and both the result and the item are null.
         */
        void onReGeoSearched(RegeocodeResult result, PoiItem poiItem, int code);
    }

    public interface OnDriveRouteSearchListener {
        void onDriveRouteSearched(DriveRouteResult result, int code);
    }

    private MapUtils() {
    }

    /**
     * Only the latitude and longitude are copied, in the same order. Nothing is changed between
     * coordinate systems.
     */
    public static LatLng convert2LatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static LatLonPoint convert2LatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * 逆地理编码（高德坐标，搜索半径 200 米）
     */
    public static void doReGeoSearch(Context context, double latitude, double longitude, OnReGeoSearchListener listener) {
        AMapPrivacy.agree(context);
        final LatLonPoint point = new LatLonPoint(latitude, longitude);
        GeocodeSearch search;
        try {
            // If this throws, the listener is called synchronously before any query runs.
            search = new GeocodeSearch(context.getApplicationContext());
        } catch (AMapException e) {
            e.printStackTrace();
            listener.onReGeoSearched(null, null, e.getErrorCode());
            return;
        }
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                PoiItem poiItem = null;
                // The PoiItem is built only when the result code is success and an address exists.
                // In every other case the listener still runs, with poiItem null.
                if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null) {
                    poiItem = toPoiItem(point, result.getRegeocodeAddress());
                }
                listener.onReGeoSearched(result, poiItem, code);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
            }
        });
        // The query asks for a 200-metre radius around the point, with the point given in AMap
        // coordinates. EXTENSIONS_ALL makes the service return POIs and AOIs as well, which
        // toPoiItem needs.
        RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
        query.setExtensions(GeocodeSearch.EXTENSIONS_ALL);
        search.getFromLocationAsyn(query);
    }

    /**
     * The title is chosen in this order: the first POI's title, then the first AOI's name, then
     * the building, then the formatted address. The POI id stays empty unless a POI was used. For
     * example, with no POIs and one AOI, the title is that AOI's name and the id is "".
     */
    private static PoiItem toPoiItem(LatLonPoint point, RegeocodeAddress address) {
        String poiId = "";
        String title;
        if (address.getPois() != null && address.getPois().size() > 0) {
            PoiItem nearest = address.getPois().get(0);
            poiId = nearest.getPoiId();
            title = nearest.getTitle();
        } else if (address.getAois() != null && address.getAois().size() > 0) {
            title = address.getAois().get(0).getAoiName();
        } else if (!TextUtils.isEmpty(address.getBuilding())) {
            title = address.getBuilding();
        } else {
            title = address.getFormatAddress();
        }
        // The item's position is always the queried point, not the POI's own location. The
        // formatted address becomes its snippet.
        PoiItem poiItem = new PoiItem(poiId, point, title, address.getFormatAddress());
        poiItem.setProvinceName(address.getProvince());
        poiItem.setCityName(address.getCity());
        poiItem.setCityCode(address.getCityCode());
        poiItem.setAdName(address.getDistrict());
        poiItem.setAdCode(address.getAdCode());
        return poiItem;
    }

    /**
     * 驾车路线规划（速度优先），routeSearch 为 null 时新建，返回使用的 RouteSearch 以便下次复用
     */
    public static RouteSearch doRouteSearch(Context context, RouteSearch routeSearch, LatLonPoint from, LatLonPoint to,
                                            List<LatLonPoint> passedBy, OnDriveRouteSearchListener listener) {
        AMapPrivacy.agree(context);
        if (routeSearch == null) {
            try {
                routeSearch = new RouteSearch(context.getApplicationContext());
            } catch (AMapException e) {
                e.printStackTrace();
                listener.onDriveRouteSearched(null, e.getErrorCode());
                return null;
            }
        }
        // The listener is reset on every call. When one RouteSearch is reused, each later result
        // goes to the listener of the most recent call. Bus, walk and ride results are ignored.
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int code) {
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int code) {
                listener.onDriveRouteSearched(driveRouteResult, code);
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int code) {
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int code) {
            }
        });
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(from, to);
        // DRIVING_SINGLE_DEFAULT asks for one route in the default mode. The passedBy points are
        // waypoints, and there are no avoid polygons (null) and no avoid road ("").
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                RouteSearch.DRIVING_SINGLE_DEFAULT, passedBy, null, "");
        routeSearch.calculateDriveRouteAsyn(query);
        return routeSearch;
    }

    /**
     * 驾车距离测量：多个起点到同一终点，distanceSearch 为 null 时新建，返回使用的 DistanceSearch
     */
    public static DistanceSearch doDistanceSearch(Context context, DistanceSearch distanceSearch, List<LatLonPoint> origins,
                                                  LatLonPoint destination, DistanceSearch.OnDistanceSearchListener listener) {
        AMapPrivacy.agree(context);
        if (distanceSearch == null) {
            try {
                distanceSearch = new DistanceSearch(context.getApplicationContext());
            } catch (AMapException e) {
                e.printStackTrace();
                listener.onDistanceSearched(null, e.getErrorCode());
                return null;
            }
        }
        // The caller's listener is handed straight to the service. The result arrives in the
        // caller's own type, with no wrapping.
        distanceSearch.setDistanceSearchListener(listener);
        DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
        query.setOrigins(origins);
        query.setDestination(destination);
        // Driving distance is requested for each origin to the single destination.
        query.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
        distanceSearch.calculateRouteDistanceAsyn(query);
        return distanceSearch;
    }

    /**
     * 驾车路线上所有点
     */
    public static List<LatLng> getLatlngsByDrivePath(DrivePath drivePath) {
        // The list is always non-null. A null path or null steps gives an empty list.
        List<LatLng> latLngs = new ArrayList<>();
        if (drivePath == null || drivePath.getSteps() == null) {
            return latLngs;
        }
        // The steps' polylines are appended in order, and steps with no polyline are skipped. The
        // result is one continuous point list that addDriverRoute can draw.
        for (DriveStep step : drivePath.getSteps()) {
            if (step.getPolyline() == null) {
                continue;
            }
            for (LatLonPoint point : step.getPolyline()) {
                latLngs.add(convert2LatLng(point));
            }
        }
        return latLngs;
    }
}
