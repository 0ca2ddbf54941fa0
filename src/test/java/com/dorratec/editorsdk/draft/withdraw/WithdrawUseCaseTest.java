package com.dorratec.editorsdk.draft.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.WithdrawState;

/** Each recorded edit is an undo step: undo goes back, redo forward, and a new edit drops the undone steps. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawUseCaseTest {

    @Test
    public void recordedEditsAreUndoneAndRedone() {
        WithdrawUseCase withdraw = new WithdrawUseCase();
        withdraw.clear();
        TemplatePOJO first = new TemplatePOJO();
        TemplatePOJO second = new TemplatePOJO();
        TemplatePOJO third = new TemplatePOJO();
        withdraw.record(new WithdrawState(first, 2));
        withdraw.record(new WithdrawState(second, 4));
        withdraw.record(new WithdrawState(third, 8));
        assertTrue(withdraw.canUndo());
        assertFalse(withdraw.canRedo());

        assertSame(second, withdraw.undo().get().getTemplate());
        assertTrue(withdraw.canRedo());
        assertSame(third, withdraw.redo().get().getTemplate());

        withdraw.undo();
        TemplatePOJO edit = new TemplatePOJO();
        withdraw.record(new WithdrawState(edit, 16));
        assertFalse(withdraw.canRedo());
        assertEquals(3, WithdrawUseCase.history.size());
        assertSame(edit, withdraw.getCurrent().get().getTemplate());
    }

    @Test
    public void editsAfterAClearStillReportTheHistorysSize() {
        WithdrawUseCase withdraw = new WithdrawUseCase();
        int[] changes = {0};
        withdraw.setSizeChangeListener(() -> changes[0]++);
        withdraw.clear();
        changes[0] = 0;
        withdraw.record(new WithdrawState(new TemplatePOJO(), 2));
        assertEquals(1, changes[0]);
        withdraw.setSizeChangeListener(null);
    }
}
