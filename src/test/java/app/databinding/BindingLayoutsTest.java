package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.dorratec.cama.DataBinderMapperImpl;
import com.dorratec.cama.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ixsatia.IxsaTiaInfo;

/** Every layout that the app's binding mapper maps inflates to its binding through DataBindingUtil, and a bound cell loads its image. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesItsBinding() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(com.dorratec.cama.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failed = new ArrayList<>();
        int mapped = 0;
        for (Field field : ResourceIds.LayoutIds.class.getFields()) {
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") == 0) {
                continue;
            }
            mapped++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null),
                        new FrameLayout(activity), false);
                if (binding == null) {
                    failed.add(field.getName() + ": no binding");
                }
            } catch (RuntimeException e) {
                failed.add(field.getName() + ": " + e);
            }
        }
        assertEquals(393, mapped);
        assertEquals(new ArrayList<String>(), failed);
    }

    @Test
    public void stickerAnimationCellLoadsTheAnimationsOwnThumbnail() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(com.dorratec.cama.R.style.AppTheme);
        IxsaTiaBinding cell = DataBindingUtil.inflate(LayoutInflater.from(activity),
                ResourceIds.LayoutIds.item_sticker_animation_layout, new FrameLayout(activity), false);
        IxsaTiaInfo none = new IxsaTiaInfo(-1, "None", "", false);
        none.thumbnail = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        boolean[] loaded = new boolean[1];
        cell.setSticker(none);
        cell.setIxsaTia(() -> loaded[0] = true);
        View root = cell.getRoot();
        root.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 200, 200);
        cell.executePendingBindings();
        // the image loads off the main thread and reports back on it
        for (long end = System.currentTimeMillis() + 10_000; !loaded[0] && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(loaded[0]);
    }
}
