/*
 * Holds a UI message as either a code plus text or an array of message ids, and its static helpers
 * post it to a MutableLiveData. The text and id overloads of setMessage validate through
 * getMessageInfo and leave the LiveData unchanged when it returns null; the code-plus-text
 * overload always posts. LiveData.setValue must be called on the main thread.
 */
package com.dorratec.accountcore.data;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;

/**
 * UI界面Message信息
 */
public class MessageInfo {
    int code;
    String message;
    int[] messageIds;

    public MessageInfo(int code, String message){
        this.code = code;
        this.message = message;
    }

    public MessageInfo(String message){
        // code keeps its default 0 here.
        this.message = message;
    }

    public MessageInfo(int[] messageIds){
        // An empty string rather than null, so getMessage still returns text for id-based
        // messages.
        this.message = "";
        this.messageIds = messageIds;
    }

    @Nullable
    public static MessageInfo getMessageInfo(String message){
        // TextUtils.isEmpty treats null and "" alike, so both give null.
        if(!TextUtils.isEmpty(message)){
            return new MessageInfo(message);
        }
        return null;
    }
    public static void setMessage(MutableLiveData<MessageInfo> messageMutableLiveData, int... messageIds){
        MessageInfo messageInfo = getMessageInfo(messageIds);
        if(messageInfo != null){
            messageMutableLiveData.setValue(messageInfo);
        }
    }

    @Nullable
    public static MessageInfo getMessageInfo(int[] messageIds){
        // {3, 7} passes and {3, 0} fails, but an empty array passes because allMatch on an empty
        // stream is true.
        if(messageIds != null && Arrays.stream(messageIds).allMatch(it-> it > 0)){
            return new MessageInfo(messageIds);
        }
        return null;
    }

    public static void setMessage(MutableLiveData<MessageInfo> messageMutableLiveData, int code, String message){
        messageMutableLiveData.setValue(new MessageInfo(code, message));
    }

    public static void setMessage(MutableLiveData<MessageInfo> messageMutableLiveData, String message){
        MessageInfo messageInfo = getMessageInfo(message);
        if(messageInfo != null){
            messageMutableLiveData.setValue(messageInfo);
        }
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
    public int[] getMessageIds() {
        return messageIds;
    }

}
