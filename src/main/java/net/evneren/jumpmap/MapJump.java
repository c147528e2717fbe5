/*
 * Weex module with two JS methods that take a JSON string whose "data" array holds objects with
 * string "lat" and "lng" fields. jump makes the last entry the driving destination and earlier
 * entries waypoints, registers itself as an AMapNavi listener and asks AMap to calculate a route;
 * when it succeeds, onCalculateRouteSuccess unregisters and opens RouteNaviActivity. showPoints
 * turns every entry into a LatLng and starts AmapActivity to display them. Apart from the
 * AMapCalcRouteResult success and failure callbacks, the listener methods do nothing.
 */
package net.evneren.jumpmap;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

import java.util.ArrayList;
import java.util.List;

public class MapJump extends WXModule implements AMapNaviListener {


    /**
     * Runs off the UI thread. The returned value only says whether AMap accepted the route
     * request; the route itself arrives later through onCalculateRouteSuccess or
     * onCalculateRouteFailure.
     */
    @JSMethod(uiThread = false)
    public boolean jump(String data){
        try{
         Log.d("console","into method");
         // The key is set on the application context before AMapNavi.getInstance is used.
         AMapNavi.setApiKey(mWXSDKInstance.getContext().getApplicationContext(), "YOUR_AMAP_API_KEY");

         // A payload that is not a JSON object fails the cast, and a missing data array leaves
         // array null, so either case ends in the catch and returns false.
         JSONObject dataObject = (JSONObject) JSON.parse(data);
         JSONArray array = dataObject.getJSONArray("data");
         // The module listens once, and only until the route result arrives.
         AMapNavi.getInstance(mWXSDKInstance.getContext().getApplicationContext()).removeAMapNaviListener(this);
         // Removing before adding keeps repeated calls from registering this module twice on the
         // shared AMapNavi instance.
         AMapNavi.getInstance(mWXSDKInstance.getContext().getApplicationContext()).addAMapNaviListener(this);

         int length = array.size();
         List<NaviLatLng> endList = null;
         List<NaviLatLng> wayPoints = null;
         // With three entries, entries 0 and 1 become waypoints and entry 2 the destination; with
         // one entry wayPoints stays null. An empty array makes the index -1 and throws, which the
         // catch turns into false.
         if(length>1){
                wayPoints = new ArrayList<NaviLatLng>();
                for(int j = 0;j<length-1;j++){
                     // lat and lng are read as strings and parsed; a non-numeric value throws
                     // NumberFormatException, handled by the catch below.
                     wayPoints.add(new NaviLatLng(Double.parseDouble(array.getJSONObject(j).getString("lat")),Double.parseDouble(array.getJSONObject(j).getString("lng"))));
                }
            }
            endList = new ArrayList<NaviLatLng>();
            endList.add(new NaviLatLng(Double.parseDouble(array.getJSONObject(length-1).getString("lat")),Double.parseDouble(array.getJSONObject(length-1).getString("lng"))));
         // The five flags are converted by AMap into the drive strategy used for this calculation.
         boolean accepted = AMapNavi.getInstance(mWXSDKInstance.getContext().getApplicationContext()).calculateDriveRoute(endList, wayPoints,
         AMapNavi.getInstance(mWXSDKInstance.getContext().getApplicationContext()).strategyConvert(true, true, false, false, true));
         Log.d("console","jump:"+accepted);
         return accepted;
        }catch (Exception e){
            e.printStackTrace();
            // On any exception the listener is removed, so a failed call leaves the module
            // unregistered.
            AMapNavi.getInstance(mWXSDKInstance.getContext().getApplicationContext()).removeAMapNaviListener(this);
        }

        return false;
    }

    @JSMethod(uiThread = false)
    public boolean showPoints(String data) {
        try{
            Log.d("console","into method");
            AMapNavi.setApiKey(mWXSDKInstance.getContext().getApplicationContext(), "YOUR_AMAP_API_KEY");

            JSONObject dataObject = (JSONObject) JSON.parse(data);
            JSONArray array = dataObject.getJSONArray("data");

            int length = array.size();

            ArrayList<LatLng> markers = new ArrayList<>();

            if (length > 0){
                for(int j = 0;j<length;j++){
                    markers.add(new LatLng(Double.parseDouble(array.getJSONObject(j).getString("lat")),Double.parseDouble(array.getJSONObject(j).getString("lng"))));
                }

                Intent intent = new Intent();
                intent.setClass(mWXSDKInstance.getContext().getApplicationContext(), AmapActivity.class);
                // LatLng is Parcelable, so the list travels in the intent under the points key
                // that AmapActivity reads.
                intent.putParcelableArrayListExtra("points", markers);
                mWXSDKInstance.getContext().startActivity(intent);
                return true;
            }


        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }


    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onStartNavi(int arg0) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onGetNavigationText(int arg0, String arg1) {
    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        // Unregistering first keeps later events from the shared AMapNavi instance away from this
        // module before the navigation screen opens with the gps extra set to true.
        AMapNavi.getInstance(mWXSDKInstance.getContext().getApplicationContext()).removeAMapNaviListener(this);
        Intent intent = new Intent(mWXSDKInstance.getContext().getApplicationContext(),
                RouteNaviActivity.class);
        intent.putExtra("gps", true);
        mWXSDKInstance.getContext().startActivity(intent);
    }

    @Override
    public void onCalculateRouteSuccess(int[] arg0) {

    }

    @Override
    public void onCalculateRouteFailure(int arg0) {
    }

    @Override
    public void showCross(AMapNaviCross arg0) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {

    }

    @Override
    public void hideLaneInfo() {
    }

    /**
     * A failure only ends the listening, so when route planning fails the JS caller gets no signal
     * beyond jump's earlier return value.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
        AMapNavi.getInstance(mWXSDKInstance.getContext().getApplicationContext()).removeAMapNaviListener(this);
    }

    @Override
    public void notifyParallelRoad(int arg0) {
    }


    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    /**
     * Navigation progress updates are ignored; once a route succeeds and the navigation screen
     * opens, this module is no longer a listener.
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }
}
