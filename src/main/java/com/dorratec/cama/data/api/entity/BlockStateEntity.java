/*
 * Holds one public flag, false by default, readable directly or through isBlock.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

/**
 * Whether the logged-in user has blocked the user asked about.
 */
public class BlockStateEntity extends BaseEntity {

    public boolean block;

    public boolean isBlock() {
        return block;
    }
}
