/*
 * Adds nothing to Camera1Base; it is the host type that CameraController's constructor takes.
 */
package app.camera5;

import app.camera1.Camera1Base;

public class CameraHost extends Camera1Base { }
