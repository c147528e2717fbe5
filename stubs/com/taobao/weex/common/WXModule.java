// Stand-in for the Weex host's WXModule: the base of native modules, given their instance by the host.
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {

    public WXSDKInstance mWXSDKInstance;
}
