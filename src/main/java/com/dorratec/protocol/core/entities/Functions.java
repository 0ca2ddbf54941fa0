/*
 * Describes what a stabilizer supports as one mutable record: int flags set to 1 when supported,
 * lists of the modes and speeds it offers, and optional limit objects. Each Model constant owns
 * one instance that starts almost empty. The list fields start empty, while cameraList, the limit
 * objects, storyAttribute, activate and links start null, so readers must check these for null.
 */
package com.dorratec.protocol.core.entities;

import com.dorratec.protocol.constants.Active;
import com.dorratec.protocol.constants.CameraManufacturer;
import com.dorratec.protocol.constants.ConnectionMethod;
import com.dorratec.protocol.constants.JoystickSpeed;
import com.dorratec.protocol.constants.KeyRedefine;
import com.dorratec.protocol.constants.SceneMode;
import com.dorratec.protocol.constants.Strength;
import com.dorratec.protocol.constants.WorkingMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Functions a stabilizer supports, as read from its "support" file (JSON). Flags are 1 when
 * supported; a model's built-in list (before the file is read) has few (Model).
 */
public class Functions {
    public int battery;
    /**
     * Model's constructor sets this to 1 for every listed model.
     */
    public int bleHid;
    public int bleMtu;
    public int ccs;
    public int update;
    public int identifier;
    /**
     * Null until set; it is never filled in here.
     */
    public byte[] activateKey;
    public int accessory;
    public int showmode;
    public int hvSwitch;
    public int bhTest;
    public int digitalZoom;
    public int jsonData;
    public int video;
    public int photo;
    public int autoTune;
    public int oem;
    public int storyMode;
    public int motorStrengthAdjustNotify;
    public int wifiModel;
    public int calibration;
    public int motionControl;
    public int carry;
    public int forceVersion;
    public int wifiChannel;
    public int resetMethod;
    public int tracking;
    public int autoConnect;
    /**
     * Unlike the lists below, this one is null rather than empty until it is assigned.
     */
    public List<CameraManufacturer> cameraList;
    public MoveLine moveline;
    public StrengthLimit strengthLimit;
    public MoveLimit moveLimit;
    public PresetLimit presetLimit;
    public List<Preset> preset = new ArrayList<>();
    public List<KeyRedefine> keyRedefine = new ArrayList<>();
    public List<WorkingMode> workingModes = new ArrayList<>();
    public List<SceneMode> sceneModes = new ArrayList<>();
    public List<JoystickSpeed> joystickSpeed = new ArrayList<>();
    public StoryAttribute storyAttribute;
    public List<Strength> motorStrength = new ArrayList<>();
    /**
     * Non-null only where it is set, as in Model's static block for one model.
     */
    public Active activate;
    public ConnectionMethod links;

    /**
     * How the phone steers the gimbal: 0 streams axis positions, any other value (a device with
     * the tracking registers) sends tracking targets.
     */
    public int getControlMode() {
        // Returns the tracking flag as it stands, with no mapping.
        return tracking;
    }
}
