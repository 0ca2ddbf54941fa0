/*
 * Immutable value holder for three int columns named status, protocol and version, built through
 * ScriptDataExt.create; its getters carry the same column names, and equality, hashing and
 * toString depend on those three values alone.
 */
package com.dorratec.editortemplate.data.database.model.track;

import androidx.room.ColumnInfo;

final class AutoValue_ScriptDataExt extends ScriptDataExt {

  @ColumnInfo(name = "status")
  private final int status;

  @ColumnInfo(name = "protocol")
  private final int protocol;

  @ColumnInfo(name = "version")
  private final int version;

  public AutoValue_ScriptDataExt(
      int status,
      int protocol,
      int version) {
    this.status = status;
    this.protocol = protocol;
    this.version = version;
  }

  @Override
  @ColumnInfo(name = "status")
  public int getStatus() {
    return status;
  }

  @Override
  @ColumnInfo(name = "protocol")
  public int getProtocol() {
    return protocol;
  }

  @Override
  @ColumnInfo(name = "version")
  public int getVersion() {
    return version;
  }

  @Override
  public String toString() {
    return "ScriptDataExt{"
        + "status=" + status + ", "
        + "protocol=" + protocol + ", "
        + "version=" + version
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ScriptDataExt, not only this class, and compares through its getters, so any two
    // instances holding the same three ints are equal.
    if (o instanceof ScriptDataExt) {
      ScriptDataExt that = (ScriptDataExt) o;
      return (this.status == that.getStatus())
          && (this.protocol == that.getProtocol())
          && (this.version == that.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing, so field order changes
    // the result; int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= protocol;
    h$ *= 1000003;
    h$ ^= version;
    return h$;
  }

}
