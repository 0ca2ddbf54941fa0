/*
 * Pairs the ranked sample list with the label the keyword matched; the samples reuse
 * SmartShootSampleEntity.SimpleEntity and the label's topic reuses SmartShootTypeEntity.Topic, so
 * the same types appear across these responses.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * Smart shooting samples that the server recommends for a keyword, best match first.
 */
public class SmartIntelligentRecommendEntity extends BaseEntity {

    private List<SmartShootSampleEntity.SimpleEntity> list;
    private SmartIntelligentLabel label;

    /**
     * Returned as held; may be null.
     */
    public List<SmartShootSampleEntity.SimpleEntity> getList() {
        return list;
    }

    /**
     * The recognised label and its topic; null when the keyword matched none.
     */
    public SmartIntelligentLabel getLabel() {
        return label;
    }

    /**
     * The shooting label the keyword matched, with the topic the samples come from.
     */
    public static class SmartIntelligentLabel {
        private int id;
        private SmartShootTypeEntity.Topic topic;

        public int getId() {
            return id;
        }

        public SmartShootTypeEntity.Topic getTopic() {
            return topic;
        }
    }
}
