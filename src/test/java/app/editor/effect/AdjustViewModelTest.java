/*
 * Drives AdjustViewModel as the colour panel does: it builds the frame items, selects one by the
 * frame effect id its item carries, and reads the selected value back from a FrameEffect.
 */
package app.editor.effect;

import static org.junit.Assert.assertEquals;

import com.dorratec.cama.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.effect2.FrameEffect;

/** Choosing an adjustment in the colour panel shows the value of that adjustment's slot of the clip's effect. */
@RunWith(RobolectricTestRunner.class)
public class AdjustViewModelTest {

    @Test
    public void chosenAdjustmentShowsItsSlotValue() {
        // Slot 2 holds 0.3 and slot 9 holds -0.5. The assertions expect each to be read back
        // scaled by 100, giving 30 and -50, with saturation reading slot 2 and colour temperature
        // reading slot 9.
        FrameEffect effect = new FrameEffect().setSlot2(0.3f);
        effect.slots.put(9, -0.5f);
        AdjustViewModel model = new AdjustViewModel();
        List<EffectItem> items = model.createFrameItems();

        model.getSelectedLive().setValue(item(items, ResourceIds.StringIds.edit_saturation).getFrameEffectId());
        assertEquals(30, model.getSelectedValue(effect));
        model.getSelectedLive().setValue(item(items, ResourceIds.StringIds.edit_color_temperature).getFrameEffectId());
        assertEquals(-50, model.getSelectedValue(effect));
    }

    /**
     * Throws NoSuchElementException when no item has that name id.
     */
    private static EffectItem item(List<EffectItem> items, int nameId) {
        return items.stream().filter(i -> i.getNameId() == nameId).findFirst().get();
    }
}
