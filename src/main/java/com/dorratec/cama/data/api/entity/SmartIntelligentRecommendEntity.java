package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * Smart shooting samples that the server recommends for a keyword, best match first.
 */
public class SmartIntelligentRecommendEntity extends BaseEntity {

    private List<SmartShootSampleEntity.SimpleEntity> list;

    public List<SmartShootSampleEntity.SimpleEntity> getList() {
        return list;
    }
}
