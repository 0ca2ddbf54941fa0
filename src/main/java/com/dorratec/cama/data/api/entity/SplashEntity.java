/*
 * Holds the ads in a single public list, null until assigned, with no logic.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.cama.data.database.model.SplashAd;
import com.dorratec.net.BaseEntity;

import java.util.ArrayList;

/**
 * The server's splash ads for the current language.
 */
public class SplashEntity extends BaseEntity {

    public ArrayList<SplashAd> splash_ad;
}
