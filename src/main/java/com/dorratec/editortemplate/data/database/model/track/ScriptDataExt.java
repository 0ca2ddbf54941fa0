/*
 * Abstract value type for status, protocol and version whose implementation AutoValue generates;
 * create is the way to obtain one.
 */
package com.dorratec.editortemplate.data.database.model.track;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ScriptDataExt {

    @ColumnInfo(name = "status")
    @AutoValue.CopyAnnotations
    public abstract int getStatus();

    @ColumnInfo(name = "protocol")
    @AutoValue.CopyAnnotations
    public abstract int getProtocol();

    @ColumnInfo(name = "version")
    @AutoValue.CopyAnnotations
    public abstract int getVersion();

    public static ScriptDataExt create(int status, int protocol, int version) {
        return new AutoValue_ScriptDataExt(status, protocol, version);
    }

    @NonNull
    @Override
    public ScriptDataExt clone() {
        return create(getStatus(), getProtocol(), getVersion());
    }
}
