/*
 * Extends the main editor view model with undo and redo. A WithdrawUseCase holds the history, and
 * each undo or redo hands the state being left and the state reached to a WithdrawTemplateUseCase,
 * which applies the change. The step bits of the affected state are tested by four getters, each
 * of which may yield a string resource ID. dispatchWithdrawMessage runs all four, saves the draft
 * of the reached state, and passes the chosen ID to a toast callback. The template use case only
 * exists after withdrawListener sees onMuteChanged(true), so bindPlayerView must have registered
 * that listener first.
 */
package app.editor;

import android.app.Application;
import android.content.Context;
import android.util.Size;

import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editorsdk.draft.withdraw.WithdrawTemplateUseCase;
import com.dorratec.editorsdk.draft.withdraw.WithdrawUseCase;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;

import app.livedata.LiveDataUpdater;

import java.util.List;
import java.util.OptionalInt;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntConsumer;

import editor.timeline.EditorListener;
import editor.timeline.MediaClip;

import state.WithdrawState;

import resources.ResourceUtils;

public class EditorViewModel extends app.editor.main.EditorViewModel {

    public MutableLiveData<Boolean> canUndo = new MutableLiveData<>();
    public MutableLiveData<Boolean> canRedo = new MutableLiveData<>();

    public final WithdrawUseCase withdrawUseCase;
    public WithdrawTemplateUseCase withdrawTemplateUseCase;

    /**
     * Set by undo after it reverses a step of type 17179869184 together with the two steps before
     * it. The next redo clears it and replays two extra steps.
     */
    public boolean fixedPending = false;

    public EditorViewModel(Application application) {
        super(application);
        withdrawUseCase = new WithdrawUseCase();
        // The history calls refreshLiveData whenever its size changes, which keeps canUndo and
        // canRedo current.
        withdrawUseCase.setSizeChangeListener(this::refreshLiveData);
    }

    /**
     * Replaced by a fresh WithdrawTemplateUseCase bound to mainUseCase each time onMuteChanged
     * reports true. A false value leaves the existing one in place.
     */
    public final EditorListener withdrawListener = new EditorListener() {
        @Override
        public void onMuteChanged(boolean ready) {
            if (ready) {
                withdrawTemplateUseCase = new WithdrawTemplateUseCase();
                withdrawTemplateUseCase.bindMainUseCase(mainUseCase);
            }
        }
    };

    @Override
    public void bindPlayerView(PlayerWrapperView playerView, List<MediaClip> items) {
        // The listener is added before the superclass binds the player, so it is in place for any
        // callback that binding raises.
        mainUseCase.addListener(withdrawListener);
        super.bindPlayerView(playerView, items);
    }

    private void syncEditState() {
        // Runs refreshAll first, then copies six lock and enabled flags from the template use case
        // into their LiveData on the main thread. getEffectWithdrawId passes this method to
        // withdrawClipEffect as a callback.
        refreshAll();
        LiveDataUpdater.setValueOnMain(getFrameEffectLockedLive(), withdrawTemplateUseCase.getFrameSizeLocked());
        LiveDataUpdater.setValueOnMain(getVoiceLockedLive(), withdrawTemplateUseCase.getVoiceLocked());
        LiveDataUpdater.setValueOnMain(getFrameEffectEnabledLive(), withdrawTemplateUseCase.getFrameEffectEnabled());
        LiveDataUpdater.setValueOnMain(getRotateEnabledLive(), withdrawTemplateUseCase.getRotateEnabled());
        LiveDataUpdater.setValueOnMain(getZoomEnabledLive(), withdrawTemplateUseCase.getZoomEnabled());
        LiveDataUpdater.setValueOnMain(getGlobalBackgroundLive(), withdrawTemplateUseCase.getGlobalBackground());
    }

    public final OptionalInt getStickerWithdrawId(long type, WithdrawState prev, WithdrawState current) {
        // sticker steps are 0x4000..0x10000, text steps 0x40000..0x100000
        boolean isStickerOrText = (type & 0x1dc000L) != 0;
        // 0x1dc000 is the union of the six sticker and text bits, and 0x1c000 is the union of the
        // three sticker bits. 0x220000 joins bits 0x20000 and 0x200000, and only 0x20000 counts as
        // sticker below. For example, type 32768 (0x8000) matches the first two masks and, if
        // withdrawSticker succeeds, yields edit_edit_sticker.
        boolean isStickerStep = (type & 0x1c000L) != 0;
        boolean isCrossState = (type & 0x220000L) != 0;

        int stringId = -1;
        if (isStickerOrText) {
            if (withdrawTemplateUseCase.withdrawSticker(prev, current, isStickerStep)) {
                // Only single-bit types produce a message. A type that combines two of these bits
                // passes the mask and still calls withdrawSticker, but leaves stringId at -1, so
                // the result is empty.
                if (type == 16384L) {
                    stringId = StringIds.edit_add_sticker;
                } else if (type == 32768L) {
                    stringId = StringIds.edit_edit_sticker;
                } else if (type == 65536L) {
                    stringId = StringIds.edit_copy_sticker;
                } else if (type == 262144L) {
                    stringId = StringIds.edit_add_text;
                } else if (type == 524288L) {
                    stringId = StringIds.edit_edit_text;
                } else if (type == 1048576L) {
                    stringId = StringIds.edit_copy_text;
                }
            }
        } else if (isCrossState) {
            boolean isSticker1 = (type & 0x20000L) != 0;
            if (withdrawTemplateUseCase.withdrawStickerState(prev, current, isSticker1)) {
                if (isSticker1) {
                    stringId = StringIds.edit_edit_sticker;
                } else {
                    stringId = StringIds.edit_edit_text;
                }
            }
        }

        if (stringId == -1) {
            return OptionalInt.empty();
        }
        return OptionalInt.of(stringId);
    }


    public final OptionalInt getEffectWithdrawId(long type, WithdrawState prev, WithdrawState current) {
        int stringId = -1;
        // Unlike the other getters, this one calls withdrawClipEffect for every type. The message
        // then comes from the first matching bit in this fixed order, so 0x40 is checked before
        // 0x20, and a type carrying both bits reports edit_color_modulation.
        if (withdrawTemplateUseCase.withdrawClipEffect(type, prev, current, this::syncEditState)) {
            if ((type & 1L) != 0) {
                stringId = StringIds.edit_ratio;
            } else if ((type & 2L) != 0) {
                stringId = StringIds.edit_filter;
            } else if ((type & 4L) != 0) {
                stringId = StringIds.edit_speed;
            } else if ((type & 8L) != 0) {
                stringId = StringIds.edit_volume;
            } else if ((type & 0x10L) != 0) {
                stringId = StringIds.edit_rotate;
            } else if ((type & 0x40L) != 0) {
                stringId = StringIds.edit_color_modulation;
            } else if ((type & 0x20L) != 0) {
                stringId = StringIds.edit_zoom;
            } else if ((type & 0x100000000L) != 0) {
                stringId = StringIds.edit_water_mark;
            } else if ((type & 0x800000000L) != 0) {
                stringId = StringIds.edit_mask;
            } else if ((type & 0x2000000000L) != 0) {
                stringId = StringIds.edit_background;
            } else if ((type & 0x200000000L) != 0) {
                stringId = StringIds.edit_animation;
            } else if ((type & 0x4000000000L) != 0) {
                stringId = StringIds.edit_cutting;
            } else if ((type & 0x1000000000L) != 0) {
                stringId = StringIds.edit_effect;
            } else if ((type & 0x8000000000L) != 0) {
                stringId = StringIds.edit_video_keyframes;
            }
        }

        if (stringId == -1) {
            return OptionalInt.empty();
        }
        return OptionalInt.of(stringId);
    }

    public final OptionalInt getTransitionWithdrawId(long type, WithdrawState prev, WithdrawState current) {
        int stringId = -1;

        // The branches are exclusive and are tested in this order. The sort branch seeks to media
        // 0, and the crop branch refreshes, even when the template use case returns false; the
        // other branches act only on success.
        if ((type & 0x80L) != 0) {
            if (withdrawTemplateUseCase.withdrawTransition(prev, current)) {
                stringId = StringIds.edit_transition;
                seekTo(0L);
            }
        } else if ((type & 0x100L) != 0) {
            if (withdrawTemplateUseCase.withdrawSort(prev, current)) {
                stringId = StringIds.edit_sort;
            }
            seekToMedia(0);
        } else if ((type & 0x600L) != 0) {
            if (withdrawTemplateUseCase.withdrawMediaList(prev, current)) {
                if ((type & 0x400L) != 0) {
                    stringId = StringIds.delete;
                } else {
                    stringId = StringIds.add;
                }
                refreshAll();
                seekTo(0L);
            }
        } else if ((type & 0x1000L) != 0) {
            if (withdrawTemplateUseCase.withdrawClip(prev, current)) {
                stringId = StringIds.edit_clip;
                refreshAll();
            }
        } else if ((type & 0x2000L) != 0) {
            if (withdrawTemplateUseCase.withdrawCrop(prev, current)) {
                stringId = StringIds.edit_crop;
            }
            refreshAll();
        } else if ((type & 0x800L) != 0) {
            if (withdrawTemplateUseCase.withdrawMediaList(prev, current)) {
                stringId = StringIds.device_activation_copy;
                refreshAll();
                seekTo(0L);
            }
        } else if ((type & 0x80000000L) != 0) {
            if (withdrawTemplateUseCase.withdrawReverse(prev, current)) {
                stringId = StringIds.edit_reverse;
                refreshAll();
                seekTo(0L);
            }
        }

        if (stringId == -1) {
            return OptionalInt.empty();
        }
        return OptionalInt.of(stringId);
    }

    public final OptionalInt getMusicWithdrawId(long type, WithdrawState prev, WithdrawState current) {
        // isMusic covers 0x400000 through 0x2000000; isAddOrEdit covers 0x400000, 0x800000,
        // 0x4000000 and 0x8000000; isEdit covers 0x800000 and 0x8000000. For example, 0x800000
        // sets all three and gives edit_edit_music, while 0x4000000 sets only isAddOrEdit and
        // gives edit_add_recorder.
        boolean isMusic = (type & 0x3c00000L) != 0;
        boolean isAddOrEdit = (type & 0xcc00000L) != 0;
        boolean isEdit = (type & 0x8800000L) != 0;

        int stringId = -1;
        if (isAddOrEdit) {
            if (withdrawTemplateUseCase.withdrawAudioAdd(prev, current, isMusic)) {
                if (isMusic) {
                    if (isEdit) {
                        stringId = StringIds.edit_edit_music;
                    } else {
                        stringId = StringIds.edit_add_music;
                    }
                } else {
                    if (isEdit) {
                        stringId = StringIds.edit_edit_recorder;
                    } else {
                        stringId = StringIds.edit_add_recorder;
                    }
                }
            }
        } else if ((type & 0x11000000L) != 0) {
            if (withdrawTemplateUseCase.withdrawAudioEdit(prev, current, isMusic)) {
                if (isMusic) {
                    stringId = StringIds.edit_edit_music;
                } else {
                    stringId = StringIds.edit_edit_recorder;
                }
            }
        } else if ((type & 0x22000000L) != 0) {
            if (withdrawTemplateUseCase.withdrawAudioAdjust(prev, current, isMusic)) {
                if (isMusic) {
                    stringId = StringIds.edit_edit_music;
                } else {
                    stringId = StringIds.edit_edit_recorder;
                }
            }
        }

        if (stringId == -1) {
            return OptionalInt.empty();
        }
        return OptionalInt.of(stringId);
    }

    /**
     * 处理具体的撤销重做的分发，同时根据当前撤销重做类型生成提示文字
     *
     * @param type         撤销重做的类型，每一位代表一种
     * @param prev         撤销重做之前，当前应用的状态
     * @param current      撤销重做之后，当前应用的状态
     * @param stringDoNext 生成完提示文字后，执行传递进来的callback进行显示文字
     */
    public final void dispatchWithdrawMessage(long type, WithdrawState prev, WithdrawState current, IntConsumer stringDoNext) {
        // A holder is used because the method references passed to ifPresent cannot assign a local
        // variable. It starts at -1, so the callback receives -1 when no getter matched. All four
        // getters run, and each present result overwrites the previous one, so a later getter
        // wins.
        AtomicInteger stringId = new AtomicInteger(-1);

        getEffectWithdrawId(type, prev, current).ifPresent(stringId::set);
        getTransitionWithdrawId(type, prev, current).ifPresent(stringId::set);
        getStickerWithdrawId(type, prev, current).ifPresent(stringId::set);
        getMusicWithdrawId(type, prev, current).ifPresent(stringId::set);
        // The draft and step of the reached state are saved after every dispatch, whether or not a
        // message was found, and before the callback runs.
        saveTemplateDraft(current.getDraft(), current.getStep(), false);
        stringDoNext.accept(stringId.get());
    }

    public final void refreshLiveData() {
        LiveDataUpdater.postValueOnMain(canUndo, withdrawUseCase.canUndo());
        LiveDataUpdater.postValueOnMain(canRedo, withdrawUseCase.canRedo());
    }

    public MutableLiveData<Boolean> getRedoLiveData() {
        return canRedo;
    }

    public MutableLiveData<Boolean> getUndoLiveData() {
        return canUndo;
    }

    private void showRedoToast(Context context, int action) {
        refreshLiveData();

        // -1 means no getter produced a message. The undo and redo flags are still refreshed, but
        // no toast is shown. Otherwise the toast is the redo prefix string followed by the
        // action's string.
        if (action == -1) {
            return;
        }
        String prefix = ResourceUtils.getString(context, StringIds.edit_redo);
        String suffix = ResourceUtils.getString(context, action);
        ToastUtils.show(prefix + suffix);
    }

    private void showUndoToast(Context context, int action) {
        refreshLiveData();

        if (action == -1) {
            return;
        }
        String prefix = ResourceUtils.getString(context, StringIds.edit_undo);
        String suffix = ResourceUtils.getString(context, action);
        ToastUtils.show(prefix + suffix);
    }

    public void redo(Context context) {
        // prev is read before redo moves the history, and nothing is dispatched if either state is
        // absent. The type comes from current because the state reached records the step being
        // re-applied.
        WithdrawState prev = withdrawUseCase.getCurrent().orElse(null);
        WithdrawState current = withdrawUseCase.redo().orElse(null);
        if (current == null || prev == null) {
            return;
        }
        long type = current.getStep();
        dispatchWithdrawMessage(type, prev, current, action -> showRedoToast(context, action));
        // after the special undo, redo the two steps that were undone with it
        if (fixedPending) {
            fixedPending = false;
            // These nested calls see fixedPending already false, so each replays a single step.
            // Each one shows its own toast before the combined edit_fixed toast.
            redo(context);
            redo(context);
            String prefix = ResourceUtils.getString(context, StringIds.edit_redo);
            String suffix = ResourceUtils.getString(context, StringIds.edit_fixed);
            ToastUtils.show(prefix + suffix);
        }
        // 549755813888 is 0x8000000000, the bit that getEffectWithdrawId reports as
        // edit_video_keyframes. After such a step, mainUseCase.hasItemAt is called with the
        // current work duration.
        if (type == 549755813888L) {
            mainUseCase.hasItemAt(getWorkDuration());
        }
    }

    public void undo(Context context) {
        WithdrawState prev = withdrawUseCase.getCurrent().orElse(null);
        WithdrawState current = withdrawUseCase.undo().orElse(null);
        if (current == null || prev == null) {
            return;
        }
        // undo takes the type from prev, the state being left, because that state records the step
        // now being reversed.
        long type = prev.getStep();
        dispatchWithdrawMessage(type, prev, current, action -> showUndoToast(context, action));
        // this step is undone together with the two steps before it
        if (type == 17179869184L) {
            // The flag is set before the two nested undos so that the next redo replays them as
            // well. Each nested undo dispatches and toasts separately, and the combined edit_fixed
            // toast follows.
            fixedPending = true;
            undo(context);
            undo(context);
            String prefix = ResourceUtils.getString(context, StringIds.edit_undo);
            String suffix = ResourceUtils.getString(context, StringIds.edit_fixed);
            ToastUtils.show(prefix + suffix);
        }
        if (type == 549755813888L) {
            mainUseCase.hasItemAt(getWorkDuration());
        }
    }

    public Size getVideoSize(int index, int width, int height) {
        return mainUseCase.getFrameSize(index, width, height);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        withdrawUseCase.clear();
    }

}
