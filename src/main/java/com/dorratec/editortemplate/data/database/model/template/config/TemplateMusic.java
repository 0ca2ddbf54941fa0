/*
 * Stores a template's music track as a Room row, with temp_id referencing TemplateData.id so the
 * track is deleted or re-keyed along with its template. The track fields and their handling come
 * from TemplateAudioData. This class adds only the table mapping, the constructors and a typed
 * clone.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;

import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

/**
 * 模板音乐轨数据类
 */
@Entity(
        foreignKeys = @ForeignKey(
                entity = TemplateData.class,
                parentColumns = "id",
                childColumns = "temp_id",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE
        ),
        indices = @Index(value = "temp_id")
)
public class TemplateMusic extends TemplateAudioData {

    @Ignore
    public TemplateMusic() {
    }

    @Ignore
    public TemplateMusic(
            String name,
            String title,
            long attachTime,
            long startTime,
            long endTime,
            long timebase,
            float volume,
            boolean mute,
            boolean localSource,
            TemplateAudioTransition fadeIn,
            TemplateAudioTransition fadeout)
    {
        super(
                name,
                title,
                attachTime,
                startTime,
                endTime,
                timebase,
                volume,
                mute,
                localSource,
                fadeIn,
                fadeout
        );
    }

    /**
     * This is the only constructor Room may use when reading rows, because it also carries the id
     * and temp_id columns besides the track fields.
     */
    public TemplateMusic(
            long id,
            long tempId,
            String name,
            String title,
            long attachTime,
            long startTime,
            long endTime,
            long timebase,
            float volume,
            boolean mute,
            boolean localSource,
            TemplateAudioTransition fadeIn,
            TemplateAudioTransition fadeout)
    {
        super(
                id,
                tempId,
                name,
                title,
                attachTime,
                startTime,
                endTime,
                timebase,
                volume,
                mute,
                localSource,
                fadeIn,
                fadeout
        );
    }

    @Override
    public TemplateMusic clone() {
        // Copies through the constructor without id or tempId, so the result is not tied to a
        // stored row. Fade transitions are cloned rather than shared, and null fades stay null.
        TemplateMusic copy = new TemplateMusic(
                getName(),
                getTitle(),
                getAttachTime(),
                getStartTime(),
                getEndTime(),
                getTimebase(),
                getVolume(),
                isMute(),
                isLocalSource(),
                getFadeIn() == null ? null : getFadeIn().clone(),
                getFadeout() == null ? null : getFadeout().clone()
        );
        // The customer UUID is not a constructor argument, so it is set afterwards to give the
        // copy the same value as the source.
        copy.setCustomerUUID(getCustomerUUID());
        return copy;
    }
}
