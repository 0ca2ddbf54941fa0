/*
 * Plain holder with three public fields and no logic; each of them is null until assigned.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.cama.data.database.model.Appeal;
import com.dorratec.cama.data.database.model.Approval;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.Punish;

/**
 * One appeal as the server returns it: the decision appealed against, the appeal itself and the
 * user's current penalty.
 */
public class AppealDetailEntity extends BaseEntity {

    public Approval approval;

    public Appeal appeal;

    public Punish punish;
}
