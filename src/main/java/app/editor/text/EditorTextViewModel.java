/*
 * Shared state for the text editor screens: the selected index, the selected text object, font,
 * caption style and SelviVelInfo. Four setters pass their values to
 * LiveDataUpdater.postValueOnMain with the matching LiveData. setTextInfo writes straight into a
 * ValueHolder instead.
 */
package app.editor.text;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;

import caption2.CaptionStyleInfo;
import caption3.SelviVelInfo;
import decoration.StickerDecoration;
import font2.FontItem;

import holder.ValueHolder;

public class EditorTextViewModel extends ViewModel {
  /**
   * 选中的索引
   */

  public OneShotLiveData<Integer> selectedIndex = new OneShotLiveData<>();

  /**
   * 文本编辑相关
   */
  // 当前选择的文本对象
  public ValueHolder<decoration.StickerDecoration> textInfo = new ValueHolder<>();
  /**
   * 当前选择的字体
   */
  public final MutableLiveData<font2.FontItem> fontInfo = new MutableLiveData<>();
  /**
   * 当前选中的样式
   */
  public final MutableLiveData<caption2.CaptionStyleInfo> captionStyleInfo = new MutableLiveData<>();
  /**
   * 当前选中的模版
   */
  public final MutableLiveData<caption3.SelviVelInfo> selviVelInfo = new MutableLiveData<>();

  public OneShotLiveData<Integer> getSelectedIndex() {
    return selectedIndex;
  }

  /**
   * Returns the LiveData's current value rather than the LiveData, so callers get a snapshot and
   * cannot observe it. getFontInfo works the same way.
   */
  public CaptionStyleInfo getCaptionStyleInfo() {
    return captionStyleInfo.getValue();
  }

  /**
   * Unlike the neighbouring getters, this returns the LiveData itself so callers can observe
   * template changes.
   */
  public LiveData<SelviVelInfo> getSelviVelInfo() {
    return selviVelInfo;
  }

  public FontItem getFontInfo() {
    return fontInfo.getValue();
  }

  public StickerDecoration getTextInfo() {
    return textInfo.getValue();
  }

  public void setSelectedIndex(int index) {
    LiveDataUpdater.postValueOnMain(selectedIndex, index);
  }

  public void setCaptionStyleInfo(CaptionStyleInfo captionStyleInfo) {
    LiveDataUpdater.postValueOnMain(this.captionStyleInfo, captionStyleInfo);
  }

  public void setSelviVelInfo(SelviVelInfo selviVelInfo) {
    LiveDataUpdater.postValueOnMain(this.selviVelInfo, selviVelInfo);
  }

  public void setFontInfo(FontItem editorFontInfo) {
    LiveDataUpdater.postValueOnMain(fontInfo, editorFontInfo);
  }

  public void setTextInfo(@Nullable StickerDecoration textInfo) {
    // Sets the holder directly, not through LiveDataUpdater, and accepts null.
    this.textInfo.setValue(textInfo);
  }
}
