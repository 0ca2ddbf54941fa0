// Stand-in for the Weibo SDK's WebData: the shared web page; c is its title.
package com.sina.weibo.sdk.web;

public class WebData {
    public String c;
}
