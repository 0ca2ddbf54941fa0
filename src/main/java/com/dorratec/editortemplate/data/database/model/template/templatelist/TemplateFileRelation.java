/*
 * Records one link between a template row and a file row in a Room table keyed on the pair of
 * template id and file hash, so each pairing can exist only once. Both columns are foreign keys
 * that cascade on delete and update. Removing a template or file, or changing its id or hash,
 * therefore removes or rewrites its link rows without extra code. equals and hashCode compare the
 * same two fields.
 */
package com.dorratec.editortemplate.data.database.model.template.templatelist;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.util.Objects;

/**
 * 存储模板和 文件 之间的对应关系
 */
@Entity(primaryKeys = {"temp_id","file_hash" },
    foreignKeys = {
        @ForeignKey(entity = TemplateData.class, parentColumns = "id", childColumns = "temp_id", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE),
        @ForeignKey(entity = FileData.class, parentColumns = "hash", childColumns = "file_hash", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)},
    indices = {@Index("temp_id"),
    @Index("file_hash"),
    @Index(value = {"temp_id","file_hash" },unique = true)

})
public class TemplateFileRelation {

  // Must match an existing id in TemplateData, otherwise the insert fails the foreign key check
  // that Room enables.
  @ColumnInfo(name = "temp_id")
  private long tempId;

  // Kept non-null because it is part of the primary key, and it must match an existing hash in
  // FileData.
  @NonNull
  @ColumnInfo(name = "file_hash")
  private String fileHash;

  // The parameter names match the field names so that Room can build rows through this
  // constructor.
  public TemplateFileRelation(long tempId, @NonNull String fileHash) {
    this.tempId = tempId;
    this.fileHash = fileHash;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TemplateFileRelation that = (TemplateFileRelation) o;
    return tempId == that.tempId && Objects.equals(fileHash, that.fileHash);
  }

  @NonNull
  public String getFileHash() {
    return fileHash;
  }

  public long getTempId() {
    return tempId;
  }

  @Override
  public int hashCode() {
    return Objects.hash(tempId, fileHash);
  }

  public void setFileHash(@NonNull String fileHash) {
    this.fileHash = fileHash;
  }

  public void setTempId(long tempId) {
    this.tempId = tempId;
  }

  @Override
  public String toString() {
    return "TemplateFileRelation{" +
        "tempId=" + tempId +
        ", fileHash='" + fileHash + '\'' +
        '}';
  }
}
