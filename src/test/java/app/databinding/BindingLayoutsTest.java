/*
 * Checks every binding layout in one run. It walks the layout ids by reflection and keeps the ones
 * the generated mapper knows under the layout/<name>_0 tag. Each of those is inflated through
 * DataBindingUtil into a detached parent, and all failures are gathered before the asserts.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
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

/** Every layout that the app's binding mapper maps inflates to its binding through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesItsBinding() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The app theme is applied so theme attributes in the layouts resolve during inflation.
        activity.setTheme(com.dorratec.cama.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failed = new ArrayList<>();
        int mapped = 0;
        for (Field field : ResourceIds.LayoutIds.class.getFields()) {
            // 0 means the mapper has no binding for that tag, so the layout is not a binding
            // layout and is skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") == 0) {
                continue;
            }
            mapped++;
            try {
                // getInt(null) reads the static id; the FrameLayout parent supplies layout params
                // without attaching the view.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null),
                        new FrameLayout(activity), false);
                if (binding == null) {
                    failed.add(field.getName() + ": no binding");
                }
            } catch (RuntimeException e) {
                // Collected instead of thrown, so one run reports every broken layout.
                failed.add(field.getName() + ": " + e);
            }
        }
        // Pins the count, so a layout added to or dropped from the mapper fails here until the
        // number is updated.
        assertEquals(393, mapped);
        assertEquals(new ArrayList<String>(), failed);
    }
}
