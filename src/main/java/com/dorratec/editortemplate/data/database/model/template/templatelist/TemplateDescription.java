/*
 * Holds one description as three text variants. Gson fills them from the JSON keys zh, en and
 * zh_tw, and Room stores them under columns of the same names. The getters expose the variants
 * through TextProvider, and equals, hashCode and clone all work from the same three fields.
 */
package com.dorratec.editortemplate.data.database.model.template.templatelist;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import java.util.Objects;

import identity.TextProvider;

import com.google.gson.annotations.SerializedName;

public class TemplateDescription implements TextProvider {

  @SerializedName("zh")
  @ColumnInfo(name = "zh")
  private String textZh;

  @SerializedName("en")
  @ColumnInfo(name = "en")
  private String textEn;

  @SerializedName("zh_tw")
  @ColumnInfo(name = "zh_tw")
  private String textZhTw;

  @Ignore
  public TemplateDescription() {
  }

  public TemplateDescription(String textZh, String textEn, String textZhTw) {
    this.textZh = textZh;
    this.textEn = textEn;
    this.textZhTw = textZhTw;
  }

  @Override
  public TemplateDescription clone() {
    // Passes on the same three string references, which is enough for an independent copy because
    // strings are immutable.
    return new TemplateDescription(textZh, textEn, textZhTw);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass means a subclass instance never equals a TemplateDescription, even
    // when all three texts match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TemplateDescription that = (TemplateDescription) o;
    return Objects.equals(textZh, that.textZh)
        && Objects.equals(textEn, that.textEn)
        && Objects.equals(textZhTw, that.textZhTw);
  }

  @Override
  public String getTextEn() {
    return textEn;
  }

  @Override
  public String getTextZh() {
    return textZh;
  }

  @Override
  public String getTextZhTw() {
    return textZhTw;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so two equal descriptions always produce the
    // same hash.
    return Objects.hash(textZh, textEn, textZhTw);
  }

  public void setTextEn(String textEn) {
    this.textEn = textEn;
  }

  public void setTextZh(String textZh) {
    this.textZh = textZh;
  }

  public void setTextZhTw(String textZhTw) {
    this.textZhTw = textZhTw;
  }
}
