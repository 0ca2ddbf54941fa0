/*
 * Shows a row of separate code cells that are fed by one invisible edit field, which receives the
 * actual typing. The edit field fills the whole view underneath the row of TextView cells and
 * hides its text, hint and cursor. A TextWatcher copies each typed character into the matching
 * cell and, when the text length reaches codeLength, passes the full code to the
 * OnInputEndListener. The styling attributes are read in the constructor before initViews, because
 * the cells and the length filter are built from them.
 */
package com.dorratec.accountcoreui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.dorratec.cama.R;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;

/**
 * 六点输入框
 */
public class InputCodeView extends FrameLayout {

  /**
   * Read from XML attributes: codeLength defaults to 6 cells and codeSize to 32.
   */
  public int codeLength;
  public int codeSize;
  public ColorStateList codeColor;
  public Drawable codeBackground;
  public CodeEditText codeEditor;
  /**
   * A copy of the editor text, refreshed by the watcher on every change.
   */
  public String code;
  public OnInputEndListener onInputEndListener;

  public InputCodeView(@NonNull Context context) {
    this(context, null);
  }

  public InputCodeView(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public InputCodeView(@NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray ta = context
        .obtainStyledAttributes(attrs, R.styleable.InputCodeView);
    codeBackground = ta.getDrawable(R.styleable.InputCodeView_codeBackground);
    codeSize = ta.getInteger(R.styleable.InputCodeView_codeSize, 32);
    codeColor = ta.getColorStateList(R.styleable.InputCodeView_codeColor);
    codeLength = ta.getInteger(R.styleable.InputCodeView_codeLength, 6);
    ta.recycle();

    initViews(context);
  }

  public final void initViews(Context context) {
    codeEditor = new CodeEditText(context);
    // One LayoutParams object is shared by the editor and the cell row, so both fill this view.
    LayoutParams relativeParams = new LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    // The editor keeps focus and the keyboard, but transparent text and hint, size-1 text and no
    // cursor keep it from showing behind the cells.
    codeEditor.setTextColor(Color.TRANSPARENT);
    codeEditor.setBackground(null);
    codeEditor.setMaxEms(codeLength);
    // The length filter caps input at codeLength, so the watcher never sees more characters than
    // there are cells.
    codeEditor.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
    codeEditor.setHintTextColor(Color.TRANSPARENT);
    codeEditor.setTextSize(1);
    codeEditor.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
    codeEditor.setCursorVisible(false);
    codeEditor.setLongClickable(false);
    codeEditor.setLayoutParams(relativeParams);

    LinearLayout cellRow = new LinearLayout(context);
    cellRow.setLayoutParams(relativeParams);

    for (int i = 0; i < codeLength; i++) {
      // Every cell except the last gets a 12dp end margin; weight 1 gives all cells an equal share
      // of the width.
      boolean hasMargin = !(i == (codeLength - 1));
      cellRow.addView(createCodeCell(context, hasMargin));
    }
    codeEditor.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Every cell is rewritten on each change, so a deletion also clears the trailing cells.
        // Example: with length 6 and text "42", cells 0 and 1 show digits and cells 2 to 5 are
        // blank.
        code = getEditorOf(InputCodeView.this).getText().toString();
        int length = code.length();
        for (int i = 0; i < getCodeLengthOf(InputCodeView.this); i++) {
          View child = cellRow.getChildAt(i);
          TextView codeCell = (TextView) child;
          if (i < length) {
            codeCell.setText(code.charAt(i) + "");
          } else {
            codeCell.setText("");
          }
        }

        // Fires each time the text length equals codeLength exactly, including when the text is
        // set from code.
        if (getCodeLengthOf(InputCodeView.this) == length) {
          OnInputEndListener listener = getEndListenerOf(InputCodeView.this);
          if (null != listener) {
            listener.onInputEnd(code);
          }
        }
      }
    });
    // The editor is added first, so the cell row is drawn over it; touches on the non-clickable
    // cells pass down to the editor.
    addView(codeEditor);
    addView(cellRow);
  }

  public final TextView createCodeCell(Context context, boolean hasMargin) {
    TextView codeCell = new TextView(context);
    codeCell.setTextSize(codeSize);
    if (null != codeColor) {
      codeCell.setTextColor(codeColor);
    } else {
      codeCell.setTextColor(ColorUtils.getColor(context, R.color.zyui_text_1));
    }
    if (null != codeBackground) {
      codeCell.setBackground(codeBackground);
    } else {
      codeCell.setBackground(ColorUtils.getDrawable(context, R.drawable.input_get_code_bg));
    }
    LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
    childParams.weight = 1F;
    childParams.gravity = Gravity.CENTER;
    if (hasMargin) {
      childParams.setMarginEnd(DensityUtils.dpToPx(12f));
    }
    codeCell.setGravity(Gravity.CENTER);
    codeCell.setLayoutParams(childParams);
    return codeCell;
  }

  public String getCode() {
    return this.code;
  }

  /**
   * Clearing the editor runs the watcher, which sets code to the editor's now-empty text. After
   * this call getCode returns an empty string and all cells are blank.
   */
  public void setCode(String code) {
    this.code = code;
    this.codeEditor.setText("");
  }

  public void setOnInputEndListener(OnInputEndListener listener) {
    this.onInputEndListener = listener;
  }

  public void setDarkMode(boolean darkMode) {

  }

  public static String getCodeOf(InputCodeView inputCodeView) {
    return inputCodeView.code;
  }

  public static String setCodeOf(InputCodeView inputCodeView, String code) {
    inputCodeView.code = code;
    return code;
  }

  /**
   * The anonymous TextWatcher reaches the view's fields through getEditorOf, getCodeLengthOf and
   * getEndListenerOf.
   */
  public static CodeEditText getEditorOf(InputCodeView inputCodeView) {
    return inputCodeView.codeEditor;
  }

  public static int getCodeLengthOf(InputCodeView inputCodeView) {
    return inputCodeView.codeLength;
  }

  public static OnInputEndListener getEndListenerOf(InputCodeView inputCodeView) {
    return inputCodeView.onInputEndListener;
  }

  /**
   * This is a non-static inner class, so each instance needs an enclosing InputCodeView.
   */
  public class CodeEditText extends AppCompatEditText {

    public long lastClickTime = 0;

    public CodeEditText(Context context) {
      super(context);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
      super.onSelectionChanged(selStart, selEnd);
      // Moves the caret back to the end after any selection change, so text can only be appended
      // or deleted at the end, and the cells fill in order.
      this.setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      // A touch-down within 500ms of the previous one is consumed before the EditText sees it. The
      // timestamp is updated either way, so a series of rapid taps keeps being swallowed.
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        long curTime = System.currentTimeMillis();
        long time = curTime - lastClickTime;
        if (time < 500L) {
          lastClickTime = curTime;
          return true;
        } else {
          lastClickTime = curTime;
        }
      }
      return super.onTouchEvent(event);
    }
  }

  public interface OnInputEndListener {

    /**
     * 输入结束监听器
     *
     * @param code 输入内容
     */
    public void onInputEnd(String code);
  }
}
