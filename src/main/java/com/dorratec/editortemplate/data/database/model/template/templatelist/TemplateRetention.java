/*
 * Groups the constant sets used to tag templates. Each nested annotation is a source-only IntDef
 * or StringDef that lets lint check an int or String argument against its listed constants, while
 * the constants stay ordinary compile-time values usable at runtime. Two groups also carry an
 * allArray for looping over every value. TemplateTypeId holds two plain long values with no
 * typedef.
 */
package com.dorratec.editortemplate.data.database.model.template.templatelist;

import static java.lang.annotation.RetentionPolicy.SOURCE;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;

public class TemplateRetention {

  /**
   * These are plain long constants with no typedef, so lint does not restrict where they are
   * passed.
   */
  public interface TemplateTypeId{
    long EDITOR_SORT_DIY_TYPE_VALUE = -999;
    long EDITOR_SORT_ENDING_TYPE_VALUE = -998;
  }

  @Retention(SOURCE)
  @IntDef({TemplateUseType.TEMPLATE_EDITOR,  TemplateUseType.TEMPLATE_SMART,TemplateUseType.TEMPLATE_WITHDRAW,TemplateUseType.TEMPLATE_DRAFT,TemplateUseType.TEMPLATE_FOLLOW})
  public @interface TemplateUseType {
    int TEMPLATE_EDITOR = 0;
    int TEMPLATE_SMART = 1;
    int TEMPLATE_WITHDRAW = 2;
    int TEMPLATE_DRAFT = 3;
    int TEMPLATE_FOLLOW = 4;

    // Lists all five use types, 0 through 4, in declaration order so callers can loop over every
    // value. A new constant must be added both here and to the IntDef list above.
    int[] allArray = {
        TEMPLATE_EDITOR,    // 编辑器使用
        TEMPLATE_SMART,     // 智能模式使用
            TEMPLATE_WITHDRAW,
              TEMPLATE_DRAFT,
             TEMPLATE_FOLLOW

    };

  }

  // 展示时候的区域类型
  @Retention(SOURCE)
  @IntDef({DisplayType.TYPE_RECT,  DisplayType.TYPE_OVAL})
  public @interface DisplayType {
    int TYPE_RECT = 0;   // 矩形
    int TYPE_OVAL = 1;    // 椭圆形的
  }

  // 插值曲线类型
  @Retention(SOURCE)
  @IntDef({RateType.TYPE_NORMAL,  RateType.TYPE_BEZIER})
  public @interface RateType {
    int TYPE_NORMAL = 0;   // 直线
    int TYPE_BEZIER = 1;    // 曲线
  }

  @Retention(SOURCE)
  @StringDef({StickerType.TYPE_TEXT,  StickerType.TYPE_IMG, StickerType.TYPE_GIF})
  public @interface StickerType {
    // Matching is on these exact lowercase strings, so a value such as "Image" is neither one of
    // these constants nor accepted by the StringDef.
    String TYPE_TEXT = "text";   // 文字模板
    String TYPE_IMG = "image";    // 图片模板
    String TYPE_GIF = "gif";    // gif 模板
  }


  // 编辑协议的类型
  @Retention(SOURCE)
  @IntDef({TemplateProtocolType.TYPE_EDITOR_TEMPLATE,  TemplateProtocolType.TYPE_END_OF_VIDEO})
  public @interface TemplateProtocolType {
    int TYPE_EDITOR_TEMPLATE = 0;   // 类型为 编辑器模板
    int TYPE_END_OF_VIDEO = 1;
    // Holds both protocol types, 0 and 1, for iteration.
    int[] allArray = {
        TYPE_EDITOR_TEMPLATE,
        TYPE_END_OF_VIDEO
    };
  }


  /**
   * 代表是特殊的模板的类型
   */
  @Retention(SOURCE)
  @IntDef({TempType.EDITOR_NETWORK_TEMPLATE_TYPE_VALUE,TempType.EDITOR_INNER_TEMPLATE_TYPE_VALUE,TempType.EDITOR_DIY_TEMPLATE_TYPE_VALUE,TempType.EDITOR_OUT_TEMPLATE_TYPE_VALUE})
  public @interface TempType {
    // The codes run downward from 0: the network type is 0, and the other three take -1, -2 and
    // -3.
    int EDITOR_NETWORK_TEMPLATE_TYPE_VALUE = 0;  // 网络模板 和 官方模板
    int EDITOR_INNER_TEMPLATE_TYPE_VALUE = -1;   // 内置的我的模板
    int EDITOR_DIY_TEMPLATE_TYPE_VALUE = -2;     // 我的个人模板
    int EDITOR_OUT_TEMPLATE_TYPE_VALUE = -3;  // 外部导入的模板

    // This array is not in numeric order. Iteration visits -2, -1, 0 and then -3, so any code
    // relying on allArray order sees the DIY type first.
    int[] allArray = {
        EDITOR_DIY_TEMPLATE_TYPE_VALUE,
        EDITOR_INNER_TEMPLATE_TYPE_VALUE,     // 内置模板
        EDITOR_NETWORK_TEMPLATE_TYPE_VALUE,    // 网络模板
        EDITOR_OUT_TEMPLATE_TYPE_VALUE

    };

  }
}
