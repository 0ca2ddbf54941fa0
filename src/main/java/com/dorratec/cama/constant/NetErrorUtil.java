/*
 * Maps result codes to user-facing messages: a locally defined network error, a missing-data code
 * and an illegal-label code.
 */
package com.dorratec.cama.constant;

import android.content.Context;

import com.dorratec.cama.ResourceIds;

public class NetErrorUtil {

    public static final int LOCAL_NET_ERROR = -10;    //本地定义的网络异常错误code

    public static final int DATA_NOT_EXIST = 10009;    //数据不存在

    public static final int LABEL_ILLEGAL=30001;

    /**
     * 根据对应的code返回对应的提示
     */
    public static String getString(Context context,int type){
        String result="";
        switch (type){
            case LOCAL_NET_ERROR:
                result=context.getString(ResourceIds.StringIds.video_kwai_net_error);
                break;
            case DATA_NOT_EXIST:
                result="数据不存在";
                break;
            case LABEL_ILLEGAL:
                result=context.getString(ResourceIds.StringIds.toast_label_illegal);
                break;
            default:
                break;
        }
        return result;
    }
}
