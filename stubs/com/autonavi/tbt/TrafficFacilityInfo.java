// Stand-in for the AMap navigation SDK's TrafficFacilityInfo: empty, as nothing here reads it.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
