// Stand-in for the AMap navigation SDK's AimLessModeStat: empty, as nothing here reads it.
package com.amap.api.navi.model;

public class AimLessModeStat {
}
