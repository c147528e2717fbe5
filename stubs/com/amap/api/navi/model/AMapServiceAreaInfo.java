// Stand-in for the AMap navigation SDK's AMapServiceAreaInfo: empty, as nothing here reads it.
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
}
