/*
 * Response entity carrying one public vtoken string, initialised to empty.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

public class GetCodeEntity extends BaseEntity {

    public String vtoken = "";

}
