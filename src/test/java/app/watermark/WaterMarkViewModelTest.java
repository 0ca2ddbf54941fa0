/*
 * Writes a watermark config with one entry, lets WaterMarkViewModel rebuild its list, and compares
 * the items' local paths in order.
 */
package app.watermark;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.dorratec.cama.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

/** The watermark panel lists "no watermark", the downloaded watermarks, then the default one. */
@RunWith(RobolectricTestRunner.class)
public class WaterMarkViewModelTest {

    @Test
    public void listsNoneThenConfiguredThenDefault() throws Exception {
        File config = new File(AppConfig.getWaterMarkConfigPath());
        config.getParentFile().mkdirs();
        File mark = new File(config.getParentFile(), "wm1.png");
        // The JSON has a list holding one entry, id 1, whose path is the absolute path of wm1.png
        // beside the config and whose thumbnail is empty.
        Files.write(config.toPath(), ("{\"list\":[{\"id\":1,\"path\":\"" + mark.getAbsolutePath()
                + "\",\"thumbnail\":\"\"}]}").getBytes(StandardCharsets.UTF_8));
        // The watermark file gets one byte so that it exists on disk before the list is built.
        Files.write(mark.toPath(), new byte[] {1});

        WaterMarkViewModel model = new WaterMarkViewModel();
        model.updateWaterMarkList();
        // Idling the main looper delivers whatever updateWaterMarkList posted before resources is
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<String> paths = model.resources.getValue().stream().map(WaterMarkItem::getLocalPath).collect(Collectors.toList());
        assertEquals(List.of("", mark.getAbsolutePath(), AppConfig.getDefaultWaterMarkPath()), paths);
    }
}
