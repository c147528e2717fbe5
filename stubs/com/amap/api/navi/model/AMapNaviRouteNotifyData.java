// Stand-in for the AMap navigation SDK's AMapNaviRouteNotifyData: empty, as nothing here reads it.
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
