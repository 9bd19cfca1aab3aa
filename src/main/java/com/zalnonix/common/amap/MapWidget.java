/*
 * Wraps one AMap MapView that fills this FrameLayout. The host must forward its lifecycle calls,
 * and onCreate must run before any method that calls getMap. startSingleLocation moves a lazily
 * created "my location" marker and reports every fix to OnMapListener. The other methods animate
 * the camera, add or replace markers, move a vehicle marker along a path, pin a marker to the
 * screen centre and make it jump, and draw textured routes and polygons on the same map.
 */
package com.zalnonix.common.amap;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图控件：包一层高德 MapView，负责单次定位、我的位置图标、相机移动、标记、路线和多边形。
 * 宿主需要转发 onCreate / onResume / onPause / onDestroy / onSaveInstanceState。
 */
public class MapWidget extends FrameLayout {

    public interface OnMapListener {
        void onLocationChanged(AMapLocation location);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    /**
     * This zoom is used for single-point camera moves. HEAT_ZOOM is lower, so it shows a wider
     * area.
     */
    private static final float DEFAULT_ZOOM = 16f;
    private static final float HEAT_ZOOM = 13f;

    private final MapView mMapView;
    private OnMapListener mOnMapListener;
    /**
     * The icon is stored when set but only read when the marker is first created. Setting a new
     * icon does not change a marker that already exists.
     */
    private BitmapDescriptor mMyLocationDescriptor;
    private Marker mMyLocationMarker;
    /**
     * This starts true, so the marker appears as soon as an icon is set and a fix succeeds.
     */
    private boolean mShowMyLocation = true;

    public MapWidget(Context context) {
        this(context, null);
    }

    public MapWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AMapPrivacy.agree(context);
        mMapView = new MapView(context);
        addView(mMapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AMap getMap() {
        return mMapView.getMap();
    }

    public void onCreate(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        AMap map = getMap();
        // Rotation and tilt gestures are turned off, so the map stays north-up and flat. The first
        // zoom is applied with moveCamera, which does not animate.
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.moveCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (mOnMapListener != null) {
                    mOnMapListener.onCameraChangeFinish(cameraPosition);
                }
            }
        });
    }

    public void onResume() {
        mMapView.onResume();
    }

    public void onPause() {
        mMapView.onPause();
    }

    public void onDestroy() {
        mMapView.onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }

    public void setOnMapListener(OnMapListener listener) {
        mOnMapListener = listener;
    }

    /**
     * 我的位置图标，定位成功后画在定位点上
     */
    public void setMyLocationMark(BitmapDescriptor descriptor) {
        mMyLocationDescriptor = descriptor;
        mShowMyLocation = true;
    }

    /**
     * 不显示我的位置图标
     */
    public void hideMyLocationMark() {
        // The marker is removed and the field cleared. A later setMyLocationMark turns display
        // back on, and the next successful fix builds a new marker.
        mShowMyLocation = false;
        if (mMyLocationMarker != null) {
            mMyLocationMarker.remove();
            mMyLocationMarker = null;
        }
    }

    /**
     * 单次定位，成功时更新我的位置图标；结果（含失败）交给 OnMapListener
     */
    public void startSingleLocation() {
        LocationHelper.getInstance().startSingleLocation(getContext(), null, location -> {
            // Only a successful fix moves the marker. The listener below is still called with null
            // or failed locations too.
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                showMyLocation(new LatLng(location.getLatitude(), location.getLongitude()));
            }
            if (mOnMapListener != null) {
                mOnMapListener.onLocationChanged(location);
            }
        });
    }

    private void showMyLocation(LatLng latLng) {
        // This does nothing when display is turned off or no icon has been set yet.
        if (!mShowMyLocation || mMyLocationDescriptor == null) {
            return;
        }
        // The marker is created once and then only moved. The anchor (0.5, 0.5) centres the icon
        // on the fix.
        if (mMyLocationMarker == null) {
            mMyLocationMarker = getMap().addMarker(new MarkerOptions()
                    .icon(mMyLocationDescriptor)
                    .anchor(0.5f, 0.5f)
                    .position(latLng));
        } else {
            mMyLocationMarker.setPosition(latLng);
        }
    }

    public void animateCamera(LatLng latLng) {
        getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
    }

    /**
     * 热力图用的较小缩放级别
     */
    public void animateHeatCamera(LatLng latLng) {
        getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, HEAT_ZOOM));
    }

    /**
     * 让所有点都显示在可视区域内，四周留出给定的像素
     */
    public void animateCamera(List<LatLng> latLngs, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        // With no points there are no bounds to build, so the camera is left alone.
        if (latLngs == null || latLngs.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : latLngs) {
            builder.include(latLng);
        }
        getMap().animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
                paddingLeft, paddingRight, paddingTop, paddingBottom));
    }

    /**
     * 添加图标标记（底部中点对准坐标），marker 不为 null 时先移除
     */
    public Marker addMarker(Marker marker, int iconRes, LatLng latLng) {
        // Passing the previous marker and keeping the return value lets one call replace it.
        if (marker != null) {
            marker.remove();
        }
        return getMap().addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(iconRes))
                .anchor(0.5f, 1f)
                .position(latLng));
    }

    /**
     * 添加或更新车辆标记，moveCamera 为 true 时相机移到该点
     */
    public SmoothMoveMarker addDriverMarker(SmoothMoveMarker marker, int iconRes, LatLng latLng, float rotate, boolean moveCamera) {
        // The marker is created on the first call only. Later calls reuse it and just update its
        // position and rotation, so the caller must keep the returned instance.
        if (marker == null) {
            marker = new SmoothMoveMarker(getMap());
            marker.setDescriptor(BitmapDescriptorFactory.fromResource(iconRes));
        }
        marker.setPosition(latLng);
        marker.setRotate(rotate);
        if (moveCamera) {
            animateCamera(latLng);
        }
        return marker;
    }

    /**
     * 车辆标记从当前位置沿 points 平滑移动，duration 为秒
     */
    public void smoothMove(SmoothMoveMarker marker, List<LatLng> points, int duration) {
        // The marker's current position is put first so that the move starts from where it stands.
        // The duration is held to at least 1 second, so 0 or a negative value becomes 1.
        List<LatLng> path = new ArrayList<>();
        path.add(marker.getPosition());
        path.addAll(points);
        marker.setPoints(path);
        marker.setTotalDuration(Math.max(1, duration));
        marker.startSmoothMove();
    }

    /**
     * 在屏幕中心放一个以 view 为图标的标记（不随地图移动），marker 不为 null 时先移除
     */
    public Marker addMarkerInScreenCenter(Marker marker, View view) {
        if (marker != null) {
            marker.remove();
        }
        AMap map = getMap();
        LatLng target = map.getCameraPosition().target;
        Point screen = map.getProjection().toScreenLocation(target);
        // The icon is rendered from the view. Setting the position by pixels keeps the marker at
        // that screen point while the map pans beneath it. A z-index of 1 draws it above markers
        // with a lower z-index.
        Marker center = map.addMarker(new MarkerOptions()
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromView(view)));
        center.setPositionByPixels(screen.x, screen.y);
        center.setZIndex(1);
        return center;
    }

    /**
     * 屏幕中心标记的跳动动画
     */
    public void startJumpAnimation(Marker marker) {
        if (marker == null) {
            return;
        }
        AMap map = getMap();
        LatLng latLng = marker.getPosition();
        // The target is 40dp straight up on screen, turned back into a coordinate. At a density of
        // 3, for example, that is 120 pixels.
        Point point = map.getProjection().toScreenLocation(latLng);
        point.y -= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        LatLng target = map.getProjection().fromScreenLocation(point);
        Animation animation = new TranslateAnimation(target);
        // 先上抛再回落
        animation.setInterpolator(input -> {
            // The fraction rises from 0 to 0.5 by mid-time and then falls back to 0. For example,
            // it is 0.375 at 0.25, 0.5 at 0.5 and about 0.067 at 0.75, so the marker ends where it
            // started.
            if (input <= 0.5f) {
                return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
            }
            return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
        });
        // The whole jump, up and back down, lasts 600 milliseconds.
        animation.setDuration(600);
        marker.setAnimation(animation);
        marker.startAnimation();
    }

    /**
     * 画路线，textureRes 为路线纹理图片
     */
    public Polyline addDriverRoute(List<LatLng> latLngs, int textureRes) {
        // The width is 8dp converted to pixels, and the texture image is drawn along the line.
        return getMap().addPolyline(new PolylineOptions()
                .addAll(latLngs)
                .width(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()))
                .setUseTexture(true)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(textureRes)));
    }

    /**
     * 画多边形，颜色为颜色值
     */
    public Polygon addPolygon(List<LatLng> latLngs, int strokeWidth, int strokeColor, int fillColor) {
        // The stroke width is passed as given. The stroke and fill are colour ints, so any alpha
        // they carry applies.
        return getMap().addPolygon(new PolygonOptions()
                .addAll(latLngs)
                .strokeWidth(strokeWidth)
                .strokeColor(strokeColor)
                .fillColor(fillColor));
    }
}
