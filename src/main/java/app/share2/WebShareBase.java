/*
 * Base for web share pages, holding a context and web data. Subclasses must supply a title and
 * handle bundle extras. By default, init does nothing and shouldIntercept returns false.
 */
package app.share2;

import android.content.Context;
import android.os.Bundle;

import com.sina.weibo.sdk.web.WebActivity;
import com.sina.weibo.sdk.web.WebData;

public abstract class WebShareBase {
    public Context context;
    public WebData webData;

    //默认不做处理，子类可重载
    public void init(WebActivity.a actionListener) {
    }

    public boolean shouldIntercept() {
        return false;
    }

    public abstract String getTitle();

    public abstract void applyExtras(Bundle bundle);

    public interface WebActionListener {
    }
}
