/*
 * Response entity whose only own field is a public int id.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

public class IntegerEntity extends BaseEntity {

    public int id;
}
