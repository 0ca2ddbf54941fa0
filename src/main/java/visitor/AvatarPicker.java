/*
 * Visitor over the remote control's event types: each event kind has its own method, so adding a
 * kind means adding a method here and to every implementation. There are no default methods, so an
 * implementer must write all 29, even for events it ignores.
 */
package visitor;

import app.codec.AlbumEvent;
import app.codec.AutoFocusEvent;
import app.codec.BackEvent;
import app.codec.ClearScreenEvent;
import app.codec.ConfirmEvent;
import app.codec.ContinuousFocusEvent;
import app.codec.ContinuousZoomEvent;
import app.codec.CustomFunctionEvent;
import app.codec.CustomMenuEvent;
import app.codec.DownEvent;
import app.codec.FocusAdjust;
import app.codec.FocusMode;
import app.codec.GenericEvent;
import app.codec.ImageAnalysisEvent;
import app.codec.LeftKey;
import app.codec.LensSwitch;
import app.codec.NextOption;
import app.codec.ParamModeEvent;
import app.codec.PrevOption;
import app.codec.RightKey;
import app.codec.SetShootParamEvent;
import app.codec.ShootMode;
import app.codec.ShootModeEvent;
import app.codec.ShootParamEvent;
import app.codec.SmartEvent;
import app.codec.TrackEvent;
import app.codec.UpEvent;
import app.codec.ZoomInEvent;
import app.codec.ZoomOutEvent;

/**
 * Handles the key events of a remote control: each event's accept calls the method for its kind.
 */
public interface AvatarPicker {

    /**
     * The on-prefixed methods, 21 of them, take the classes named with an Event suffix; each
     * receives the concrete event type, so no casting is needed.
     */
    void onAlbum(AlbumEvent event);

    void onAutoFocus(AutoFocusEvent event);

    void onBack(BackEvent event);

    void onClearScreen(ClearScreenEvent event);

    void onConfirm(ConfirmEvent event);

    void onContinuousFocus(ContinuousFocusEvent event);

    void onContinuousZoom(ContinuousZoomEvent event);

    void onCustomFunction(CustomFunctionEvent event);

    void onCustomMenu(CustomMenuEvent event);

    void onDown(DownEvent event);

    void onGenericEvent(GenericEvent event);

    void onImageAnalysis(ImageAnalysisEvent event);

    void onParamMode(ParamModeEvent event);

    void onSetShootParam(SetShootParamEvent event);

    void onShootMode(ShootModeEvent event);

    void onShootParam(ShootParamEvent event);

    void onSmart(SmartEvent event);

    void onTrack(TrackEvent event);

    void onUp(UpEvent event);

    void onZoomIn(ZoomInEvent event);

    void onZoomOut(ZoomOutEvent event);

    /**
     * The visit-prefixed methods take the eight key and option types without the Event suffix;
     * visitShootMode takes ShootMode while onShootMode takes ShootModeEvent, two separate types.
     */
    void visitFocusAdjust(FocusAdjust event);

    void visitFocusMode(FocusMode event);

    void visitLeftKey(LeftKey event);

    void visitLensSwitch(LensSwitch event);

    void visitNextOption(NextOption event);

    void visitPrevOption(PrevOption event);

    void visitRightKey(RightKey event);

    void visitShootMode(ShootMode event);
}
