/*
 * Source-retained annotation holding four int panel mode constants, numbered 0 to 3.
 */
package app.editor.text;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 编辑面板的模式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EditorPanelMode {
  int MODE_0 = 0;
  int MODE_1 = 1;
  int MODE_2 = 2;
  int MODE_3 = 3;
}
